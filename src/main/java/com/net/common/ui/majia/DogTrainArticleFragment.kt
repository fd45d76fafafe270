/*
 * Lists training articles of the type given by the "articleTypeWords" argument and reloads them on
 * pull-to-refresh. initView reads the type, attaches a fresh ArticleListAdapter and asks the view
 * model for articles. Each mArticleData emission replaces the whole list and ends the refresh. A
 * refresh is also ended after two seconds, even when no new data arrives.
 */
package com.net.common.ui.majia

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.ned.petmaster.R
import com.net.common.base.MBBaseFragment
import com.net.common.databinding.FragmentDogTrainArticleBinding
import com.net.common.ui.main.MainViewModel
import com.xy.xframework.extensions.launchCatch
import kotlinx.coroutines.delay

class DogTrainArticleFragment() : MBBaseFragment<FragmentDogTrainArticleBinding, MainViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_dog_train_article

    private var mArticleTypeWords: String? = null

    override fun getPageName(): String = "训犬文章教程"

    private var mArticleAdapter: ArticleListAdapter? = null

    /**
     * The bundle becomes the fragment arguments and is read in initView.
     */
    constructor(bundle: Bundle) : this() {
        arguments = bundle
    }

    private fun loadRandomData() {
        viewModel.getArticleList(mArticleTypeWords)
    }


    override fun initListener() {
        super.initListener()
        binding.refreshLayout.setOnRefreshListener {
            loadRandomData()
            lifecycleScope.launchCatch {
                delay(2000)
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun initView() {
        super.initView()
        arguments?.let {
            // A missing key leaves the type null, and null is passed to getArticleList.
            mArticleTypeWords = it.getString("articleTypeWords")
        }
        mArticleAdapter = ArticleListAdapter()
        binding.articleList.adapter = mArticleAdapter
        // Turns off item animations when rows change.
        binding.articleList.itemAnimator = null
        loadRandomData()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mArticleData.observe(this) {
            mArticleAdapter?.setList(it)
            binding.refreshLayout.finishRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
