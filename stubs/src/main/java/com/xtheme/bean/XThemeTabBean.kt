// Stand-in for the maker's xtheme SDK (com.xtheme.bean): one tab of the main page, as the global
// config lists them ("mainTabList").
package com.xtheme.bean

class XThemeTabBean {
    /** Tab key the app switches on ("home", "mine", "task", ...). */
    var tabName: String? = null

    /** Text shown on the tab; the key when absent. */
    var tabTitle: String? = null
}
