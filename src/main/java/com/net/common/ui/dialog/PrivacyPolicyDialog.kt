/*
 * Two-step consent dialog. The first page shows the notice, with 《用户协议》 and 《隐私政策》 turned into
 * tappable links through setAgreementText. Agree dismisses it and reports confirm. Refuse
 * dismisses it and opens PrivacyPolicyRemainDialog with the same listener, whose buttons report
 * confirm or refuse. Both pages return false from cancelable(), so the flow is meant to end
 * through a button.
 */
package com.net.common.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogPrivacyPolicyBinding
import com.net.common.databinding.DialogPrivacyPolicyRemainBinding
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.xtheme.manager.XThemeAgreementManager
import com.xy.xframework.extensions.setSingleClick

/**
 * 首次启动的隐私政策弹窗。Agree reports onClickConfirmListener. Refuse opens the second page
 * ([PrivacyPolicyRemainDialog]), which can still agree or reports onClickRefuseListener.
 */
class PrivacyPolicyDialog : MBBaseDialog<DialogPrivacyPolicyBinding>() {

    /**
     * Confirm means the user agreed on either page; refuse comes only from the exit button on the
     * second page.
     */
    interface ClickBtnListener {
        fun onClickConfirmListener()
        fun onClickRefuseListener()
    }

    /**
     * Set through setClickBtnListener before showing; if it is left null, the buttons only
     * dismiss.
     */
    private var listener: ClickBtnListener? = null

    companion object {
        /**
         * The bracketed titles must appear exactly like this, because linkTitle finds them with
         * indexOf.
         */
        private const val CONTENT =
            "欢迎使用本应用！我们非常重视您的个人信息和隐私保护。在您使用前，请仔细阅读《用户协议》和《隐私政策》，" +
                    "您同意并接受全部条款后方可开始使用本应用。"

        fun newInstance(): PrivacyPolicyDialog {
            val dialog = PrivacyPolicyDialog()
            dialog.arguments = Bundle()
            return dialog
        }

        /** Puts [content] into [textView] with 《用户协议》 and 《隐私政策》 opening the agreement pages. */
        internal fun setAgreementText(textView: TextView, content: String) {
            val span = SpannableStringBuilder(content)
            // If the agreement link is null, the safe calls make the tap do nothing.
            linkTitle(span, content, "《用户协议》") {
                XThemeAgreementManager.userAgreement?.withParams("title", "用户协议")?.navigation()
            }
            linkTitle(span, content, "《隐私政策》") {
                XThemeAgreementManager.privacyPolicyAgreement?.withParams("title", "隐私政策")?.navigation()
            }
            // LinkMovementMethod is what delivers taps to the ClickableSpans. The transparent
            // highlight hides the press background.
            textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = span
            textView.highlightColor = Color.TRANSPARENT
        }

        private fun linkTitle(span: SpannableStringBuilder, content: String, title: String, open: () -> Unit) {
            // Only the first occurrence of a title is linked, and a missing title leaves the text
            // plain. 《用户协议》 is 6 characters, so the span covers start to start + 6.
            val start = content.indexOf(title)
            if (start < 0) return
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    open()
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Sets the link colour and removes the default underline.
                    ds.color = Color.parseColor("#FF7A2E")
                    ds.isUnderlineText = false
                }
            }, start, start + title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun setClickBtnListener(l: ClickBtnListener) {
        listener = l
    }

    override fun getLayoutId(): Int = R.layout.dialog_privacy_policy

    override fun getPageName(): String = "隐私政策弹窗"

    override fun cancelable(): Boolean = false

    override fun initView() {
        super.initView()
        setAgreementText(binding.tvContent, CONTENT)
    }

    override fun initListener() {
        binding.btnAgree.setSingleClick {
            // The dialog is dismissed before the callback runs, so the caller's next screen does
            // not sit under it.
            dismissAllowingStateLoss()
            listener?.onClickConfirmListener()
        }
        binding.btnRefuse.setSingleClick {
            // Taken before dismissing, so the second page is shown on the same host activity.
            val activity = requireActivity()
            dismissAllowingStateLoss()
            // Passing the same listener lets the caller get its result from whichever page the
            // user ends on.
            PrivacyPolicyRemainDialog().also { it.listener = listener }.show(activity)
        }
    }
}

/**
 * Second page of the privacy dialog: the app cannot be used without agreeing.
 */
class PrivacyPolicyRemainDialog : MBBaseDialog<DialogPrivacyPolicyRemainBinding>() {

    /**
     * Set by PrivacyPolicyDialog just before showing.
     */
    internal var listener: PrivacyPolicyDialog.ClickBtnListener? = null

    override fun getLayoutId(): Int = R.layout.dialog_privacy_policy_remain

    override fun getPageName(): String = "隐私政策挽留弹窗"

    override fun cancelable(): Boolean = false

    override fun initView() {
        super.initView()
        PrivacyPolicyDialog.setAgreementText(
            binding.tvContent,
            "您需要同意《用户协议》和《隐私政策》后才能使用本应用。如您不同意，将无法继续使用。"
        )
    }

    override fun initListener() {
        binding.btnAgree.setSingleClick {
            dismissAllowingStateLoss()
            listener?.onClickConfirmListener()
        }
        // Exit reports refuse; what happens next is up to the caller.
        binding.btnExit.setSingleClick {
            dismissAllowingStateLoss()
            listener?.onClickRefuseListener()
        }
    }
}
