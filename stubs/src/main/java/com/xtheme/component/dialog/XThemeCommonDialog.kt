// Stand-in for the maker's xtheme SDK (com.xtheme.component.dialog): a message with two buttons.
// Arguments: "content", "textInLeftOrUp" (no button when empty), "textInRightOrDown". A tap
// closes the dialog and hands "leftOrUp" or "rightOrDown" to the block set with setBtnBlock.
package com.xtheme.component.dialog

import android.view.View
import android.view.WindowManager
import com.ned.xtheme.R
import com.ned.xtheme.databinding.XthemeDialogCommonBinding
import com.xtheme.base.XThemeBaseDialogFragment
import com.xtheme.base.XThemeBaseViewModel

open class XThemeCommonDialog : XThemeBaseDialogFragment<XthemeDialogCommonBinding, XThemeBaseViewModel>() {

    private var btnBlock: ((String) -> Unit)? = null

    fun setBtnBlock(block: (String) -> Unit): XThemeCommonDialog {
        btnBlock = block
        return this
    }

    override fun getLayoutId(): Int = R.layout.xtheme_dialog_common

    override fun getWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun initView() {
        super.initView()
        binding.tvContent.text = arguments?.getString("content")
        val left = arguments?.getString("textInLeftOrUp")
        binding.tvLeftOrUp.text = left
        binding.tvLeftOrUp.visibility = if (left.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvRightOrDown.text = arguments?.getString("textInRightOrDown")
    }

    override fun initListener() {
        super.initListener()
        binding.tvLeftOrUp.setOnClickListener { click("leftOrUp") }
        binding.tvRightOrDown.setOnClickListener { click("rightOrDown") }
    }

    private fun click(button: String) {
        dismissDialog()
        btnBlock?.invoke(button)
    }
}
