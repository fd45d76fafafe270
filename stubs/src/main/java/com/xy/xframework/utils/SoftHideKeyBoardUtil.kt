// Stand-in for the maker's xframework SDK (com.xy.xframework): resizes the content of a
// full-screen activity when the soft keyboard shows (adjustResize does not work there).
package com.xy.xframework.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

object SoftHideKeyBoardUtil {

    /** [extraPx] is added to the visible height while the keyboard is up. */
    fun assistActivity(activity: Activity, extraPx: Int) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        val child: View = content.getChildAt(0) ?: return
        var usableHeightPrevious = 0
        child.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            child.getWindowVisibleDisplayFrame(r)
            val usableHeight = r.bottom - r.top
            if (usableHeight != usableHeightPrevious) {
                val fullHeight = child.rootView.height
                val keyboardHeight = fullHeight - usableHeight
                val params = child.layoutParams
                params.height = if (keyboardHeight > fullHeight / 4) usableHeight + extraPx else fullHeight
                child.requestLayout()
                usableHeightPrevious = usableHeight
            }
        }
    }
}
