/*
 * Binds each ShareItem to an item_share row, showing its drawable and title; the share target it
 * carries is read by the dialog's click handler, not here.
 */
package com.net.common.share

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.databinding.ItemShareBinding
import com.xtheme.base.XThemeBaseAdapter

class ShareAdapter : XThemeBaseAdapter<ShareItem, ItemShareBinding>(R.layout.item_share) {

    override fun convert(holder: BaseDataBindingHolder<ItemShareBinding>, item: ShareItem) {
        holder.dataBinding?.run {
            ivImg.setImageResource(item.resId)
            tvTitle.text = item.title
        }
    }

}
