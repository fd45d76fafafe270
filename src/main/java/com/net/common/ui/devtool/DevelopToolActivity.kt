/*
 * Developer settings screen that shows build and account identifiers, copies them to the clipboard
 * and writes override flags into DataStoreManager. Opening it switches developer mode on. The
 * title bar's right action switches it off again, clears the custom domain, channel and
 * release-debug flag, and closes the screen. Each button writes one setting straight to the shared
 * store and confirms with a toast.
 */
package com.net.common.ui.devtool

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.DevelopToolBinding
import com.net.common.ext.navigation
import com.net.common.manager.AppManager
import com.net.common.manager.DataStoreManager
import com.net.common.manager.UserManager
import com.xy.common.base.XBaseConfig
import com.xy.common.device.DeviceInfo
import com.hjq.toast.Toaster

@Route(path = "/app/DevelopToolActivity")
class DevelopToolActivity : MBBaseActivity<DevelopToolBinding, DevelopToolViewModel>() {

    /**
     * Puts the text on the system clipboard as an unlabeled plain-text clip. The success toast
     * shows only if nothing threw, and any failure is just printed.
     */
    private fun doCopy(content: String) {
        try {
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText(null, content)
            clipboardManager.setPrimaryClip(clipData)
            Toaster.show("复制成功")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getPageName() = "开发者模式"

    override fun getLayoutId(): Int = R.layout.develop_tool

    override fun initView() {
        super.initView()

        titleBarView?.setTitle("开发者模式")
        titleBarView?.setRightText("恢复设置")
        // Only these four settings are cleared; the track channel, anti-cheat and close-ad values
        // keep what they hold.
        titleBarView?.setRightClickListener {
            //恢复默认
            DataStoreManager.customDomain = ""
            DataStoreManager.customChannel = ""
            DataStoreManager.isDeveloperModel = false
            DataStoreManager.releaseDebug = false
            Toaster.show("恢复设置成功！")
            finish()
        }

        // The label shows the stored anti-cheat value, e.g. "(true)", and the toggle below keeps
        // it in step.
        binding.btnPreventCheat.text = "防作弊(${DataStoreManager.preventCheat})"
        binding.llEditDomain.visibility = View.GONE
        binding.llEditChannel.visibility = View.GONE
        binding.llEditTrackChannel.visibility = View.GONE
        binding.line1.visibility = View.GONE
        binding.line2.visibility = View.GONE
        // Merely opening this screen turns developer mode on in the store.
        DataStoreManager.isDeveloperModel = true
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        binding.tvVersion.text = "版本号：v${packageInfo.versionName}"
        binding.tvUserId.text = UserManager.userInfo.id.toString()
        binding.tvDeviceId.text = DeviceInfo.deviceId
        binding.tvToken.text = UserManager.userToken
        // The channel fields start with the current app channel and track channel, so pressing a
        // set button without editing stores those same values as custom overrides.
        binding.etChannel.text = XBaseConfig.appChannel
        binding.etTrackChannel.text = AppManager.trackChannel

        binding.btnCopyUserId.setOnClickListener {
            doCopy(binding.tvUserId.text.toString())
        }

        binding.btnCopyDeviceId.setOnClickListener {
            doCopy(binding.tvDeviceId.text.toString())
        }

        binding.btnCopyToken.setOnClickListener {
            doCopy(binding.tvToken.text.toString())
        }

        binding.btnPreventCheat.setOnClickListener {
            // Label and store both get the negated value, e.g. true becomes false, so the two stay
            // in step.
            val preventCheat = DataStoreManager.preventCheat
            binding.btnPreventCheat.text = "防作弊(${!preventCheat})"
            DataStoreManager.preventCheat = !preventCheat
        }

        binding.btnSetDomain.setOnClickListener {
            val domain = binding.etDomain.text.toString()
            // Only empty text is rejected, so a whitespace-only domain is saved; the channel check
            // below uses isBlank instead.
            if (domain.isEmpty()) {
                Toaster.show("域名不能为空！")
                return@setOnClickListener
            }
            DataStoreManager.customDomain = domain
            Toaster.show("自定义域名设置成功！")
        }

        binding.btnSetChannel.setOnClickListener {
            val channel = binding.etChannel.text.toString()
            if (channel.isBlank()) {
                Toaster.show("渠道不能为空！")
                return@setOnClickListener
            }
            DataStoreManager.customChannel = channel
            Toaster.show("自定义渠道设置成功！")
        }

        binding.btnSetTrackChannel.setOnClickListener {
            val channel = binding.etTrackChannel.text.toString()
            if (channel.isEmpty()) {
                Toaster.show("归因渠道不能为空！")
                return@setOnClickListener
            }
            DataStoreManager.customTrackChannel = channel
            Toaster.show("自定义归因渠道设置成功！")
        }

        binding.btnTestDomain.setOnClickListener {
            DataStoreManager.customDomain = "http://dev-server.example"
            Toaster.show("测试域名设置成功！")
        }

        // Clearing the custom domain here drops any test or hand-entered domain set earlier on
        // this screen.
        binding.btnReleaseDebug.setOnClickListener {
            DataStoreManager.releaseDebug = true
            DataStoreManager.customDomain = ""
            Toaster.show("正式环境的调试包设置成功！")
        }

        binding.btnTestActivity.setOnClickListener {
            "/app/TestActivity".navigation()
        }

        binding.btnCloseAd.setOnClickListener {
            // The toast asks for a restart because this only stores the flag.
            DataStoreManager.closeAd = true
            Toaster.show("关闭成功,请重启")
        }

        binding.btnNoAction.setOnClickListener {

        }
    }

    override fun interceptFinish(): Boolean {
        return false
    }
}
