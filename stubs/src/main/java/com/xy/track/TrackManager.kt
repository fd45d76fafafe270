// Stand-in for the maker's tracking SDK (com.xy.track): business events, sent through the
// analytics queue (AnalysisManager).
package com.xy.track

import com.xy.analytics.sdk.AnalysisManager
import org.json.JSONObject

object TrackManager {

    fun post(event: String, props: JSONObject) {
        AnalysisManager.getInstance().track(event, props)
    }

    /** The user registered (first use). */
    fun registerTrack() {
        AnalysisManager.getInstance().track("register", null)
    }

    fun loginTrack(loginType: String) {
        AnalysisManager.getInstance().track("login", JSONObject().put("login_type", loginType))
    }

    fun logoutTrack() {
        AnalysisManager.getInstance().track("logout", null)
    }
}
