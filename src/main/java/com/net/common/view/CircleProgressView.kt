/*
 * Draws a circular progress arc clockwise from the top, with an optional centered label. Setting
 * progressValue redraws the view. Changes to maxValue, shader and text settings show on the next
 * draw.
 */
package com.net.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.xy.xframework.extensions.dpToPx

class CircleProgressView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val mPaint = Paint()
    /**
     * Stroke width of 2dp, used both for the arc and to inset its bounds.
     */
    val arcWidth by lazy { 2f.dpToPx(context) }
    private val mRectF = RectF()
    private val mRect = Rect()

    /**
     * 进度条值
     */
    var progressValue = 0
        set(value) {
            if (field == value) {
                return
            }
            field = value
            invalidate()
        }

    /**
     * 进度条最大值
     */
    var maxValue = 100

    /**
     * 进度条内实心
     */
    var circleSolidColor = Color.WHITE

    /**
     * 默认进度条 画笔颜色
     */
    private val mDefaultShader by lazy {
        // Lazy, so it takes width and height at the first draw and keeps that gradient after a
        // resize. Both stops share one color, so the arc looks solid.
        LinearGradient(
            width.toFloat(),
            0f,
            0f,
            height.toFloat(),
            intArrayOf(
                Color.parseColor("#FFE471"),
                Color.parseColor("#FFE471")
            ), floatArrayOf(0.0f, 1.0f), Shader.TileMode.CLAMP
        )
    }

    /**
     * 外部进度条 画笔颜色
     */
    var mCircleShader: Shader? = null

    /**
     * 标题 画笔
     */
    val mTextPaint = Paint()

    /**
     * 是否显示文字
     */
    var textShow = false

    /**
     * 自定义 title
     */
    var textCallback: (Int) -> String = {
        "$it%"
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.setShader(null)
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = arcWidth
        mPaint.color = circleSolidColor
        var mCircleCenter = (width.toFloat() / 2)
        var mCircleRadius = (mCircleCenter - arcWidth)
        // Uses mCircleShader when it is set, otherwise the default gradient.
        mPaint.shader = mCircleShader ?: mDefaultShader
        mPaint.strokeWidth = arcWidth
        mPaint.strokeCap = Paint.Cap.ROUND
        val left = arcWidth / 2f
        // Square bounds from width alone, inset by half the stroke so the stroke stays inside the
        // view.
        mRectF[left, left, width.toFloat() - left] = width.toFloat() - left
        // Integer math, so progress 25 of max 100 gives 25*360/100 = 90 degrees. maxValue of 0
        // throws ArithmeticException.
        var sweepAngle = progressValue * 360 / maxValue
        // 270 degrees is the top, so the arc grows clockwise from 12 o'clock.
        canvas.drawArc(mRectF, 270f, sweepAngle.toFloat(), false, mPaint)
        if (textShow) {
            // Passes a whole percent: 25 of 100 gives 25, which the default callback turns into
            // "25%".
            val text = textCallback.invoke(progressValue * 100 / maxValue)
            mTextPaint.getTextBounds(text, 0, text.length, mRect)
            // Centers the text on the width's midpoint on both axes, with the baseline half the
            // text height below center.
            canvas.drawText(
                text,
                mCircleCenter - mRect.width() / 2,
                mCircleCenter + mRect.height() / 2,
                mTextPaint
            )
        }
    }

    init {
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        //================标题 画笔效果配置
        mTextPaint.isAntiAlias = true
        mTextPaint.strokeWidth = 0f
        mTextPaint.textSize = 50f
        mTextPaint.color = Color.WHITE
        mTextPaint.isFakeBoldText = true
    }

}
