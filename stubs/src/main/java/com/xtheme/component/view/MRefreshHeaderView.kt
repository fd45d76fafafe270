// Stand-in for the maker's xtheme SDK (com.xtheme.component.view): the pull-to-refresh header
// the app installs for every SmartRefreshLayout: a spinner that turns with the pull and spins
// while refreshing. [type] names the header's look; this stand-in has one look for every type.
package com.xtheme.component.view

import android.content.Context
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

open class MRefreshHeaderView(context: Context, val type: Int) : SimpleComponent(context, null, 0), RefreshHeader {

    private val progress = ProgressBar(context)

    init {
        gravity = Gravity.CENTER
        val size = (36 * resources.displayMetrics.density).toInt()
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        addView(progress, RelativeLayout.LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        progress.rotation = percent * 360f
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
    }
}
