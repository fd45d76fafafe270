package com.net.common.manager

import androidx.fragment.app.FragmentActivity

import com.net.common.util.TrackUtil

import com.permissionx.guolindev.PermissionX

import kotlinx.coroutines.delay

/**
 * Waits two seconds, then requests the permissions and tracks the user's answer
 * when the permission dialog was shown.
 */
suspend fun requestPermissionWithDelay(
    activity: FragmentActivity,
    permissionList: List<String>,
    permissionShow: Boolean
) {
    // Suspending delay, so cancelling the calling coroutine within two seconds means no request is
    // made.
    delay(2000)
    PermissionX.init(activity).permissions(permissionList)
        .request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                if (permissionShow) {
                    TrackUtil.permissionClick("允许")
                }
            } else {
                if (permissionShow) {
                    TrackUtil.permissionClick("不允许")
                }
            }
        }
}
