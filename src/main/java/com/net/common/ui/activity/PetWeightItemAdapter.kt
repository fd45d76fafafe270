/*
 * Lists pet names as plain strings, one row each under a label prefix, and a tap opens
 * PetWeightDetailActivity with that row's name as the "name" extra.
 */
package com.net.common.ui.activity

import android.content.Intent
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.databinding.ItemPetWeightBinding
import com.xtheme.base.XThemeBaseAdapter
import com.xy.xframework.extensions.setSingleClick

class PetWeightItemAdapter : XThemeBaseAdapter<String, ItemPetWeightBinding>(R.layout.item_pet_weight) {
    override fun convert(holder: BaseDataBindingHolder<ItemPetWeightBinding>, item: String) {
        holder.dataBinding?.apply {
            weightText.text = "宠物：${item}"
            root.setSingleClick {
                // Navigation is skipped if the root view has no context, and the name string is
                // the only data passed on.
                root.context?.let { context ->
                    val intent = Intent(context, PetWeightDetailActivity::class.java)
                    intent.putExtra("name", item)
                    context.startActivity(intent)
                }
            }
        }
    }
}
