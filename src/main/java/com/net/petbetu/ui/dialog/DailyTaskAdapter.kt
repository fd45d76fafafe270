/*
 * Binds each daily-task row: it shows the task's amount, its title and a "now/target" text, and
 * fills a progress bar from the same two values. Clicking a row hands the title to the toast
 * callback and records a tracking event.
 */
package com.net.petbetu.ui.dialog

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.databinding.ItemDailyTaskBinding
import com.net.common.util.TrackUtil
import com.net.petbetu.bean.DailyTaskBean
import com.xtheme.base.XThemeBaseAdapter
import com.xy.xframework.extensions.format2F
import com.xy.xframework.extensions.setSingleClick

class DailyTaskAdapter(var toastCallBack: ((String) -> Unit)? = null) :
    XThemeBaseAdapter<DailyTaskBean, ItemDailyTaskBinding>(R.layout.item_daily_task) {

    override fun convert(holder: BaseDataBindingHolder<ItemDailyTaskBinding>, item: DailyTaskBean) {
        val binding = holder.dataBinding
        binding?.let {
            // A row click passes the title to toastCallBack, which may be null, and then reports
            // the click with the second argument "2".
            holder.itemView.setSingleClick {
                toastCallBack?.invoke(item.title.toString())
                TrackUtil.rewardTaskClick(item.title, "2")
            }
            it.tvDailyProgress.text = item.amount
            it.tvDailyReward.text = item.title
            val nowVal = format2F(item.nowVal)
            it.tvDailyTitle.text = "$nowVal/${format2F(item.targetVal)}"

            try {
                // a missing or non-positive target counts as 100
                val targetValMaxF = item.targetVal?.toFloatOrNull().let { if (it == null || it <= 0f) 100f else it }
                val nowValF = item.nowVal?.toFloatOrNull() ?: 0f
                // For example, nowVal "3" and targetVal "10" give 0.3, so the bar is set to 30. An
                // unparsable or null nowVal counts as 0.
                val p = nowValF / targetValMaxF
                it.pbDailyTask.progress = (p * 100).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
