/*
 * Shows an article detail page. The title and main image arrive as route extras, while the HTML
 * body is read from DataStoreManager instead of being passed with the route. The back button
 * closes the page.
 */
package com.net.common.ui.majia

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityReviewArticleDetailBinding
import com.net.common.manager.DataStoreManager
import com.xtheme.base.setHtmlText
import com.xy.xframework.extensions.loadImageRound
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.statusBar.StatusBarUtil

@Route(path = "/app/ReviewArticleDetailActivity")
class ReviewArticleDetailActivity : MBBaseActivity<ActivityReviewArticleDetailBinding, ReviewDramaInfoViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_review_article_detail

    override fun getPageCode(): String = "ArticleDetailPage"

    override fun getPageName(): String = "资讯详情页"

    override fun fitsSystemWindows(): Boolean = false

    override fun showTitleBar(): Boolean = false

    @JvmField
    @Autowired
    var articleTitle: String? = null

    @JvmField
    @Autowired
    var articleMainImage: String? = null

    private var mArticleContent: String? = null

    override fun initView() {
        super.initView()
        // The body comes from shared storage rather than the intent. Whoever opens this page must
        // store the article content there first. Otherwise the page shows whatever value
        // DataStoreManager holds at this moment.
        mArticleContent = DataStoreManager.articleContent
        binding.tvArticleContent.setHtmlText(mArticleContent)
        binding.tvTitle.text = articleTitle
        binding.imgArticleMain.loadImageRound(articleMainImage, 24)
    }

    override fun initListener() {
        super.initListener()
        binding.btnBack.setSingleClick {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the dark status bar theme only after super.onCreate has finished the base setup.
        StatusBarUtil.setStatusBarDarkTheme(this, true)
    }

    override fun onResume() {
        super.onResume()

    }

}
