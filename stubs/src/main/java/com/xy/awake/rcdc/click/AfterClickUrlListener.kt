// Stand-in for the maker's recall SDK (com.xy.awake): told the URL of a clicked notification.
package com.xy.awake.rcdc.click

interface AfterClickUrlListener {
    fun afterClick(url: String)
}
