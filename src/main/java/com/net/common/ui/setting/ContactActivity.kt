/*
 * Contact page registered at /app/ContactActivity. It supplies its layout and page name, and sets
 * the title-bar text after the base initView runs.
 */
package com.net.common.ui.setting

import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityContactBinding

@Route(path = "/app/ContactActivity")
class ContactActivity: MBBaseActivity<ActivityContactBinding, SettingViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_contact
    override fun getPageName(): String = "联系我们"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("联系我们")
    }
}
