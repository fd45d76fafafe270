// Stand-in for the maker's xtheme SDK (com.xtheme.base): base fragment of the app's pages. It
// inflates the page's data binding layout, makes the page's view model, then calls initView,
// initListener and initViewObservable; it names its page for tracking (IFragmentPoint).
package com.xtheme.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.xy.track.ui.IFragmentPoint

abstract class XThemeBaseFragment<T : ViewDataBinding, VM : XThemeBaseViewModel> : Fragment(), IFragmentPoint {

    open var TAG: String = javaClass.simpleName

    lateinit var binding: T

    lateinit var viewModel: VM

    abstract val layoutId: Int

    open fun initView() {}

    open fun initListener() {}

    open fun initViewObservable() {}

    override fun getPageName(): String = TAG

    override fun getPageCode(): String = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(viewModelClassOf<VM>(this))
        initView()
        initListener()
        initViewObservable()
    }

    /** The host activity's loading dialog of style [type] (see XThemeBaseActivity.showLoading). */
    fun showLoading(type: Int = 1, title: String? = "") {
        (activity as? XThemeBaseActivity<*, *>)?.showLoading(type, title)
    }

    fun dismissLoading() {
        (activity as? XThemeBaseActivity<*, *>)?.dismissLoading()
    }
}
