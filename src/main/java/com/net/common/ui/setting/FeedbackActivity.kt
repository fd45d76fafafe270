/*
 * Feedback form. The submit button's alpha follows whether the feedback text passes isNull(). A
 * click sends the feedback and the contact text to the view model's submitAdvise. The page shows a
 * thank-you toast and closes when adviseSucceed becomes true.
 */
package com.net.common.ui.setting

import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityFeedbackBinding
import com.xy.xframework.extensions.isNull
import com.xy.xframework.extensions.setSingleClick
import com.hjq.toast.Toaster

@Route(path = "/app/FeedbackActivity")
class FeedbackActivity : MBBaseActivity<ActivityFeedbackBinding, SettingViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_feedback
    override fun getPageName(): String = "意见反馈"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("意见反馈")
        // Starts dimmed because the field starts empty. Alpha is only a visual cue: clicks still
        // reach the handler, which makes its own isNull() check.
        binding.tvSubmit.alpha = 0.5f
        binding.edFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().isNull()) {
                    binding.tvSubmit.alpha = 0.5f
                } else {
                    binding.tvSubmit.alpha = 1f
                }
            }
        })
        binding.tvSubmit.setSingleClick {
            val adviseStr = binding.edFeedback.text.toString()
            val contract = binding.edContact.text.toString()

            // Only the feedback text is checked here; the contact text is passed on as entered,
            // even if blank.
            if (adviseStr.isNull()) {
                Toaster.show("请具体描述您所遇到的问题")
                return@setSingleClick
            }

            this@FeedbackActivity.viewModel.submitAdvise(adviseStr, contract)
        }

        // A false result shows nothing and leaves the page open, so the user can submit again.
        viewModel.adviseSucceed.observe(this) {
            if (it) {
                Toaster.show("提交成功，非常感谢您提出的宝贵意见， 我方会慎重审核后，给您反馈")
                finish()
            }
        }
    }

}
