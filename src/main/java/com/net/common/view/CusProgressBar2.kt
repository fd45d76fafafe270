/*
 * Reuses the parent progress bar with another bar and background drawable pair and a 1 dp bar
 * inset.
 */
package com.net.common.view

import android.content.Context
import android.util.AttributeSet
import com.ned.petmaster.R
import com.xy.xframework.extensions.dpToPx

class CusProgressBar2 : CusProgressBar {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override val mDrawableBar by lazy { resources.getDrawable(R.drawable.pic_jindutiao2) }
    override val mDrawableBarBg by lazy { resources.getDrawable(R.drawable.pic_jindutiao_bg2) }

    /**
     * The inherited default max of 100 still applies; paddingBar stays at the parent's 2 dp until
     * the first initValue call.
     */
    override fun initValue(v: Float, max: Float) {
        super.initValue(v, max)
        paddingBar = 1.dpToPx()
    }
}
