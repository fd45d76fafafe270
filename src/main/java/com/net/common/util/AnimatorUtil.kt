/*
 * Builds view animators for alpha, scale, translation and a combined move-and-fade. Callers must
 * start them and, for the endless pulse, cancel it.
 */
package com.net.common.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * View property animations. Each returns an animator that is not started yet.
 */
object AnimatorUtil {

    fun alphaAnim(view: View, from: Float, to: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.ALPHA, from, to).setDuration(duration)

    /** Scales X and Y together from [from] to [to]. */
    fun scaleAnim(view: View, from: Float, to: Float, duration: Long): AnimatorSet =
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, from, to),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, from, to)
            )
            // The set's duration applies to each child animator, so both axes run for the same
            // length.
            this.duration = duration
        }

    /** Pulses X and Y scale from → peak → to, repeating until cancelled. */
    fun scaleAnimForever(view: View, from: Float, peak: Float, to: Float, duration: Long): AnimatorSet {
        val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, from, peak, to)
        val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, from, peak, to)
        // Repeat is set on each child, because an AnimatorSet has no repeat count of its own. Each
        // cycle restarts at from. With a duration of 1000 ms, the three values are evenly spaced,
        // giving 500 ms from from to peak and 500 ms from peak to to. Cancelling the returned set
        // stops it.
        scaleX.repeatCount = ValueAnimator.INFINITE
        scaleY.repeatCount = ValueAnimator.INFINITE
        return AnimatorSet().apply {
            playTogether(scaleX, scaleY)
            this.duration = duration
        }
    }

    fun translationXAnim(view: View, from: Float, to: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to).setDuration(duration)

    fun translationYAnim(view: View, from: Float, to: Float, duration: Long): ObjectAnimator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to).setDuration(duration)

    /** Moves vertically and fades at the same time; [listener] gets the set's events. */
    fun playTransAlphaAnim(
        view: View,
        fromY: Float,
        toY: Float,
        fromAlpha: Float,
        toAlpha: Float,
        duration: Long,
        listener: Animator.AnimatorListener?
    ): AnimatorSet = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, fromY, toY),
            ObjectAnimator.ofFloat(view, View.ALPHA, fromAlpha, toAlpha)
        )
        this.duration = duration
        // The listener is attached to the set, so its end event comes after both the move and the
        // fade have finished.
        listener?.let { addListener(it) }
    }
}
