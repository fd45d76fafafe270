/*
 * Shows an app-upgrade prompt from an AppUpdateBean kept in the fragment arguments, and starts a
 * download whose settings come from UpdateAppUtils.updateInfo. initView fills the title and
 * content, and initListener ties the update button to a permission request followed by download().
 * download() picks an in-app download (257) or a web download (258). realDownload() registers
 * DownloadAppUtils callbacks that swap the button image, progress bar and content between states.
 * goHomeFlag is state shared by those callbacks and the click handler: while it is true, tapping
 * update sends the task to the background instead of starting another download.
 */
package com.net.common.ui.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.fragment.app.FragmentManager
import com.ned.petmaster.R
import com.net.common.MyApplication
import com.net.common.base.MBBaseDialogFragment
import com.net.common.base.MBBaseViewModel
import com.net.common.bean.AppUpdateBean
import com.net.common.databinding.DialogNewVersionBinding
import com.xy.common.ext.debugLog
import com.net.common.manager.DataStoreManager
import com.net.common.manager.PermissionManager
import com.net.common.util.TrackUtil
import extension.deleteFile
import extension.exitApp
import extension.isWifiConnected
import com.hjq.toast.Toaster
import model.UiConfig
import model.UpdateConfig
import model.UpdateInfo
import update.DownloadAppUtils
import update.UpdateAppService
import update.UpdateAppUtils
import util.AlertDialogUtil
import util.GlobalContextProvider
import util.SPUtil

class UpdateAppDialog() : MBBaseDialogFragment<DialogNewVersionBinding, MBBaseViewModel>() {

    /**
     * 是否进入后台
     */
    var goHomeFlag = false

    /**
     * 是否显示内容
     */
    var showContent = false

    /**
     * Read from UpdateAppUtils on first access. updateConfig and uiConfig derive from it, and
     * initListener reads updateConfig.force, so updateInfo must be populated before the dialog's
     * listeners are set up.
     */
    private val updateInfo by lazy {
        UpdateAppUtils.updateInfo
    }
    /**
     * Null when the no-arg constructor is used without arguments; every use goes through ?., so
     * mode checks then fall to their else cases.
     */
    private val data by lazy {
        arguments?.getParcelable<AppUpdateBean>("data")
    }
    private val updateConfig by lazy {
        updateInfo.config
    }
    private val uiConfig by lazy {
        updateInfo.uiConfig
    }

    /**
     * Stores the bean in dialogArgument under "data", the key that the lazy data property reads
     * back.
     */
    constructor(data: AppUpdateBean) : this() {
        debugLog("UpdateAppDialog constructor")
        dialogArgument.putParcelable("data", data)
    }

    override fun getLayoutId(): Int = R.layout.dialog_new_version


    override fun initView() {
        super.initView()

        /**
         * 清除已下载过的安装包
         */
        SPUtil.getString("KEY_OF_SP_APK_PATH", "").deleteFile()
        debugLog("UpdateAppDialog initView")
        TrackUtil.event_source = "sy-pop-bbsj"
        // Sets the global context only when it is still null, leaving any existing one in place.
        if (GlobalContextProvider.mContext == null) {
            GlobalContextProvider.mContext = MyApplication.instance.applicationContext
        }
        binding.tvTitle.text = data?.upgradeTitle

        binding.tvContent.text = data?.upgradeContent
        // Decides whether tvContent is shown here and again after a download error or
        // redownload.
        showContent = !data?.upgradeContent.isNullOrBlank()
        binding.tvContent.visibility = if (showContent) View.VISIBLE else View.GONE
        // tvLater is shown only for upgradeMode 1.
        binding.tvLater.visibility = if (data?.upgradeMode == 1) VISIBLE else GONE
    }

    override fun initListener() {
        // Closes the dialog, and when upgradeMode is 2 also exits the app.
        binding.tvLater.setOnClickListener {
            dismissAllowingStateLoss()
            if (data?.upgradeMode == 2) {
                exitApp()
            }
        }

        binding.flUpdate.setOnClickListener {
            // When true, a download is running with the dialog kept open, so this tap only sends
            // the task to the background.
            if (goHomeFlag) {
                requireActivity().moveTaskToBack(true)
            } else {
                binding.tvWifiTip.visibility = INVISIBLE
                // Turned off for this request; the dismiss callback added below sets it back to
                // true when the dialog closes.
                PermissionManager.usePriorityDialogMode = false
                // While a download is in progress no new permission request is made, but the Wi-Fi
                // tip is still hidden.
                if (!DownloadAppUtils.isDownloading) {
                    PermissionManager.requirePermission(
                        requireActivity(),
                        "APP版本升级"
                    ) {
                        download()
                    }
                }
                addDismissCallback {
                    PermissionManager.usePriorityDialogMode = true
                }
            }
        }

        hideShowCancelBtn(!updateConfig.force)
    }

