/*
 * Tab view model that hands page float results to the caller unchanged and also publishes the
 * float whose businessCode is user_deposit_flag as a one-shot event.
 */
package com.net.common.ui.main.tab

import android.app.Application

import com.net.common.base.MBBaseViewModel
import com.xtheme.bean.XThemeFloatBean
import com.xy.xframework.command.SingleLiveEvent

/**
 * Describe：tab页面ViewModel
 */
open class TabViewModel(application: Application) :
    MBBaseViewModel(application) {

    //小猪浮标事件
    val piggyFloatData by lazy { SingleLiveEvent<XThemeFloatBean?>() }

    /*
     * 生命周期
     */

    //获取页面浮标
    override fun getPageFloatList(
        pageCode: String,
        extendParams: String?,
        businessParams: MutableMap<String, Any>?,
        callback: ((List<XThemeFloatBean>?) -> Unit)?
    ) {
        // The caller's callback runs before the scan, and a null list posts nothing; with several
        // matching floats piggyFloatData ends up holding the last one.
        super.getPageFloatList(pageCode, extendParams, businessParams) {
            callback?.invoke(it)
            it?.forEach { bean ->
                if (bean.businessCode == "user_deposit_flag") {
                    piggyFloatData.value = bean
                }
            }
        }
    }
}
