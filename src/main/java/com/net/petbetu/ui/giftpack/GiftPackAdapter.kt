/*
 * Fills each gift pack row with the item's reward, time and content text, an icon, and a
 * background that alternates by row. The icon start offset is drawn once per adapter, so rebinding
 * a row gives the same icon, while a new adapter may start elsewhere.
 */
package com.net.petbetu.ui.giftpack

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.databinding.ItemGiftPackBinding
import com.xtheme.util.ColorUtil
import com.net.petbetu.bean.GiftPackBean
import com.xtheme.base.XThemeBaseAdapter
import java.util.Random

class GiftPackAdapter : XThemeBaseAdapter<GiftPackBean, ItemGiftPackBinding>(R.layout.item_gift_pack) {
    private var iconList = mutableListOf(
        R.drawable.gift_pack_icon1,
        R.drawable.gift_pack_icon2,
        R.drawable.gift_pack_icon3,
        R.drawable.gift_pack_icon4,
        R.drawable.gift_pack_icon5,
        R.drawable.gift_pack_icon6,
        R.drawable.gift_pack_icon7,
        R.drawable.gift_pack_icon8,
    )
    private var randomIndex = Random().nextInt(iconList.size)
    override fun convert(holder: BaseDataBindingHolder<ItemGiftPackBinding>, item: GiftPackBean) {
        val binding = holder.dataBinding ?: return
        binding.redPackText.text = item.redPack
        binding.timeText.text = item.timeText
        binding.contentText.text = item.content
        // Rotates through the eight icons from the random start; for example, randomIndex 6 at
        // position 3 gives (6+3)%8 = 1.
        val index = (randomIndex + holder.layoutPosition) % iconList.size
        binding.iconImage.setImageResource(iconList[index])
        if (holder.layoutPosition % 2 == 0) {
            binding.itemLayout.setBackgroundColor(Color.TRANSPARENT)
        } else {
            binding.itemLayout.setBackgroundColor(ColorUtil.parseColor("#FFEDD0"))
        }
    }
}
