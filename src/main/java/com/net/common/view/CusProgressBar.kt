/*
 * Draws a horizontal progress bar whose fill is a drawable clipped to a rectangle ending in a
 * round cap, and changes its value either at once or through a linear animation. initValue and the
 * progress setter set value directly and stop any animator. setProgressValue clamps the value,
 * animates rises and jumps on falls. Each redraw sizes the clip from value / maxValue and then
 * posts the value to valueUpdateBlock.
 */
package com.net.common.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.ned.petmaster.R
import com.xy.xframework.extensions.dpToPx

//自定义进度条
@SuppressLint("DrawAllocation")
open class CusProgressBar : View {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Current progress in the units of maxValue; onDraw fills value / maxValue of the width.
     */
    var value = 0f//进度
    var mValueAnimator: ValueAnimator? = null
    var valueUpdateBlock: ((Float) -> Unit)? =
        null//进度值更新的时候回调



    /**
     * Calls valueUpdateBlock only when vv differs from the last reported value, so repeated
     * redraws report once; the -1 start lets the first non-negative value through.
     */
    private fun onValueUpdate(vv: Float) {
        if (lastValue == vv) return
        lastValue = vv
        this.valueUpdateBlock?.invoke(vv)
    }

    var lastValue = -1f

    open fun initValue(v: Float, max: Float = 100f) {
        // A running rise would otherwise overwrite the value set here.
        mValueAnimator?.removeAllListeners()
        mValueAnimator?.cancel()
        // Negative v becomes 0 and negative max falls back to 100; v above max is kept.
        value = if (v < 0f) 0f else v
        maxValue = if (max < 0f) 100f else max
        postInvalidate()
    }

    open val mDrawableBar by lazy { resources.getDrawable(R.drawable.progress) }//进度条
    open val mDrawableBarBg by lazy { resources.getDrawable(R.drawable.progress_bg) }//进度条背景

    /**
     * Inset in pixels of the bar inside the background, also subtracted from the cap radius.
     */
    var paddingBar = 2.dpToPx()//进度条padding

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mValueAnimator?.removeAllListeners()//移除所有监听
    }

    var maxValue = 100f

    val path = Path()

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return
        canvas.save()
        mDrawableBarBg.setBounds(0, paddingTop, width, height - paddingBottom)
        mDrawableBarBg.draw(canvas)
        // A rectangle to the fill edge plus a circle centred on it gives a rounded end; e.g. width
        // 200, value 25, maxValue 100 clips to x 50 with a circle of radius height/2 − paddingBar
        // at x 50.
        path.reset()
        path.addRect(
            0f,
            0f,
            width * (value / maxValue),
            height.toFloat(),
            Path.Direction.CW
        )
        path.addCircle(
            width * (value / maxValue),
            height / 2f,
            height / 2f - paddingBar,
            Path.Direction.CW
        )
        canvas.clipPath(path)
        mDrawableBar.setBounds(
            0 + paddingBar,
            paddingTop + paddingBar,
            width - paddingBar,
            height - paddingBottom - paddingBar
        )
        mDrawableBar.draw(canvas)
        canvas.restore()
        post { onValueUpdate(value) }//回调
    }

    /**
     * Setting this goes through initValue, so it stops any animation and skips the 0..maxValue
     * clamp.
     */
    var progress: Int//进度
        get() = value.toInt()
        set(value) {
            initValue(value.toFloat(), maxValue)
        }


    //设置当前进度更新监听
    fun setValueUpdateCallBack(valueUpdateBlock: (Float) -> Unit) {
        this.valueUpdateBlock = valueUpdateBlock
    }

    //v值 max 最大值 time 动画时长 默认按每单位进度60ms计算 block 更新回调 如果有的话 进度有变化就有回调值
    //值不变时也会回调一下当前的进度值
    fun setProgressValue(
        v: Float,
        max: Float? = null,
        time: Long? = null,
        block: ((Float) -> Unit)? = null,
    ) {
        var v = v
        // A given max replaces maxValue before clamping; e.g. v 150 with maxValue 100 becomes 100.
        max?.let { maxValue = it }
        v = if (v < 0) {
            0f
        } else {
            if (v > maxValue) maxValue else v
        }
        if (value == v) {//值不变 就不刷新了当前进度
            try {
                block?.invoke(value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // Listeners are removed before cancel so a superseded animator's end callback never
        // reaches its block.
        if (value < v) {//从小到大加进度
            mValueAnimator?.removeAllListeners()
            mValueAnimator?.cancel()
            mValueAnimator = ValueAnimator.ofFloat(value, v)
            if (null != time) {
                mValueAnimator?.duration = time
            } else {
                // 60 ms per unit by default, e.g. 20 to 50 runs 30 × 60 = 1800 ms.
                mValueAnimator?.duration = (((v - value)) * 60).toLong()
            }
            mValueAnimator?.addUpdateListener {
                value = it.animatedValue as Float
                invalidate()
                block?.invoke(value)//执行中不断更新值
            }
            mValueAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    try {
                        block?.invoke(value)//执行完成再更新一次值
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationRepeat(animator: Animator) {

                }
            })
            mValueAnimator?.interpolator = LinearInterpolator()//使用匀速变换
            mValueAnimator?.start()//启动动画
        } else {//跳变
            // Clearing the animator keeps a running rise from later overwriting the lower value.
            mValueAnimator?.removeAllListeners()
            mValueAnimator?.cancel()
            mValueAnimator = null
            value = v
            try {
                block?.invoke(v)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            postInvalidate()
        }

    }
}
