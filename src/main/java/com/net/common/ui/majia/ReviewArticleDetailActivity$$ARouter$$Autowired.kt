/*
 * Copies route extras from the activity's intent into its autowired fields. If there is no extras
 * bundle, or a key is missing, each field keeps its current value.
 */
package com.net.common.ui.majia

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `ReviewArticleDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  public override fun inject(target: Any?): Unit {
    // The serialization service is looked up on every inject. The two String fields below do not
    // use it.
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast is unchecked, so target must be a ReviewArticleDetailActivity.
    val substitute: ReviewArticleDetailActivity = target as ReviewArticleDetailActivity
    substitute.articleTitle = if (substitute.intent.extras == null) substitute.articleTitle else substitute.intent.extras!!.getString("articleTitle", substitute.articleTitle)
    substitute.articleMainImage = if (substitute.intent.extras == null) substitute.articleMainImage else substitute.intent.extras!!.getString("articleMainImage", substitute.articleMainImage)
  }
}
