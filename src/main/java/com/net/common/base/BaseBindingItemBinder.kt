/*
 * Subclasses name a layout and bind the data; this base only inflates the rows and wraps them in
 * holders.
 */
package com.net.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Item binder of a BRVAH multi-type list whose rows are data-binding layouts.
 */
abstract class BaseBindingItemBinder<T, VB : ViewDataBinding> :
    BaseItemBinder<T, BaseDataBindingHolder<VB>>() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<VB> {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still lets the layout's own LayoutParams apply.
        val view = LayoutInflater.from(parent.context).inflate(getLayoutId(), parent, false)
        return BaseDataBindingHolder(view)
    }
}
