// Stand-in for the maker's xtheme SDK (com.xtheme.bean): a floating widget configured for a page.
package com.xtheme.bean

class XThemeFloatBean {
    /** What the widget is for (e.g. "user_deposit_flag"). */
    var businessCode: String? = null
}
