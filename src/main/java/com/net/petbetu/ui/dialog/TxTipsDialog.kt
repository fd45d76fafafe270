/*
 * Shows a full-height, non-cancelable tip dialog whose HTML text and button image come from dialog
 * arguments, falling back to a parcelled DynamicDataBean. initView picks the image and btnName
 * from btnType, and initListener reuses that name for click tracking and the ad prompt. The bottom
 * button ends the flow through WebEventManager, plays a reward ad, or navigates to buttonUrl,
 * while the close view only dismisses. A callback set through setBtnCallBack before a click gets
 * true for the button and false for close.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogTxTipsBinding
import com.net.common.ext.isNull
import com.net.common.ext.isPlayRewardAd
import com.net.common.ext.navigation
import com.net.common.ext.playRewardAd
import com.net.common.manager.DataStoreManager
import com.net.common.manager.WebEventManager
import com.net.common.util.TrackUtil
import com.xtheme.base.setHtmlText
import com.xy.common.ext.debugLog
import com.xy.xframework.extensions.dpToPx
import com.xy.xframework.extensions.setSingleClick

@Route(path = "/app/WithdrawTipDialog")
class TxTipsDialog : MBBaseDialog<DialogTxTipsBinding>() {

    /**
     * Invoked before any dismissal, ad or navigation.
     */
    var block: ((Boolean) -> Unit)? = null

    /**
     * Read lazily from the "bean" argument that newInstance stores, and null when there is no such
     * argument.
     */
    val bean: DynamicDataBean? by lazy {
        arguments?.getParcelable("bean")
    }

    private val content: String by lazy {
        // The "content" argument wins, then the bean's content, then an empty string.
        dialogArgument.getString("content", bean?.content ?: "")
    }

    private val btnType: String by lazy {
        // Falls back to the bean's buttonType, or 1 without a bean, so buttonType 3 gives "3". A
        // value outside "1" to "4" leaves the image unset and btnName empty.
        dialogArgument.getString("btnType", (bean?.buttonType ?: 1).toString())
    }

    companion object {

        fun newInstance(bean: DynamicDataBean) = TxTipsDialog().apply {
            arguments = Bundle().apply {
                putParcelable("bean", bean)
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.dialog_tx_tips
    override fun fitsSystemWindows(): Boolean = false
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun cancelable(): Boolean = false


    /**
     * Stays empty until initView runs, and also for an unknown btnType.
     */
    var btnName = ""

    override fun initView() {
        super.initView()
        if (!content.isNull()) {
            binding.tvContent.setHtmlText(content)
        }
        // Tracked even when content is empty.
        TrackUtil.requireShow(content)
        when (btnType) {
            "1" -> {
                binding.buttonImage.setImageResource(R.drawable.text_qzq)
                btnName = "去赚钱"
            }

            "2" -> {
                binding.buttonImage.setImageResource(R.drawable.text_jxzq)
                btnName = "继续赚钱"
            }

            "3" -> {
                binding.buttonImage.setImageResource(R.drawable.text_mstx)
                btnName = "马上提现"
            }

            "4" -> {
                // Only type 4 widens line spacing, by 8dp converted to pixels.
                binding.tvContent.setLineSpacing(8f.dpToPx(), 1.0f)
                binding.buttonImage.setImageResource(R.drawable.text_tips_kstz)
                btnName = "开始挑战"
            }
        }
    }


    override fun initListener() {
        binding.bottomFrame.setSingleClick {
            block?.invoke(true)
            TrackUtil.requireClick(content, btnName)

            // A prop button type of "1" ends the dynamic flow at once, skipping both the ad and
            // navigation.
            if (WebEventManager.propAdButtonType == "1") {
                dismissAllowingStateLoss()
                WebEventManager.notifyCocosDynamicEnd(bean)
                return@setSingleClick
            }

            if (bean?.buttonUrl.isPlayRewardAd()) {
                bean?.buttonUrl?.let {
                    // If the ad neither completes nor is skipped by config, the dialog stays open
                    // so the user can tap again.
                    it.playRewardAd("温馨提示：" + btnName) { isAdComplete, adCallbackCode, isUseSpecialKey ->
                        // An unfinished ad still counts when the global config skips ad validation
                        if (isAdComplete || DataStoreManager.globalConfig.skip_ad_validate == 1) {
                            dismissAllowingStateLoss()
                            // When isUseSpecialKey is true, no dynamic end is sent from this
                            // callback.
                            if (!isUseSpecialKey) {
                                debugLog("看完广告，没有动效弹窗", "DynamicEnd")
                                WebEventManager.notifyCocosDynamicEnd(bean)
                            }
                        }
                    }
                }
            } else {
                // A null buttonUrl skips navigation but still dismisses and ends the flow.
                bean?.buttonUrl?.let { it.navigation() }
                dismissAllowingStateLoss()
                WebEventManager.notifyCocosDynamicEnd(bean)
            }
        }

        binding.closeView.setSingleClick {
            block?.invoke(false)
            TrackUtil.requireClick(content, "关闭")
            dismissAllowingStateLoss()
            WebEventManager.notifyCocosDynamicEnd(bean)
        }
    }


    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setBtnCallBack(block: (Boolean) -> Unit): TxTipsDialog {
        this.block = block
        return this
    }


}
