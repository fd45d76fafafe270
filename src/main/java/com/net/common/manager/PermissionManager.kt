/*
 * Maps feature names to the Android runtime permissions they need and requests any that are
 * missing through PermissionX. A feature request looks up its permissions and keeps only the
 * ungranted ones. On the main dispatcher it asks for them one at a time, adding a partner
 * permission for storage and location. After each answer, checkAgain either moves to the next
 * index or, at the last one, rechecks the whole list and calls back true or shows
 * PermissionAgainDialog. Denials are counted in DataStoreManager, and a separate location prompt
 * is gated by stored config values.
 */
package com.net.common.manager

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.PermissionChecker
import androidx.fragment.app.FragmentActivity
import com.net.common.MyApplication
import com.net.common.base.MBBaseActivity
import com.net.common.ext.checkPermissions
import com.net.common.ui.dialog.PermissionTipDialog
import com.net.common.ui.permission.PermissionAgainDialog
import com.net.common.util.TrackUtil
import com.xy.common.ext.debugLog
import com.xy.common.ext.toJsonString
import com.permissionx.guolindev.PermissionX
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 权限管理类
 */
object PermissionManager {
    /**
     * Read only in checkAgain. When true and the activity is an MBBaseActivity, the settings
     * dialog is queued through addPriorityDialog instead of being shown directly.
     */
    var usePriorityDialogMode = false//是否使用弹窗优先显示机制

    //权限和权限名称的映射
    val permissionNameMap = mutableMapOf(
        Manifest.permission.RECORD_AUDIO to "麦克风",
        Manifest.permission.WRITE_EXTERNAL_STORAGE to "存储",
        Manifest.permission.READ_EXTERNAL_STORAGE to "存储",
        Manifest.permission.CAMERA to "相机",
        Manifest.permission.ACCESS_COARSE_LOCATION to "位置",
        Manifest.permission.ACCESS_FINE_LOCATION to "位置",
        Manifest.permission.SYSTEM_ALERT_WINDOW to "悬浮窗",
        Manifest.permission.POST_NOTIFICATIONS to "通知",
        Manifest.permission.READ_CALENDAR to "读取日历",
        Manifest.permission.WRITE_CALENDAR to "写入日历",
    )

