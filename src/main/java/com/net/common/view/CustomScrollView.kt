/*
 * Extends NestedScrollView so that each change in scroll offset is passed on, after the base
 * handling, to at most one ScrollViewListener.
 */
package com.net.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class CustomScrollView : NestedScrollView {
    private var scrollViewListener: ScrollViewListener? = null

    interface ScrollViewListener {
        fun onScrollChanged(
            scrollView: CustomScrollView?,
            x: Int,
            y: Int,
            oldx: Int,
            oldy: Int
        )
    }

    fun setScrollViewListener(scrollViewListener: ScrollViewListener?) {
        // Replaces any earlier listener; passing null stops the forwarding.
        this.scrollViewListener = scrollViewListener
    }

    /**
     * A null context throws at the !! before the base constructor runs.
     */
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!, attrs
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!, attrs, defStyle
    )

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        if (scrollViewListener != null) {
            scrollViewListener!!.onScrollChanged(this, x, y, oldx, oldy)
        }
    }
}
