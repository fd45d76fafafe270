/*
 * Shows the challenge rules in a full-height dialog. initView asks ChallengeViewModel for the rule
 * and renders bean.content as HTML through a callback, and the close button dismisses the dialog.
 */
package com.net.petbetu.ui.dialog

import android.view.ViewGroup
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialogFragment
import com.net.common.databinding.DialogGameChallengeRuleBinding
import com.xtheme.base.setHtmlText
import com.xy.xframework.extensions.setSingleClick

class GameChallengeRuleDialog :
    MBBaseDialogFragment<DialogGameChallengeRuleBinding, ChallengeViewModel>() {

    override fun initListener() {
        super.initListener()
        binding.btnClose.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        super.initView()
        // The rule text stays empty until this callback runs with the loaded bean.
        viewModelDialog.getChallengeRule(this) { bean ->
            binding.tVRule.setHtmlText(bean.content)
        }
    }

    override fun cancelable() = false

    override fun fitsSystemWindows() = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_challenge_rule
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
