/*
 * Shows the service-agreement string resource with its two bracketed titles made clickable. Each
 * title opens its own agreement page through XThemeAgreementManager, passing a title parameter.
 * initView builds the spans once, and initListener wires three buttons. Disagree reports false and
 * agree reports true to allowClickListener, while close only dismisses and reports nothing.
 */
package com.net.common.ui.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogAgreementBinding
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.xtheme.manager.XThemeAgreementManager
import com.xy.xframework.extensions.setSingleClick

class AgreementDialog : MBBaseDialog<DialogAgreementBinding>() {

    /**
     * Set by the caller before any button is pressed; while it is null, agree and disagree still
     * dismiss but the choice goes nowhere.
     */
    var allowClickListener: ((Boolean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_agreement

    override fun initView() {
        val agreement = context?.resources?.getString(R.string.login_service_agreement)
        val agreementSpan = SpannableStringBuilder(agreement)

        val agreementClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The null-safe chain stops quietly if userAgreement is null or withParams yields
                // null, so a tap then does nothing.
                XThemeAgreementManager.userAgreement
                    ?.withParams(
                        "title",
                        "用户协议"
                    )?.navigation()
            }

            // Overrides the default link look, so the title is drawn in color_333333 without an
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(com.ned.pay.R.color.color_333333)
                ds.isUnderlineText = false
            }
        }

        val privacyClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                XThemeAgreementManager.privacyPolicyAgreement
                    ?.withParams("title", "隐私政策")
                    ?.navigation()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(com.ned.pay.R.color.color_333333)
                ds.isUnderlineText = false
            }
        }

        // Both bracketed titles must occur in the string. For example, a title starting at index 5
        // is 6 characters long, so its end is 11, and with exclusive bounds characters 5 through
        // 10 become clickable.
        val agreementStartIndex = agreement!!.indexOf("《用户协议》")
        val agreementEndIndex = agreementStartIndex + "《用户协议》".length
        val privacyStartIndex = agreement.indexOf("《隐私政策》")
        val privacyEndIndex = privacyStartIndex + "《隐私政策》".length

        agreementSpan.setSpan(
            agreementClickSpan,
            agreementStartIndex,
            agreementEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        agreementSpan.setSpan(
            privacyClickSpan,
            privacyStartIndex,
            privacyEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvAgreement.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvAgreement.apply {
            // LinkMovementMethod routes touches to the ClickableSpans, and the transparent
            // highlight stops a colored box being drawn behind a pressed title.
            movementMethod = LinkMovementMethod.getInstance()
            text = agreementSpan
            highlightColor = Color.TRANSPARENT
        }
    }

    override fun initListener() {
        binding.btnDisagree.setOnClickListener {
            allowClickListener?.invoke(false)
            dismissAllowingStateLoss()
        }

        // Agree dismisses first and then reports true, the reverse of the disagree button's order.
        binding.btnAgree.setSingleClick(1000) {
            dismissAllowingStateLoss()
            allowClickListener?.invoke(true)
        }

        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun cancelable(): Boolean = false

}
