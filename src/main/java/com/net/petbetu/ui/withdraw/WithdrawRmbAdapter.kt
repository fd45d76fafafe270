/*
 * Binds each WithdrawListBean row, choosing which views show and what a tap does from the item's
 * status string. Status "0" shows ivBtn, "1" shows the amount, info and arrow with a tap routed by
 * eventCode, and "2" shows ivStatus with the row dimmed. Any other status leaves every optional
 * view hidden and no tap handler. userImg and userName are shared by all rows and are only read
 * when a status "1" row opens the payment dialog.
 */
package com.net.petbetu.ui.withdraw

import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.databinding.ItemWithdrawRmbBinding
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.net.petbetu.bean.WithdrawListBean
import com.net.petbetu.utils.showToast
import com.xtheme.base.XThemeBaseAdapter
import com.xtheme.base.setHtmlText
import com.xy.xframework.extensions.setSingleClick

class WithdrawRmbAdapter : XThemeBaseAdapter<WithdrawListBean, ItemWithdrawRmbBinding>(R.layout.item_withdraw_rmb) {
    /**
     * Adapter-wide rather than per item. The owning dialog assigns these before calling setList,
     * so rows bound afterwards carry the current user's image and name.
     */
    var userImg: String? = null
    var userName: String? = null

    override fun convert(
        holder: BaseDataBindingHolder<ItemWithdrawRmbBinding>,
        item: WithdrawListBean
    ) {
        // A holder without a data binding is left as it was, keeping whatever it showed before.
        val binding = holder.dataBinding ?: return
        // The amount text is filled for every row, but it only becomes visible in the status "1"
        // branch.
        binding.tvMoney.text = "${item.amount}元"
        binding.tvContent.setHtmlText(item.remark)
        binding.tvTitle.setHtmlText(item.title)
        // Rows are recycled, so every optional view, the alpha and the tap are reset before the
        // status branch; otherwise a row last bound as status "2" would stay dimmed.
        binding.ivBtn.isVisible = false
        binding.tvMoney.isVisible = false
        binding.ivStatus.isVisible = false
        binding.tvInfo.isVisible = false
        binding.ivArrow.isVisible = false
        binding.root.alpha = 1f
        binding.root.setOnClickListener(null)
        when (item.status) {
            "0" -> {
                binding.ivBtn.isVisible = true
                binding.root.setSingleClick {
                    context.showToast(item.tipContent)
                }
            }
            "1" -> {
                binding.tvMoney.isVisible = true
                binding.tvInfo.isVisible = true
                binding.ivArrow.isVisible = true
                binding.root.setSingleClick {
                    // eventCode "906" opens the payment dialog route with the amount, user info
                    // and both popup texts. "908" opens the tip dialog route with btnType "2" and
                    // the first popup text. Any other code falls back to a tipContent toast.
                    when (item.eventCode) {
                        "906" -> {
                            "/app/PaymentDialog".withParams("money", item.amount)
                                .withParams("userImg", userImg)
                                .withParams("userName", userName)
                                .withParams("info", item.popupContent)
                                .withParams("tip", item.popupContent2)
                                .navigation()
                        }

                        "908" -> {
                            "/app/WithdrawTipDialog".withParams("btnType", "2")
                                .withParams("content", item.popupContent)
                                .navigation()
                        }

                        else -> {
                            context.showToast(item.tipContent)
                        }
                    }
                }
            }
            "2" -> {
                binding.ivStatus.isVisible = true
                // Status "2" rows are drawn at 60% opacity but still respond to taps with the tip
                // toast.
                binding.root.alpha = 0.6f
                binding.root.setSingleClick {
                    context.showToast(item.tipContent)
                }
            }
        }
    }
}
