// Stand-in for the maker's xframework SDK (com.xy.xframework): the event the JS bridge of the
// SDK web containers hands to the app (XThemeApplication.webEvent, WebEventManager).
package com.xy.xframework.bean

import android.app.Activity

class WebEvent(
    /** Event id named by the page. */
    var mEventId: String? = null,
    /** Payload sent by the page (usually JSON). */
    var mData: String? = null,
    /** Activity hosting the page. */
    var webActivity: Activity? = null
)
