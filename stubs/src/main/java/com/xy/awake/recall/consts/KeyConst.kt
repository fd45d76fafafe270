// Stand-in for the maker's recall SDK (com.xy.awake): keys handed to the push SDK.
package com.xy.awake.recall.consts

class KeyConst {
    @Suppress("PropertyName")
    var DEVICE_ID: String? = null
}
