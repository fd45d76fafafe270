/*
 * A show callback for one XVirtualDialog. It logs the bean's popupCode, then starts a timed
 * sequence that tells WebEventManager the dynamic has ended and finally dismisses the dialog it
 * was given.
 */
package com.net.common.util

import com.net.common.bean.DynamicDataBean
import com.net.common.manager.WebEventManager
import com.xtheme.ext.launchMainCatch
import com.xy.xframework.dialog.list.XVirtualDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay

/**
 * On show, sends the dynamic-end notice after 1 s, then dismisses the dialog 2 s later, 3 s in
 * all.
 */
internal class XVirtualShowCallback(val bean: DynamicDataBean, val dialog: XVirtualDialog) :
    Function0<Unit> {
    override fun invoke() {
        DynamicDataListUtils.log("showed popupCode ${bean.popupCode}")
        // GlobalScope belongs to no screen, so the timer keeps running and still dismisses the
        // dialog after the caller has gone away.
        GlobalScope.launchMainCatch {
            delay(1000)
            WebEventManager.notifyCocosDynamicEnd(bean)
            delay(2000)
            dialog.dismissDialog()
        }
    }

}
