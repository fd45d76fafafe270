/*
 * Shows a tab page whose label text comes from the "tabName" argument, with the page name used
 * when that argument is missing.
 */
package com.net.common.ui.main.tab

import android.os.Bundle
import com.ned.petmaster.R
import com.net.common.databinding.FragmentTestTagBinding

class TestTabFragment() :
    TabFragment<FragmentTestTagBinding, TabViewModel>() {

    override fun getPageName(): String = "测试主页Tab"

    /**
     * Stores the name in arguments so initView can read it; an explicit null is stored as null,
     * and getString then falls back to getPageName().
     */
    constructor(tabName: String? = "测试主页Tab") : this() {
        arguments = Bundle().apply {
            putString("tabName", tabName)
        }
    }

    override fun initView() {
        binding.tvTabName.text = arguments?.getString("tabName", getPageName())
    }

    override val layoutId: Int
        get() = R.layout.fragment_test_tag

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
