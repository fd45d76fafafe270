/*
 * Fills each pet exception row with the pet name after a fixed label, the type, the content and a
 * formatted time, and on a single click opens the detail screen for that record, passing its uuid
 * under the "uuid" key.
 */
package com.net.common.ui.activity

import android.content.Intent
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.databinding.ItemPetExceptionBinding
import com.xtheme.base.XThemeBaseAdapter
import com.xy.xframework.extensions.setSingleClick
import java.text.SimpleDateFormat

class PetExceptionItemAdapter : XThemeBaseAdapter<PetExceptionBean, ItemPetExceptionBinding>(
    R.layout.item_pet_exception
) {

    /**
     * Built once, on first bind, and then shared by every row; it shows times to the minute.
     */
    private val format: SimpleDateFormat by lazy {  SimpleDateFormat("yyyy-MM-dd HH:mm") }

    override fun convert(holder: BaseDataBindingHolder<ItemPetExceptionBinding>, item: PetExceptionBean) {
        // A holder without a binding is left unfilled.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.tvName.text = "宠物：" + item.name
        dataBinding.tvType.text = item.typeName
        dataBinding.tvContent.text = item.content
        dataBinding.tvTime.text = format.format(item.dataTimeStamp)
        dataBinding.root.setSingleClick {
            // If the row has no context, the click does nothing.
            dataBinding.root.context?.let {
                it.startActivity(Intent(it, PetExceptionAddDetailActivity::class.java).apply {
                    putExtra("uuid", item.uuid)
                })
            }
        }
    }
}
