/*
 * Extension helpers for view animation and for reaching a container's first child.
 * breathScaleAnimTogether puts all views in one AnimatorSet so their pulses stay in step.
 * overScrollNeverMode uses getChildAtExt to fetch index 0 without going out of range before it
 * casts.
 */
package com.net.common.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * View相关的方法扩展
 */

/**
 * 一起呼吸缩放动画
 */
fun View.breathScaleAnimTogether(vararg views: View) {
    val set = AnimatorSet()
    val mutableList = views.toMutableList()
    // Inside apply, this is the new Animator list, so add(animX) fills that list, while
    // mutableList.add puts the receiver among the animated views.
    set.playTogether(mutableListOf<Animator>().apply {
        mutableList.add(this@breathScaleAnimTogether)
        mutableList.forEach { view ->
            val animX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.05f).apply {
                duration = 500
                //循环放大缩小
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
            add(animX)
            val animY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.05f).apply {
                duration = 500
                //循环放大缩小
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
            }
            add(animY)
        }
    })
    set.start()
}

/**
 * 针对可以添加子View的控件，返回指定索引的view
 * @param
 * index 需要获取的元素下标
 */
fun View.getChildAtExt(index: Int): View? {
    // Returns null for a view that is not a ViewGroup, or when index is past the last child.
    return if (this is ViewGroup && index < this.childCount) {
        this.getChildAt(index)
    } else {
        null
    }
}

/**
 * 关闭recyclerView的overScrollMode
 */
fun View.overScrollNeverMode() {
    // Only a RecyclerView found as the first child is changed. The receiver itself and any other
    // child type are left alone.
    try {
        (getChildAtExt(0) as? RecyclerView)?.overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
