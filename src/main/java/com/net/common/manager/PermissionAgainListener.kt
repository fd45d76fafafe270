/*
 * Implements the dialog's Boolean callback as a function object. On a yes, it watches the
 * activity's lifecycle and opens the settings screen. The first resume that follows a pause
 * re-checks the permissions and reports exactly once, after which the observer removes itself. A
 * destroy before that removes the observer without any report.
 */
package com.net.common.manager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Answer of PermissionAgainDialog for [functionName]. 去设置 (true) opens the app's settings page and,
 * when the user is back on [activity], reports whether [permissions] are granted now; 取消 (false)
 * reports false.
 */
class PermissionAgainListener(
    private val activity: FragmentActivity,
    functionName: String,
    private val permissions: List<String>,
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(goSetting: Boolean) {
        if (!goSetting) {
            callback(false)
            return
        }
        // Adding an observer to a resumed activity replays ON_CREATE, ON_START and ON_RESUME at
        // once. left is still false then, so that replayed resume is ignored.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            // The first ON_RESUME after opening the settings page is the return from it.
            private var left = false

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> left = true
                    Lifecycle.Event.ON_RESUME -> if (left) {
                        activity.lifecycle.removeObserver(this)
                        // The observer is removed before the callback, so a later resume cannot
                        // report a second time.
                        callback(PermissionManager.isGranted(permissions))
                    }
                    Lifecycle.Event.ON_DESTROY -> activity.lifecycle.removeObserver(this)
                    else -> {}
                }
            }
        })
        PermissionManager.openSetting(activity)
    }
}
