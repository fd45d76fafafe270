/*
 * Adds no state or calls of its own. ReviewArticleDetailActivity uses it only as its view model
 * type.
 */
package com.net.common.ui.majia

import android.app.Application
import com.net.common.base.MBBaseViewModel

class ReviewDramaInfoViewModel(application: Application) : MBBaseViewModel(application) {

}
