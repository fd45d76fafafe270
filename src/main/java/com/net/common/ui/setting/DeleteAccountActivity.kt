/*
 * Account deletion screen. A local checkbox flag gates the confirm button, and a DeleteTipsDialog
 * then asks again; only a positive answer calls the view model's deleteAccount. The view model's
 * deleteSucceed value decides the outcome. On true, stored user data is updated, the user info is
 * replaced by an empty UserInfo, all activities are finished and the process exits after a short
 * delay. On false, a retry toast is shown.
 */
package com.net.common.ui.setting

import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.base.MBBaseActivity
import com.net.common.bean.UserInfo
import com.net.common.databinding.ActivityDeleteAccountBinding
import com.net.common.manager.RouterManager
import com.net.common.manager.UserDataStoreManager
import com.net.common.manager.UserManager
import com.net.petbetu.ui.dialog.DeleteTipsDialog
import com.xtheme.ext.launchDefaultCatch
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.lifecycle.ActivityManager
import com.hjq.toast.Toaster
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlin.system.exitProcess

@Route(path = "/app/DeleteAccountActivity")
class DeleteAccountActivity : MBBaseActivity<ActivityDeleteAccountBinding, SettingViewModel>() {
    /**
     * Mirrors the checkbox image and flips on every tap of ivCheck. It starts false, so confirm is
     * refused until the box is ticked.
     */
    private var boxChecked = false

    override fun getLayoutId(): Int = R.layout.activity_delete_account
    override fun getPageName(): String = "注销账号"
    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        initClickListener()
    }

    private fun initClickListener() {
        binding.ivBack.setSingleClick {
            this@DeleteAccountActivity.finish()
        }
        binding.tvNotice.setSingleClick {
            RouterManager.routerPare("app://router.example/page?url=https://pages.example/agreement.html")
        }
        binding.tvConfirm.setSingleClick {
            if (!boxChecked) {
                Toaster.show("请先阅读并勾选同意账号注销重要提示")
                return@setSingleClick
            } else {
                DeleteTipsDialog.newInstance()
                    .apply {
                        // Deletion needs both guards: the box must be ticked, then this callback
                        // must report true. A false answer closes the flow without a request.
                        setBtnCallBack {
                            if (it) {
                                viewModel.deleteAccount()
                            }
                        }
                    }.show(this)
            }
        }
        binding.ivCheck.setOnClickListener {
            if (boxChecked) {
                boxChecked = false
                binding.ivCheck.setImageResource(R.drawable.ic_check_normal)
            } else {
                boxChecked = true
                binding.ivCheck.setImageResource(R.drawable.ic_check_select)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //观察数据变化
        viewModel.deleteSucceed.observe(this) {
            if (it) {
                UserDataStoreManager.update()
                UserManager.updateUserInfo(UserInfo())
                ActivityManager.finishAllActivity()
                // Runs on GlobalScope, so the exit is not tied to this activity, which
                // finishAllActivity has just closed. exitProcess(0) runs 500 ms after the finish
                // calls.
                GlobalScope.launchDefaultCatch {
                    delay(500)
                    exitProcess(0)
                }
            } else {
                Toaster.show("注销失败,请稍后重试")
            }
        }
    }

}
