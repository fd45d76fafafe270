package com.net.common.network

import com.net.common.bean.ArticleListBean
import com.net.common.manager.NetServiceManager
import com.xy.network.XResponse

/**
 * 获取文章列表
 */
suspend fun getArticleList(
    articleType:String
):XResponse<List<ArticleListBean>> {
    // articleType goes through unchanged; the payload is a list of articles.
    return NetServiceManager.apiService.getArticleList(articleType)
}
