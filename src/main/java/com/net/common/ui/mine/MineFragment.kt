/*
 * Runs the "mine" tab. It shows the user name, opens the agreement pages, the feedback route and
 * the contact route, and shows a fixed toast for update. The feedback entry is shown only when
 * user_advise_enter_switch equals 1. That check runs in initView and again in onChildResume, so
 * the entry follows the switch each time the tab returns.
 */
package com.net.common.ui.mine

import android.view.View
import com.hjq.toast.Toaster
import com.ned.petmaster.R
import com.net.common.databinding.FragmentMainMineBinding
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.net.common.manager.DataStoreManager
import com.net.common.manager.UserManager
import com.net.common.ui.main.tab.TabFragment
import com.xtheme.manager.XThemeAgreementManager
import com.xy.xframework.extensions.setSingleClick

class MineFragment : TabFragment<FragmentMainMineBinding, MineViewModel>() {

    override val layoutId: Int = R.layout.fragment_main_mine

    override fun getPageCode(): String = "myCenterPage"

    override fun getPageName() = "我的"

    override fun initListener() {
        super.initListener()
        binding.clPrivatePolicy.setSingleClick {
            // If no privacy agreement route is set, the ?. chain stops and no page opens.
            XThemeAgreementManager.privacyPolicyAgreement?.withParams("title", "隐私政策")?.navigation()
        }

        binding.clUsePolicy.setSingleClick {
            XThemeAgreementManager.userAgreement?.withParams("title", "用户协议")?.navigation()
        }
        binding.clFeedback.setSingleClick {
            "/app/FeedbackActivity".navigation()
        }
        binding.clContact.setOnClickListener {
            "/app/ContactActivity".navigation()
        }
        binding.clUpdate.setOnClickListener {
            // Only shows a toast. No check or navigation happens.
            Toaster.show("已是最新版本")
        }
    }

    override fun initView() {
        val data = UserManager.userInfo
        binding.tvName.text = data.userName
        // Any value other than 1, including 0, hides the feedback entry.
        binding.clFeedback.visibility = if (DataStoreManager.functionSwitchBean.user_advise_enter_switch == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests the user center function list again on every resume of the fragment.
        viewModel.getUserCenterFunc()
    }

    override fun onChildResume() {
        super.onChildResume()
        // Same rule as in initView. Repeating it here picks up a switch value that changed while
        // the tab was hidden.
        binding.clFeedback.visibility = if (DataStoreManager.functionSwitchBean.user_advise_enter_switch == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
