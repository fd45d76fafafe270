// Stand-in for the maker's tracking SDK (com.xy.track): a fragment that names its page for the
// events tracked on it.
package com.xy.track.ui

interface IFragmentPoint {
    fun getPageName(): String
    fun getPageCode(): String
}
