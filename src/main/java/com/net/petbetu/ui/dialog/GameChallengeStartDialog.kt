/*
 * Shows a full-height dialog that renders HTML text from a DynamicDataBean and closes only through
 * its bottom frame. newInstance stores the bean in the arguments Bundle under "bean", and the lazy
 * bean property reads it back. initView fills the text and hides the close view. A tap on the
 * bottom frame dismisses the dialog and then passes 5 to WebEventManager.notifyCocosDynamicEnd.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogTxTipsBinding
import com.net.common.manager.WebEventManager
import com.xtheme.base.setHtmlText
import com.xy.xframework.extensions.dpToPx
import com.xy.xframework.extensions.isNull
import com.xy.xframework.extensions.setSingleClick

class GameChallengeStartDialog : MBBaseDialog<DialogTxTipsBinding>() {
    companion object {
        fun newInstance(bean: DynamicDataBean): GameChallengeStartDialog {
            val b = Bundle()
            b.putParcelable("bean", bean)
            val dialog = GameChallengeStartDialog()
            dialog.arguments = b
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_tx_tips
    }

    /**
     * This reads the same "bean" key that newInstance writes, so the two must stay in step; it is
     * null when arguments are missing.
     */
    val bean: DynamicDataBean? by lazy {
        arguments?.getParcelable("bean")
    }

    override fun fitsSystemWindows(): Boolean = false

    override fun initListener() {
        super.initListener()
        // dismissAllowingStateLoss lets the tap close the dialog even after the host has saved its
        // state.
        binding.bottomFrame.setSingleClick {
            dismissAllowingStateLoss()
            WebEventManager.notifyCocosDynamicEnd(5)
        }
    }

    override fun initView() {
        super.initView()
        // Content is set only when isNull reports it present; otherwise the layout's own text
        // stays.
        if (!isNull(bean?.content)) {
            binding.tvContent.setHtmlText(bean?.content)
        }
        // With the close view gone, the bottom frame is the only visible way to dismiss.
        binding.closeView.visibility = View.GONE
        binding.tvContent.setLineSpacing(8.dpToPx().toFloat(), 1f) // 行间距为8dp，倍数为1f
        binding.buttonImage.setImageResource(R.drawable.text_tips_kstz)
    }

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun cancelable(): Boolean = false
}
