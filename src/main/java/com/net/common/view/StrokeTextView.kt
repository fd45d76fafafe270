/*
 * Outlines text by drawing the same Layout twice with the view's own paint. The first pass here
 * strokes it in the set colour, and the normal TextView draw then fills it. setStrokeColor stores
 * the colour and invalidates the view, and onDraw reads the colour on the next frame.
 * Color.TRANSPARENT doubles as "no outline".
 */
package com.net.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose text gets an outline: the text is drawn once stroked in the stroke colour, then
 * filled in the text colour on top. No outline until a stroke colour is set.
 */
class StrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Color.TRANSPARENT means "no outline", so setting "#00000000" also turns the outline off.
     */
    private var strokeColor = Color.TRANSPARENT

    // 描边宽度 2dp
    private val strokeWidthPx = 2 * resources.displayMetrics.density

    /** [color] as "#RRGGBB" or "#AARRGGBB". */
    fun setStrokeColor(color: String) {
        strokeColor = Color.parseColor(color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val textLayout = layout
        if (strokeColor != Color.TRANSPARENT && textLayout != null) {
            val textPaint = paint
            textPaint.style = Paint.Style.STROKE
            textPaint.strokeWidth = strokeWidthPx
            textPaint.strokeJoin = Paint.Join.ROUND
            textPaint.color = strokeColor
            canvas.save()
            // The Layout draws in content coordinates, so shifting by the total padding lines the
            // outline up with the text that super.onDraw draws.
            canvas.translate(totalPaddingLeft.toFloat(), totalPaddingTop.toFloat())
            textLayout.draw(canvas)
            canvas.restore()
            // super.onDraw sets the text colour again and fills over the outline.
            textPaint.style = Paint.Style.FILL
        }
        super.onDraw(canvas)
    }
}
