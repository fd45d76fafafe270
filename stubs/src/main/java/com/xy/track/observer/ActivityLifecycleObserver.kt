// Stand-in for the maker's tracking SDK (com.xy.track): tracks a page view (page_show when the
// page resumes, page_leave with the time spent when it pauses).
package com.xy.track.observer

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.xy.track.TrackManager
import com.xy.track.ui.IActivityPoint
import org.json.JSONObject

class ActivityLifecycleObserver(private val activity: Activity, private val pageName: String) : LifecycleEventObserver {

    private var resumedAt = 0L

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                resumedAt = System.currentTimeMillis()
                TrackManager.post("page_show", page())
            }
            Lifecycle.Event.ON_PAUSE -> {
                TrackManager.post("page_leave", page().put("duration", System.currentTimeMillis() - resumedAt))
            }
            else -> {}
        }
    }

    private fun page() = JSONObject()
        .put("page", pageName)
        .put("page_code", (activity as? IActivityPoint)?.getPageCode() ?: activity.javaClass.simpleName)
}
