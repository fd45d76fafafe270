/*
 * Binds each challenge history record into an item_challenge_record row, showing the day, the pool
 * amount, the number of people reached and the divided amount as text.
 */
package com.net.petbetu.ui.dialog

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.databinding.ItemChallengeRecordBinding
import com.net.common.ext.trimZero
import com.net.petbetu.bean.ChallengeRecordBean
import com.xtheme.base.XThemeBaseAdapter

/**
 * 挑战记录适配器
 */
class ChallengeRecordAdapter : XThemeBaseAdapter<ChallengeRecordBean.HistoryRecord, ItemChallengeRecordBinding>(R.layout.item_challenge_record){
    override fun convert(
        holder: BaseDataBindingHolder<ItemChallengeRecordBinding>,
        item: ChallengeRecordBean.HistoryRecord
    ) {
        holder.dataBinding?.apply {
            tvChallengeDay.text = item.challengeDay
            // Both money values pass through trimZero before the 元 suffix is added, while the
            // reach count is shown unchanged with a 人 suffix.
            tvPoolAmount.text = "${item.poolAmount.trimZero()}元"
            tvReachNumber.text = "${item.reachNumber}人"
            tvDivideAmount.text = "${item.divideAmount.trimZero()}元"
        }
    }
}