    fun download() {
        context?.startService(Intent(context, UpdateAppService::class.java))
        when (updateConfig.downloadBy) {
            // 应用内下载
            257 -> {
                // Example: with checkWifi true and no Wi-Fi, needWifiNotice is true and
                // realDownload runs only from the alert's confirm. When context is null, the check
                // gives false and the download starts at once.
                val needWifiNotice = updateConfig.checkWifi && context?.isWifiConnected()?.not() ?: false
                if (needWifiNotice) {
                    AlertDialogUtil.show(
                        requireActivity(),
                        requireContext().getString(R.string.check_wifi_notice),
                        onConfirm = {
                            realDownload()
                        }
                    )
                }
                if (!needWifiNotice) {
                    realDownload()

                }
            }
            // 通过网页下载
            258 -> DownloadAppUtils.downloadForWebView(updateInfo.apkUrl)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun realDownload() {
        //强制升级或alwaysShowDownLoadDialog status
        if (updateConfig.force || updateConfig.alwaysShowDownLoadDialog) {
            // The callbacks and the progress UI are set up only when the dialog stays open. On
            // error, goHomeFlag is cleared so the next tap downloads again, and the button returns
            // to text_ljgx.
            DownloadAppUtils.setOnError {
                goHomeFlag = false
                binding.progressBar.visibility = GONE
                binding.tvContent.visibility = if (showContent) VISIBLE else GONE
                binding.flUpdate.getChildAt(0)
                    .setBackgroundResource(R.drawable.text_ljgx)
                if (updateConfig.alwaysShowDownLoadDialog) {
                    hideShowCancelBtn(false)
                }
            }

            DownloadAppUtils.setOnReDownload {
                goHomeFlag = false
                binding.progressBar.visibility = GONE
                binding.tvContent.visibility = if (showContent) VISIBLE else GONE
                binding.flUpdate.getChildAt(0)
                    .setBackgroundResource(R.drawable.text_htyx)
            }

            // Example: progress 42 shows the bar at 42 and sets goHomeFlag to true. Progress 100
            // hides the bar and content and sets the text_ljgx image.
            DownloadAppUtils.setOnProgress { progress ->
                val isReadyToInstall = progress == 100
                if (isReadyToInstall) {
                    goHomeFlag = false
                    binding.progressBar.visibility = GONE
                    binding.tvContent.visibility = GONE
                    binding.flUpdate.getChildAt(0)
                        .setBackgroundResource(R.drawable.text_ljgx)
                    if (updateConfig.alwaysShowDownLoadDialog) {
                        hideShowCancelBtn(false)
                    }
                }
                if (!isReadyToInstall) {
                    binding.flUpdate.getChildAt(0)
                        .setBackgroundResource(R.drawable.text_htyx)
                    goHomeFlag = true
                    binding.progressBar.visibility = VISIBLE
                    binding.tvContent.visibility = GONE
                    binding.tvLater.visibility = GONE
                    binding.progressBar.progress = progress
                    if (updateConfig.alwaysShowDownLoadDialog) {
                        hideShowCancelBtn(false)
                    }
                }
            }

            // Puts the UI in its downloading state at 0 before DownloadAppUtils.download() is
            // called.
            binding.flUpdate.getChildAt(0)
                .setBackgroundResource(R.drawable.text_htyx)
            goHomeFlag = true
            binding.progressBar.visibility = VISIBLE
            binding.tvContent.visibility = GONE
            binding.tvLater.visibility = GONE
            binding.progressBar.progress = 0
        }
        // Runs in every case; only the UI callbacks above depend on force or
        // alwaysShowDownLoadDialog.
        DownloadAppUtils.download()


        if (updateConfig.showDownloadingToast) {
            Toaster.show(uiConfig.downloadingToastText)
        }

        //非强制升级且非alwaysShowDownLoadDialog时关闭对话框
        if (!updateConfig.force && !updateConfig.alwaysShowDownLoadDialog) {
            // Without force or alwaysShowDownLoadDialog, the download continues but the dialog
            // closes right after it starts.
            dismissAllowingStateLoss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Skipped when totalPopupNums is 0 or upgradeMode is 2. Example: a bean with id 5 shown
        // twice ends with map[5] = 2. With null data both checks pass and the count goes under id
        // 0. The map is written back so DataStoreManager stores the change.
        if (data?.totalPopupNums != 0 ) {
            if(data?.upgradeMode != 2){//强制更新不统计
                val showCounts = DataStoreManager.updateDialogShowMap
                showCounts[data?.id ?: 0] = (showCounts[data?.id ?: 0] ?: 0) + 1
                DataStoreManager.updateDialogShowMap = showCounts
            }
        }
    }

    /**
     * Both overrides report false, so the dialog is closed only through the dismiss calls in its
     * handlers.
     */
    override fun cancelable(): Boolean {
        return false
    }

    override fun isCancelable(): Boolean {
        return false
    }

    private fun hideShowCancelBtn(show: Boolean) {
    }

}
