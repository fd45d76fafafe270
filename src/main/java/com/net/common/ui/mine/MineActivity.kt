/*
 * Builds the personal center screen. It shows the user's ID and name, asks MineViewModel for the
 * function item list, and splits the items it receives between a top list and a bottom list.
 */
package com.net.common.ui.mine

import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityMineBinding
import com.net.common.manager.PushManager
import com.net.common.manager.UserManager
import com.xy.xframework.extensions.setSingleClick

@Route(path = "/app/MineActivity")
class MineActivity : MBBaseActivity<ActivityMineBinding, MineViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_mine

    override fun getPageCode(): String = "myCenterPage"

    override fun getPageName() = "个人中心"

    override fun fitsSystemWindows() = false

    override fun showTitleBar(): Boolean {
        return false
    }

    override var baseSwitchShowFloatView: Boolean = true
    override var baseSwitchShowOpDialog: Boolean = true

    /**
     * Both adapters are nullable and called with ?. in the observer. A list delivered before
     * initView creates them is dropped rather than shown.
     */
    private var topAdapter: FuncItemInfoAdapter? = null
    private var bottomAdapter: FuncItemInfoAdapter? = null

    override fun initView() {
        super.initView()

        PushManager.jumpInvoke()
        topAdapter = FuncItemInfoAdapter(this, this)
        binding.rvTopFunc.adapter = topAdapter
        bottomAdapter = FuncItemInfoAdapter(this, this)
        binding.rvBottomFunc.adapter = bottomAdapter
        viewModel.getUserCenterFunc()
        val userInfo = UserManager.userInfo
        // The user info is read once here. Later changes to UserManager.userInfo are not reflected
        // while this page stays open.
        binding.tvId.text = "ID：${userInfo.id}"
        binding.tvName.text = userInfo.userName
        binding.btnBack.setSingleClick {
            finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mUserCenterFuncBean.observe(this) {
            // The last two items go to the bottom list. With five items, top gets indices 0 to 2
            // and bottom gets indices 3 and 4. With two or fewer, everything goes to top and the
            // bottom adapter is left unchanged.
            if (it.size > 2) {
                topAdapter?.setList(it.subList(0, it.size - 2))
                bottomAdapter?.setList(it.subList(it.size - 2, it.size))
            } else {
                topAdapter?.setList(it)
            }
        }
    }
}
