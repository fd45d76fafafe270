/*
 * Binds one level row: progress and count text from the current and target values, then icon,
 * button image and title colour chosen by status. The userLevel field lasts across bind calls, so
 * one status "1" level takes the animated finger pointer and keeps it. Only the last row shows the
 * bottom view.
 */
package com.net.petbetu.ui.level

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.databinding.ItemLevelBinding
import com.net.common.ext.isNullOrZero
import com.net.common.ext.toIntOrZero
import com.net.petbetu.bean.LevelListBean
import com.xtheme.base.XThemeBaseAdapter
import com.xtheme.base.setHtmlText
import com.xtheme.ext.loadImage
import com.xtheme.util.ColorUtil

class LevelAdapter : XThemeBaseAdapter<LevelListBean, ItemLevelBinding>(R.layout.item_level) {
    /**
     * Holds the level that shows the finger pointer; it is set from the first status "1" row bound
     * while this value passes isNullOrZero.
     */
    var userLevel: String? = "-1"
    override fun convert(holder: BaseDataBindingHolder<ItemLevelBinding>, item: LevelListBean) {
        val dataBinding = holder.dataBinding ?: return
        val nowVal=item.nowVal.toIntOrZero()
        val targetVal = item.targetVal.toIntOrZero()
        // Guards against dividing by zero when the target is zero or below.
        if (targetVal > 0) {
            // Integer division truncates, so a current value of 3 against a target of 8 gives 300
            // / 8 = 37.
            dataBinding.progressBar.progress = (nowVal*100) / targetVal
        } else {
            dataBinding.progressBar.progress = 0
        }
        dataBinding.strokeText.text = "${item.nowVal}/${item.targetVal}"
        dataBinding.titleText.text = item.amount
        dataBinding.ivIcon.loadImage(item.image)
        // Stops and hides the pointer first because a reused holder may still show it from a row
        // bound earlier.
        dataBinding.pagFinger.stop()
        dataBinding.pagFinger.visibility = View.GONE
        when (item.status) {
            "0" -> {
                dataBinding.ivBtn.setImageResource(R.drawable.level_btn3)
                dataBinding.tvTitle.setTextColor(ColorUtil.parseColor("#9A3814"))
            }
            "1" -> {
                // After the first match, only the stored level shows the pointer again.
                if (userLevel == item.levelVal||userLevel.isNullOrZero()) {
                    userLevel = item.levelVal
                    dataBinding.pagFinger.visibility = View.VISIBLE
                    dataBinding.pagFinger.play()
                    dataBinding.root.translationZ = 100F
                }
                dataBinding.ivBtn.setImageResource(R.drawable.level_btn2)
                dataBinding.tvTitle.setTextColor(ColorUtil.parseColor("#9A3814"))
            }
            "2" -> {
                dataBinding.ivBtn.setImageResource(R.drawable.level_btn1)
                dataBinding.tvTitle.setTextColor(ColorUtil.parseColor("#999999"))
            }
        }
        dataBinding.tvTitle.setHtmlText(item.title)
        // Only the last item shows the bottom view
        dataBinding.vBottom.visibility =
            if ((holder.layoutPosition == data.size - 1)) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }


}
