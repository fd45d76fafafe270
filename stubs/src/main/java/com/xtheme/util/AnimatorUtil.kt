// Stand-in for the maker's xtheme SDK (com.xtheme.util): property animators for views.
package com.xtheme.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

object AnimatorUtil {

    /** Moves [view] vertically from [from] to [to] pixels over [duration] ms; not started. */
    @JvmStatic
    fun translationYAnim(view: View, from: Float, to: Float, duration: Long): Animator =
        ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, from, to).setDuration(duration)
}
