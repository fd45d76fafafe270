/*
 * Shows a non-cancelable dialog for choosing between two withdrawal modes, preselected from the
 * cached user's autoWithdrawalFlag (1 picks the first option). Tapping either card calls onSelect,
 * which swaps the selected state, background and text colour of the two cards. The selected state
 * of v1 is the only value read when confirming. Confirm saves 1 or 0 through saveUserInfoData,
 * refreshes the user info, then dismisses the dialog and invokes block.
 */
package com.net.petbetu.ui.dialog

import android.graphics.Color
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogSelectTxWayBinding
import com.ned.petmaster.R
import com.xy.network.ext.request
import com.xy.xframework.extensions.setSingleClick

@Route(path = "/app/TxSelectWayDialog")
class TxSelectWayDialog : MBBaseDialog<DialogSelectTxWayBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_select_tx_way
    override fun getPageName(): String = "提现方式选择好弹窗"

    companion object {
        fun newInstance(): TxSelectWayDialog {
            return TxSelectWayDialog()
        }
    }

    /**
     * Set through setBtnCallBack; in this class it is invoked only with true, after the save and
     * the user-info refresh have both finished.
     */
    var block: ((Boolean) -> Unit)? = null

    /**
     * Applies one of two mirrored states: true marks v1 and clCenter as chosen, false marks v2 and
     * clCenter2. The colour change applies only when child 1 of a card is a TextView; otherwise
     * the safe cast yields null and that card's colour is left unchanged.
     */
    private fun onSelect(auto: Boolean) {
        if (auto) {
            binding.v1.setSelected(true)
            binding.v2.setSelected(false)
            binding.clCenter.setBackgroundResource(R.drawable.shape_tx_way_select)
            binding.clCenter2.setBackgroundResource(R.drawable.shape_tx_way_select_no)

            (binding.clCenter.getChildAt(1) as? TextView)?.setTextColor(
                Color.parseColor(
                    "#40810c"
                )
            )
            (binding.clCenter2.getChildAt(1) as? TextView)?.setTextColor(
                Color.parseColor(
                    "#333333"
                )
            )
        } else {
            binding.v1.setSelected(false)
            binding.v2.setSelected(true)
            binding.clCenter.setBackgroundResource(R.drawable.shape_tx_way_select_no)
            binding.clCenter2.setBackgroundResource(R.drawable.shape_tx_way_select)

            (binding.clCenter.getChildAt(1) as? TextView)?.setTextColor(
                Color.parseColor(
                    "#333333"
                )
            )
            (binding.clCenter2.getChildAt(1) as? TextView)?.setTextColor(
                Color.parseColor(
                    "#40810c"
                )
            )
        }
    }

    override fun initView() {
        super.initView()

        // Any value other than 1, for example 0, preselects the second option.
        val auto = com.net.common.manager.UserManager.userInfo.autoWithdrawalFlag
        onSelect(auto == 1)

        // The saved value comes from v1.isSelected, which reflects the user's flag because
        // onSelect has already run above.
        binding.adContainer.setSingleClick {
            com.net.common.network.Request.saveUserInfoData(if (binding.v1.isSelected) 1 else 0)
                .request {
                    // The cached user info is refreshed before dismissing, so later reads of
                    // autoWithdrawalFlag see the saved choice.
                    com.net.common.manager.UserManager.requestUserInfo { state ->
                        dismissAllowingStateLoss()
                        block?.invoke(true)
                    }
                }
        }

        binding.clCenter.setSingleClick {
            onSelect(true)
        }
        binding.clCenter2.setSingleClick {
            onSelect(false)
        }
    }

    override fun cancelable(): Boolean {
        return false
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setBtnCallBack(block: (Boolean) -> Unit): TxSelectWayDialog {
        this.block = block
        return this
    }

}
