/*
 * Draws a vertical bar that fills from the top down to a pixel position held in value, with a
 * rounded lower end, over a background drawable. initValue and setProgress jump straight to a
 * value, while setProgressValue animates rises linearly and jumps on falls, calling onEnd once the
 * value is reached. Each draw posts the current value to valueUpdateBlock, skipping it when it
 * equals the last value reported. Only one ValueAnimator is held in mValueAnimator, and initValue
 * or a changing setProgressValue call removes its listeners and cancels it before setting the new
 * value.
 */
package com.net.common.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.ned.petmaster.R
import com.xy.xframework.extensions.dpToPx

class CusVerticalProgressBar : View {
    val mDrawableBar: Drawable by lazy {
        resources.getDrawable(R.drawable.progress_v)
    }
    val mDrawableBarBg: Drawable by lazy {
        resources.getDrawable(R.drawable.progress_v_bg)
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Truncates toward zero, so a value of 42.9 reads as 42.
     */
    val progress: Int
        get(): Int {
            return value.toInt()
        }

    var paddingBar : Int = 2.dpToPx()

    var maxValue = 100f
    var value = 0f

    val path = Path()

    var mValueAnimator: ValueAnimator? = null

    /**
     * Starts at -1 so the first reported value, including 0, is not dropped by the equality check
     * below.
     */
    var lastValue = -1f
    private fun onValueUpdate(vv : Float) {
        if(lastValue == vv) {
            return
        }

        lastValue = vv
        this.valueUpdateBlock?.invoke(vv)
    }

    /**
     * 获取数值的回调
     */
    var valueUpdateBlock : ((v:Float) -> Unit) ?= null


    fun initValue(v: Float, max: Float = 100f) {
        // A running rise would otherwise overwrite the value set here.
        mValueAnimator?.removeAllListeners()
        mValueAnimator?.cancel()
        // A negative v becomes 0 and a negative max becomes 100, but v is not capped at max here,
        // unlike in setProgressValue.
        value = if (v < 0) 0f else v
        maxValue = if (max < 0f) 100f else max

        postInvalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the listeners so a pending onEnd callback does not run after the view leaves the
        // window.
        mValueAnimator?.removeAllListeners()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        if(canvas == null) {
            return
        }

        canvas.save()
        // maxValue is used directly as the pixel height of both drawables, so value is a pixel
        // position on the same scale.
        mDrawableBarBg.setBounds(0,0, width, maxValue.toInt())
        mDrawableBarBg.draw(canvas)

        path.reset()
        // Example: a width of 20px with paddingBar 4px gives radius 6; value 50 clips a rectangle
        // down to 44 plus a circle centred at 44, so the fill ends in a round edge at 50.
        val radius = (width-paddingBar*2)/2f
        path.addRect(0f, 0f, width.toFloat(), value - radius, Path.Direction.CW)
        path.addCircle(width / 2f, value - radius, radius, Path.Direction.CW)
        canvas.clipPath(path)

        mDrawableBar.setBounds(0 + paddingBar,0, width - paddingBar, maxValue.toInt())
        mDrawableBar.draw(canvas)
        canvas.restore()
        // Reported after the frame so listeners see the value just drawn; onValueUpdate drops
        // repeats.
        post {
            onValueUpdate(value)
        }
    }

    fun setProgress(vv : Int) {
        // Keeps the current maxValue and jumps without animating.
        this.initValue(vv.toFloat(), maxValue)
    }

    fun setProgressValue(vv : Float,max : Float ? = null,time : Long ? = null,onEnd : ((vv : Float)-> Unit) ?= null) {

        var v = vv
        if(max != null) {
            maxValue = max
        }
        //超出范围的情况
        if(v < 0) {
            v = 0f
        }else if(v > this.maxValue) {
            v = this.maxValue
        }

        if(v == value) {
            try {
                onEnd?.invoke(value)
            }catch (e : Exception) {
                e.printStackTrace()
            }
            return
        }
        if(v > value) {
            // Listeners are removed first because cancel ends the animator, which would otherwise
            // fire the previous call's onEnd.
            mValueAnimator?.removeAllListeners()
            mValueAnimator?.cancel()
            mValueAnimator = ValueAnimator.ofFloat(value,v)
            if(time != null) {
                mValueAnimator?.duration = time
            }else{
                // Defaults to 1500 ms when no time is given; the LinearInterpolator set below
                // keeps the rise even.
                mValueAnimator?.duration = 1500
            }
            mValueAnimator?.addUpdateListener {
                value = it.animatedValue as Float
                invalidate()
            }
            mValueAnimator?.addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    try {
                        // Runs only while the listeners remain attached, since a later call or a
                        // detach removes them first.
                        onEnd?.invoke(this@CusVerticalProgressBar.value)
                    }catch (e : Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            mValueAnimator?.interpolator = LinearInterpolator()
            mValueAnimator?.start()
        }else {
            // Falls are not animated: the value drops at once and onEnd runs before the redraw.
            mValueAnimator?.removeAllListeners()
            mValueAnimator?.cancel()
            mValueAnimator = null
            value = v
            try {
                onEnd?.invoke(v)
            }catch (e : Exception) {
                e.printStackTrace()
            }
            postInvalidate()
        }
    }

    fun setValueUpdateCallBack(block: (v: Float) -> Unit) {
        this.valueUpdateBlock = block
    }


}
