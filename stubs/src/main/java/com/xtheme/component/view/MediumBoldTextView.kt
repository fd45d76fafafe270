// Stand-in for the maker's xtheme SDK (com.xtheme.component.view): a text view drawn a little
// heavier than normal and lighter than bold (a thin stroke around the glyphs).
package com.xtheme.component.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class MediumBoldTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeWidth = STROKE_WIDTH
        super.onDraw(canvas)
    }

    private companion object {
        const val STROKE_WIDTH = 0.8f
    }
}
