// Stand-in for the maker's xtheme SDK (com.xtheme.base): base view model of the SDK's pages.
package com.xtheme.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.xtheme.bean.XThemeFloatBean
import com.xtheme.manager.XThemeApi
import com.xy.network.ext.request

open class XThemeBaseViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Asks the server for the floating widgets of page [pageCode]; [callback] gets the list, or
     * null when there is no answer.
     */
    open fun getPageFloatList(
        pageCode: String,
        extendParams: String?,
        businessParams: MutableMap<String, Any>?,
        callback: ((List<XThemeFloatBean>?) -> Unit)?
    ) {
        val body = mapOf("pageCode" to pageCode, "extendParams" to extendParams, "businessParams" to businessParams)
        val action = suspend { XThemeApi.service.pageFloatList(body) }
        action.request(this, isShowDialog = false, isShowToast = false, error = { callback?.invoke(null) }) {
            callback?.invoke(it)
        }
    }
}
