/*
 * Dismiss callback that clears the shared pending dismiss block, so AnimShowCallback finds nothing
 * to run afterwards.
 */
package com.net.common.util

import com.xy.common.ext.debugLog

import kotlin.jvm.internal.Ref

class AnimDismissCallback(
    private val missBlock: Ref.ObjectRef<(() -> Unit)?>
) : () -> Unit {
        override fun invoke() {
            missBlock.element = null
            debugLog("anim XVirtualDialog dismiss","@dynamicDataList")
        }
}
