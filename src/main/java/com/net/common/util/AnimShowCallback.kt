/*
 * Show callback that records that the dialog is shown, then runs a dismiss block requested earlier
 * if it is still pending.
 */
package com.net.common.util

import com.xtheme.ext.launchMainCatch
import com.xy.common.ext.debugLog

import kotlinx.coroutines.GlobalScope

import kotlin.jvm.internal.Ref

class AnimShowCallback(
    private val isShow: Ref.BooleanRef,
    private val isMiss: Ref.BooleanRef,
    private val missBlock: Ref.ObjectRef<(() -> Unit)?>
) : () -> Unit {
        override fun invoke() {
            debugLog("anim XVirtualDialog show","@dynamicDataList")
            isShow.element = true
            if (isMiss.element && missBlock.element != null) {
                debugLog("anim XVirtualDialog show2","@dynamicDataList")
                // The block is read again inside the coroutine, so a block cleared in the meantime
                // by AnimDismissCallback is skipped.
                GlobalScope.launchMainCatch {
                    // 在主线程
                    missBlock.element?.invoke()
                }
            }
        }

}
