/*
 * Base for ordinary tab pages that pairs a data-binding layout with a TabViewModel; its view
 * teardown only defers to the parent.
 */
package com.net.common.ui.main.tab

import androidx.databinding.ViewDataBinding

import com.net.common.base.MBBaseFragment

/**
 * Describe：普通tab页面
 */
abstract class TabFragment<T: ViewDataBinding, VM : TabViewModel> : MBBaseFragment<T, VM>() {

    /*
     * 生命周期
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