    //功能和权限的映射关系
    private val functionMap = mutableMapOf(
        "语音通话" to mutableListOf(
            Manifest.permission.RECORD_AUDIO
        ),
        "视频通话" to mutableListOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        ),
        "发送语音消息" to mutableListOf(
            Manifest.permission.RECORD_AUDIO
        ),
        "上传图片" to mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),
        "相机拍照" to mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),
        "录制语音签名" to mutableListOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),
        "播放动效列表" to mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),
        "发送图片" to mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),
        "美颜设置" to mutableListOf(
            Manifest.permission.CAMERA
        ),
        "上传视频" to mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),
        "真人认证" to mutableListOf(
            Manifest.permission.CAMERA
        ),
        "定位服务" to mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION
        ),
        "通话悬浮窗" to mutableListOf(
            Manifest.permission.SYSTEM_ALERT_WINDOW
        ),
        "APP版本升级" to mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),
        "保存媒体" to mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ),
        "通知" to mutableListOf(
            Manifest.permission.POST_NOTIFICATIONS
        ),
        "日历提醒" to mutableListOf<String>(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
        )
    )


    /**
     * The lock covers only the grant check and the coroutine launch. The per-permission requests
     * run afterwards on the main dispatcher, outside the lock.
     */
    @Synchronized
    private fun requirePermission(
        activity: FragmentActivity,
        functionName: String,
        permission: List<String>,
        callback: (Boolean) -> Unit
    ) {
        //判断是否已经获取到权限了
        val noList = permission.checkPermissions(activity)
        // An already-granted feature is answered synchronously. For example, with CAMERA granted,
        // "真人认证" calls callback(true) without showing any PermissionX prompt.
        if (noList.isEmpty()) {
            callback(true)
            return
        }

        "no->${noList}".debugLog("@Permission")

        // Only the missing permissions go on. For "视频通话" with CAMERA granted but RECORD_AUDIO not,
        // noList holds one entry, so index 0 is also the last index.
        GlobalScope.launch(Dispatchers.Main) {
            //从第一个未授权的权限开始逐个申请
            requirePermission(activity, functionName, noList, 0, callback)
        }
    }

    /**
     * 申请权限列表中指定位置的权限
     * @param requestPermission 待申请的权限列表
     * @param index 当前申请的权限下标
     */
    fun requirePermission(
        activity: FragmentActivity,
        functionName: String,
        requestPermission: List<String>,
        index: Int,
        callback: (Boolean) -> Unit
    ) {
        // Precondition: index lies in 0 until requestPermission.size. Each call asks for just that
        // one entry, plus its partner when it has one.
        val list = mutableListOf<String>()
        list.add(requestPermission[index])
        //存储和定位权限需要成对申请
        if (requestPermission[index] == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
            // The partner permission goes only into this prompt's list, not into
            // requestPermission. The final recheck in checkAgain therefore looks only at the
            // original entries.
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else if (requestPermission[index] == Manifest.permission.ACCESS_COARSE_LOCATION) {
            list.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // Both the granted and denied branches continue to checkAgain, so a denial does not stop
        // the chain. Later permissions are still requested.
        PermissionX.init(activity)
            .permissions(list)
            .request { allGranted, _, deniedList ->
                if (allGranted) {
                    checkAgain(activity, functionName, requestPermission, index, callback)
                } else {
                    //记录被拒绝的次数 第一次拒绝为1 再次拒绝为2
                    val permissionDenyList = DataStoreManager.permissionDenyList
                    // Per-permission counter: absent becomes 1, 1 becomes 2, and 2 stays 2.
                    // Repeated denials beyond the second are not counted further.
                    deniedList.forEach {
                        if (permissionDenyList[it] == 1) {
                            permissionDenyList[it] = 2
                        } else if (permissionDenyList[it] != 2) {
                            permissionDenyList[it] = 1
                        }
                    }
                    // The map is assigned back so the updated counts go through DataStoreManager's
                    // property setter.
                    DataStoreManager.permissionDenyList = permissionDenyList
                    checkAgain(activity, functionName, requestPermission, index, callback)
                }
            }
    }

    /**
     * Holds the location tip dialog from creation until its click listener runs. While it is
     * non-null, later calls do not create or show a second dialog.
     */
    var mPermissionTipDialog: PermissionTipDialog? = null
    fun showPermissionTipDialog(activity: FragmentActivity, callback: ((Boolean) -> Unit)? = null) {
        // showCount comes from the global config and may be null. A null value disables the prompt
        // entirely.
        val showCount = DataStoreManager.globalConfig.ad_check_location_permissions_count
        val showRewardTime = DataStoreManager.showRewardTime
        val permissions = mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val noPermission = permissions.checkPermissions(activity)
        // The prompt appears only when all of these hold: not yet allowed, a count is configured,
        // showRewardTime has reached it (e.g. 3 >= 3), and a location permission is missing. Every
        // other case reports true at once.
        if (!DataStoreManager.allowPermission && showCount != null && showRewardTime >= showCount && noPermission.isNotEmpty()) {
            if (mPermissionTipDialog == null) {
                mPermissionTipDialog = PermissionTipDialog().apply {
                    // The request uses noPermission as captured when the dialog was created, not a
                    // fresh check at click time.
                    clickListener = {
                        PermissionX.init(activity)
                            .permissions(noPermission)
                            .request { allGranted, _, _ ->
                                if (allGranted) {
                                    TrackUtil.positionClick("2")
                                    // Once location is granted here, allowPermission stays true
                                    // and the condition above blocks any later prompt.
                                    DataStoreManager.allowPermission = true
                                    if (callback != null) {
                                        callback(true)
                                    }
                                } else {
                                    if (callback != null) {
                                        callback(false)
                                    }
                                }
                            }
                        mPermissionTipDialog = null
                    }
                }
                // Only a newly created dialog is shown. While mPermissionTipDialog is still set, a
                // repeat call does nothing and invokes no callback.
                mPermissionTipDialog?.show()
            }
        } else {
            // Also reached when location is still ungranted but the count gate is not met, so true
            // here does not mean location is granted.
            callback?.invoke(true)
        }

    }

    /**
     * 请求功能权限
     * @param activity FragmentActivity
     * @param functionName String 功能名称对应functionMap的key名称
     * @param callback (Boolean) -> Unit 请求结果回调
     */
    fun requirePermission(
        activity: FragmentActivity,
        functionName: String,
        callback: (Boolean) -> Unit
    ) {
        // A name missing from functionMap, or one with an empty list, is treated as needing no
        // permissions and reports true.
        val list = functionMap[functionName]
        if (list.isNullOrEmpty()) {
            callback(true)
            return
        }
        requirePermission(activity, functionName, list, callback)
    }

    /**
     * 判断权限是否授权
     * @param permission 权限
     * @return Boolean 是否授权
     */
    fun isGranted(permission: String): Boolean {
        // Below Android M, permissions are granted at install, so the check returns true. The
        // application instance is used, so no activity is needed.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M
            || PermissionChecker.checkSelfPermission(
                MyApplication.instance,
                permission
            ) == PermissionChecker.PERMISSION_GRANTED
        ) {
            return true
        }
        return false
    }

    /**
     * 判断权限是否授权
     * @param list 权限列表
     * @return Boolean 是否授权
     */
    fun isGranted(list: List<String>): Boolean {
        // Stops at the first ungranted entry. An empty list returns true.
        list.forEach {
            if (!isGranted(it)) {
                return false
            }
        }
        return true
    }

    /***********************************打开设置以及重复申请权限提示**********************************************/
    private fun checkAgain(
        activity: FragmentActivity,
        functionName: String,
        requestPermission: List<String>,
        index: Int,
        callback: (Boolean) -> Unit
    ) {
        // Only the last index runs the final check; earlier indices just continue the chain. For a
        // three-entry list, indices 0 and 1 continue and index 2 checks.
        if (index == requestPermission.size - 1) {
            //检查所有权限是否都通过
            val list = requestPermission.checkPermissions(activity)
            if (list.isEmpty()) {
                callback(true)
            } else { // 弹窗 打开设置
                val dialog = PermissionAgainDialog().apply {
                    arguments = Bundle().apply {
                        // The dialog receives the feature name and a JSON string of only the
                        // permissions that are still missing.
                        putString("functionName", functionName)
                        putString("requestPermission", list.toJsonString())
                    }
                    setListener(
                        PermissionAgainListener(
                            activity,
                            functionName,
                            list,
                            callback
                        )
                    )
                }
                if (activity is MBBaseActivity<*, *> && usePriorityDialogMode) {
                    // Queued with the largest Int priority. The callback is then left to
                    // PermissionAgainListener.
                    activity.addPriorityDialog(dialog, priority = Int.MAX_VALUE, isLoopShow = true)
                } else {
                    dialog.show()
                }
            }
        } else {
            // The next request is posted as a new main-dispatcher coroutine rather than called
            // directly from inside the PermissionX result callback.
            GlobalScope.launch(Dispatchers.Main) {
                //继续申请下一个权限
                requirePermission(activity, functionName, requestPermission, index + 1, callback)
            }
        }
    }


    /**
     * 打开设置页面
     */
    fun openSetting(activity: FragmentActivity) {
        // Opens this app's details page in the system settings. The result returns to the
        // activity's onActivityResult with this request code.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", activity.packageName, null)
        intent.data = uri
        activity.startActivityForResult(intent, 0x29a)
    }


}
