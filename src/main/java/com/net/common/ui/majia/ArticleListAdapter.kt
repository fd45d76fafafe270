/*
 * Binds article rows showing a title, content text and a rounded image, and opens the article
 * detail screen on click. Stable ids come from the item's id and title, so rows with the same
 * content keep their id when the list is replaced. Before navigating, the clicked article's
 * content is stored in DataStoreManager, while the title and image go as route parameters.
 */
package com.net.common.ui.majia

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.bean.ArticleListBean
import com.net.common.databinding.ItemArticleListBinding
import com.net.common.ext.navigation
import com.net.common.manager.DataStoreManager
import com.xtheme.base.XThemeBaseAdapter
import com.xtheme.ext.withParams
import com.xy.xframework.extensions.loadImageRound
import com.xy.xframework.extensions.setSingleClick

class ArticleListAdapter : XThemeBaseAdapter<ArticleListBean, ItemArticleListBinding>(R.layout.item_article_list) {

    init {
        setHasStableIds(true)
    }

    // Stable id built from the item's id and title; falls back to the position
    override fun getItemId(position: Int): Long {
        // Used as the hash only when the data lookup below throws, for example for a position
        // outside the list.
        var hash = position
        try {
            val databean = data[position]
            // Null id or title adds 0 to the XOR, so two items with equal id and title get the
            // same id.
            hash = (databean.id?.hashCode()?:0 ).xor(databean.title?.hashCode()?:0)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // The Int hash is widened to Long and offset, for example a hash of 7 gives 2147483654.
        return hash.toLong() + Int.MAX_VALUE
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemArticleListBinding>,
        item: ArticleListBean
    ) {
        val dataBinding: ItemArticleListBinding? = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.tvArticleTitle.text = item.title
            dataBinding.tvArticleContent.text = item.content
            dataBinding.imgArticle.loadImageRound(item.image, 24)
            // Only the last row hides its divider.
            dataBinding.viewSplit.visibility =
                if (holder.layoutPosition == data.size - 1) View.GONE else View.VISIBLE

            holder.itemView.setSingleClick {
                // A null content is stored as the string "null".
                DataStoreManager.articleContent = item.content.toString()
                "/app/ReviewArticleDetailActivity".withParams("articleTitle", item.title)
                    .withParams("articleMainImage",item.image)
                    .navigation()
            }
        }
    }
}
