/*
 * RecyclerView adapter for personal-centre function entries. convert binds each
 * UserCenterFuncBean's name and icon and sets a click that navigates to the entry's funcUrl.
 */
package com.net.common.ui.mine

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.bean.UserCenterFuncBean
import com.net.common.databinding.ItemTabMineFuncInfoBinding
import com.net.common.ext.navigation
import com.xtheme.base.XThemeBaseAdapter
import com.xy.xframework.extensions.setSingleClick

/**
 * Function entries of the personal centre: icon and name; a tap opens the entry's router link.
 */
class FuncItemInfoAdapter(
    private val activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner
) : XThemeBaseAdapter<UserCenterFuncBean, ItemTabMineFuncInfoBinding>(R.layout.item_tab_mine_func_info) {

    override fun convert(holder: BaseDataBindingHolder<ItemTabMineFuncInfoBinding>, item: UserCenterFuncBean) {
        // Holders without a data binding are left unbound.
        val binding = holder.dataBinding ?: return
        // Gives the item binding the owner passed to the adapter.
        binding.lifecycleOwner = lifecycleOwner
        binding.tvName.text = item.funcName
        // Glide.with(activity) ties the icon load to the host activity's lifecycle.
        Glide.with(activity).load(item.funcIcon).into(binding.ivIcon)
        binding.root.setSingleClick {
            // An entry without a link does nothing.
            item.funcUrl?.takeIf { it.isNotBlank() }?.navigation()
        }
    }
}
