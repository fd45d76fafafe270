/*
 * Shows daily challenge tasks as rows with stable ids. Each row binds the task's images, reward
 * text, title, a had/max count with a progress bar, and a status icon. Tapping a row opens its
 * jumpUrl when one is set, then passes the task's status to the optional callBack.
 */
package com.net.petbetu.ui.dialog

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.databinding.ItemDailyChallengeTaskBinding
import com.net.common.ext.isNull
import com.net.common.ext.navigation
import com.net.petbetu.bean.DayTaskListBean
import com.xtheme.base.XThemeBaseAdapter
import com.xtheme.ext.loadImage
import com.xy.xframework.extensions.format2F
import com.xy.xframework.extensions.setSingleClick

/**
 *
 * @ClassName:      DailyChallengeTaskAdapter
 * @PackageName:    com.net.petbetu.ui.dialog
 */
class DailyChallengeTaskAdapter(var callBack: ((String?) -> Unit)? = null) :
    XThemeBaseAdapter<DayTaskListBean, ItemDailyChallengeTaskBinding>(R.layout.item_daily_challenge_task) {

    init {
        setHasStableIds(true)
    }

    /**
     * The id combines the hashes of taskConfigId and taskTitle with xor, counting a null field as
     * 0, then adds Int.MAX_VALUE as a Long, so two null fields give 2147483647. If reading
     * data[position] throws, the id falls back to position plus Int.MAX_VALUE.
     */
    override fun getItemId(position: Int): Long {
        return try {
            with(data[position]){
                ((taskConfigId?.hashCode() ?: 0) xor (taskTitle?.hashCode() ?: 0)).toLong() + Int.MAX_VALUE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            position + Int.MAX_VALUE.toLong()
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDailyChallengeTaskBinding>,
        item: DayTaskListBean
    ) {
        holder.dataBinding?.apply {
            holder.itemView.setSingleClick {
                item.jumpUrl?.let { url -> url.navigation() }
                callBack?.let {
                    it(item.status)
                }
            }

            imgTaskMain.loadImage(item.imgUrl)
            tvTaskSubtitle.text = item.rewardText
            if (!item.rewardImgUrl.isNull()){
                imgRwd.loadImage(item.rewardImgUrl)
            }
            tvTaskStatus.text = item.taskTitle
            tvTaskTitle.text = "${item.taskPlayHadGet.format2F()}/${item.taskPlayMax.format2F()}"
            try {
                // Progress is had divided by max as floats. A null or unparseable had counts as 0,
                // and a max that is null, unparseable or not above 0 is replaced by 100. For
                // example, had 3 of max 5 gives 0.6, so the progress is 60.
                var per = (item.taskPlayHadGet?.toFloatOrNull()?:0f) / (if ((item.taskPlayMax?.toFloatOrNull()?:0f) <= 0f) 100f else item.taskPlayMax?.toFloatOrNull()?:100f)
                pbDailyChallengeTask.progress = (per * 100).toInt()
            } catch (e:Exception){
                e.printStackTrace()
            }
            // Only status values "1" and "2" have their own icons; any other value, including
            // null, uses the third icon.
            when(item.status) {
                "1" -> {
                    ivBtnDaily.setImageResource(R.drawable.icon_daily_challenge_task_lq)
                }
                "2" -> {
                    ivBtnDaily.setImageResource(R.drawable.icon_daily_challenge_task_ylq)
                }
                else -> {
                    ivBtnDaily.setImageResource(R.drawable.icon_daily_challenge_task_qwc)
                }
            }
        }
    }
}
