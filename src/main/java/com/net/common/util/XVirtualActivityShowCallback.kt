/*
 * Show action that logs the popup code, then starts a GlobalScope coroutine through
 * launchMainCatch. That coroutine passes AdManager.showInsertAd three things: the activity, a
 * label made of a fixed prefix joined with bean.content, and a callback that dismisses the
 * XVirtualDialog.
 */
package com.net.common.util

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.net.common.ad.AdManager
import com.net.common.bean.DynamicDataBean
import com.xtheme.ext.launchMainCatch
import com.xy.xframework.dialog.list.XVirtualDialog
import kotlinx.coroutines.GlobalScope

internal class XVirtualActivityShowCallback(val bean: DynamicDataBean,val activity: Activity, val dialog: XVirtualDialog) :
    Function0<Unit> {
    override fun invoke() {
        DynamicDataListUtils.log("showed popupCode ${bean.popupCode}")
        GlobalScope.launchMainCatch {
            // activity must be an AppCompatActivity or the cast throws. The dialog closes only
            // when the insert ad's onClose runs.
            AdManager.showInsertAd(activity as AppCompatActivity, "\u52a8\u6548\u5f39\u7a97\u63d2\u5c4f\u5e7f\u544a:${bean.content}", callback = { dialog.dismissDialog() })
        }
    }

}
