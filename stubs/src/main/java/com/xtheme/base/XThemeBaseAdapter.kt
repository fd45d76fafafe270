// Stand-in for the maker's xtheme SDK (com.xtheme.base): list adapter base whose items are data
// binding layouts (BRVAH BaseQuickAdapter with a data binding holder).
package com.xtheme.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

abstract class XThemeBaseAdapter<T, VB : ViewDataBinding>(layoutResId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<VB>>(layoutResId)
