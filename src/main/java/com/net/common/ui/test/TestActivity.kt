/*
 * Registers a routed test screen whose base activity inflates the test layout and pairs it with
 * TestViewModel; initView only defers to the base class.
 */
package com.net.common.ui.test

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.TestBinding

@Route(path = "/app/TestActivity")
class TestActivity :
    MBBaseActivity<TestBinding, TestViewModel>() {
    override fun getPageCode(): String = "TestActivity"

    override fun getLayoutId(): Int {
        return R.layout.test
    }

    override fun initView() {
        super.initView()
    }

    fun openReward(view: View) {
    }
}
