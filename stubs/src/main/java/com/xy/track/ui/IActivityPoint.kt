// Stand-in for the maker's tracking SDK (com.xy.track): an activity that names its page for the
// events tracked on it.
package com.xy.track.ui

interface IActivityPoint {
    fun getPageName(): String
    fun getPageCode(): String
}
