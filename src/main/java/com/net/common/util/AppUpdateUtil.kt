/*
 * Builds the update dialog for an update record from the server. The update library is first
 * configured with the download progress dialog always on, a custom layout, and the record's url,
 * title and text; the update is forced when upgradeMode is 2. Then the caller's flag, the
 * library's saved config and a per-version shown flag in shared preferences decide whether a
 * dialog or null is returned.
 */
package com.net.common.util

import com.ned.petmaster.R
import com.net.common.bean.AppUpdateBean
import com.xy.common.ext.debugLog
import com.net.common.ui.dialog.UpdateAppDialog
import extension.globalContext
import model.UiConfig
import model.UpdateConfig
import update.UpdateAppUtils
import util.SPUtil

object AppUpdateUtil{

    /**
     * 获取更新对话框
     * @param isShow 提供业务策略按需显示使用
     */
    fun getUpdateDialog(appUpdateBean: AppUpdateBean, isShow: Boolean? = false): UpdateAppDialog?{
        "getUpdateDialog".debugLog()
        val updateConfig = UpdateConfig().apply {
            //是否显示下载进度条
            alwaysShowDownLoadDialog = true
            //是否强制更新
            force = appUpdateBean.upgradeMode == 2
        }
        val uiConfig = UiConfig().apply {
            //自定义ui
            uiType = "CUSTOM"
            //custom，自定义ui需要传入布局文件
            customLayoutId = R.layout.dialog_new_version
        }
        val builder = UpdateAppUtils
            .getInstance()
            .apkUrl(appUpdateBean.upgradeFileUrl.orEmpty())
            .updateTitle(appUpdateBean.upgradeTitle.orEmpty())
            .updateContent(appUpdateBean.upgradeContent.orEmpty())
            .updateConfig(updateConfig)
            .uiConfig(uiConfig)
        // With isShow true, the dialog is returned before the shown flag is read or written.
        if (isShow == true){
           return UpdateAppDialog(appUpdateBean)
        }
        val packageName = globalContext()?.packageName.orEmpty()
        val versionName = packageName + UpdateAppUtils.updateInfo.config.serverVersionName
        // Read before this show is stored.
        val shown = SPUtil.getBoolean(versionName, false)
        //key为包名 + 服务器版本名称
        SPUtil.putBase(versionName,true)
        return UpdateAppUtils.updateInfo.config.let {
            // Example: an unforced update already shown once for this server version gives null,
            // while a forced one returns a dialog every time.
            if (it.alwaysShow || it.thisTimeShow || it.force) {
                UpdateAppDialog(appUpdateBean)
            } else if (!shown) {
                //如果不是以上条件，并且保存的key为false，则进入对话框
                UpdateAppDialog(appUpdateBean)
            } else {
                null
            }
        }
    }

}
