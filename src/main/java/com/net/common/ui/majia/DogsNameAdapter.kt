/*
 * Binds a list of DogName items as tappable name rows. Tapping a row marks the item selected,
 * recolours it and opens a non-cancelable LocalCommonDialog with two buttons. The button callback
 * opens the pet measure route with the name, id and dogType only for the "rightOrDown" choice. It
 * then clears the selection whichever button was pressed. Each bind restores the look from
 * item.isSelect, so recycled rows show their own item's state.
 */
package com.net.common.ui.majia

import android.graphics.Color
import android.os.Bundle
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.databinding.ItemDogNameBinding
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.net.common.ui.activity.LocalCommonDialog
import com.xtheme.base.XThemeBaseAdapter
import com.xy.xframework.extensions.setSingleClick

/**
 * dogType is only forwarded as a route parameter when navigating.
 */
class DogsNameAdapter(private val dogType: String) :
    XThemeBaseAdapter<DogName, ItemDogNameBinding>(R.layout.item_dog_name) {
    /**
     * Parsed once on first use instead of on every bind.
     */
    private val selectedColor: Int by lazy {
        Color.parseColor("#FFFFFF")
    }
    private val normalColor: Int by lazy {
        Color.parseColor("#333333")
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDogNameBinding>,
        item: DogName
    ) {
        holder.dataBinding?.apply {
            tvDogName.text = item.name

            root.setSingleClick {
                // The selection is stored on the item as well as the view, so a rebind while the
                // dialog is open still shows the row as selected.
                item.isSelect = true
                root.isSelected = item.isSelect
                tvDogName.setTextColor(selectedColor)

                LocalCommonDialog().apply {
                    arguments = Bundle()
                    arguments?.putString("content", "你已经选中了${item.name}")
                    arguments?.putString("textInLeftOrUp", "取消")
                    arguments?.putString("textInRightOrDown", "去测试")
                    // Back press and outside touch cannot dismiss the dialog, which leaves its
                    // buttons as the way out.
                    isCancelable = false
                }.setBtnBlock {
                    // Any value other than "rightOrDown" skips navigation and goes straight to the
                    // reset below.
                    if (it == "rightOrDown") {
                        "/app/PetMeasureActivity"
                            .withParams("name", item.name)
                            .withParams("id", item.id)
                            .withParams("dogType", dogType)
                            .navigation()
                    }

                    // Runs for either button, so the row returns to the normal look after
                    // navigating or cancelling.
                    item.isSelect = false
                    root.isSelected = item.isSelect
                    tvDogName.setTextColor(normalColor)
                }.show()

            }

            // Both states are set on every bind because views are recycled and would otherwise
            // keep the previous item's colour.
            root.isSelected = item.isSelect
            tvDogName.setTextColor(
                if (item.isSelect) {
                    selectedColor
                } else {
                    normalColor
                }
            )
        }
    }
}
