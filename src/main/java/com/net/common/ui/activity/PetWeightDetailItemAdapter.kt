/*
 * Binds one weight record per row, showing its weight in kilograms and its day, and a tap opens
 * the add-weight screen with the record's uuid passed as the "uuid" extra.
 */
package com.net.common.ui.activity

import android.content.Intent
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.databinding.ItemPetWeightDetailBinding
import com.net.common.util.TimeUtil
import com.xtheme.base.XThemeBaseAdapter
import com.xy.xframework.extensions.format2F
import com.xy.xframework.extensions.setSingleClick

class PetWeightDetailItemAdapter : XThemeBaseAdapter<PetWeightBean, ItemPetWeightDetailBinding>(R.layout.item_pet_weight_detail) {
    override fun convert(holder: BaseDataBindingHolder<ItemPetWeightDetailBinding>, item: PetWeightBean) {
        holder.dataBinding?.apply {
            // The weight is run through format2F before the Kg suffix is appended.
            kgText.text = "${item.weight.format2F()}Kg"
            timeText.text = TimeUtil.FORMAT_DAY.format(item.dataTimeStamp)
            root.setSingleClick {
                // Navigation is skipped when the root view reports no context.
                root.context?.let { context ->
                    val intent = Intent(context, PetWeightAddActivity::class.java)
                    intent.putExtra("uuid", item.uuid)
                    context.startActivity(intent)
                }
            }
        }
    }
}
