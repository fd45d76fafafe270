/*
 * Shows a short text toast that rises 50 dp over 1200 ms inside a ConstraintLayout and then
 * removes itself. The view overload adds a TextView to the given layout. The activity overload
 * first adds a full-screen, untouchable ConstraintLayout to the activity's window and passes it to
 * the view overload, then removes that window afterwards or when the activity is destroyed. Both
 * overloads share isShow, so only one toast runs at a time, and a call made meanwhile just runs
 * its callback. showToast takes the activity from its receiver or from ActivityManager.
 */
package com.net.petbetu.utils

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.hjq.toast.Toaster
import com.ned.petmaster.R
import com.net.common.base.setGenSenRoundedB
import com.xtheme.base.setHtmlText
import com.xtheme.util.AnimatorUtil
import com.xy.xframework.extensions.dpToPx
import com.xy.xframework.lifecycle.ActivityManager
import com.xy.xframework.lifecycle.DefaultActivityLifecycleCallbacks

object ViewToast {
    /**
     * Set once the TextView is added and cleared when its animation ends; while it is true, both
     * show overloads return at once.
     */
    var isShow = false
    /**
     * The window-level container from the activity overload; it is kept so a later call or the
     * destroy listener can remove it, and it is set to null once removed.
     */
    var toastView: View? = null
    fun show(parentView: View?, text: String?, callBack: (() -> Unit)? = null) {
        try {
            if (isShow) {
                callBack?.invoke()
                return
            }
            // The toast is positioned with constraints, so any other parent gets a Toaster toast.
            if (parentView !is ConstraintLayout) {
                Toaster.show(text)
                callBack?.invoke()
                Log.e("View", "ViewToast.show(v, t); v !is ConstraintLayout")
                return
            }

            // Blank text adds no view and leaves isShow unchanged, so the next call can still
            // show.
            if (text.isNullOrBlank()) {
                callBack?.invoke()
                return
            }
            val context = parentView.context ?: run {
                callBack?.invoke()
                return
            }
            TextView(context).apply {
                setHtmlText(text)
                gravity = Gravity.CENTER
                setBackgroundResource(R.drawable.bg_toast)
                setTextColor(Color.WHITE)
                textSize = 16f
                // Stays hidden until onAnimationStart makes it visible.
                visibility = View.INVISIBLE
                setGenSenRoundedB(true)
            }.let {
                parentView.addView(it, ConstraintLayout.LayoutParams(
                    MATCH_PARENT,
                    38.dpToPx(context)
                ).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID

                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID

                    // Constrained to all four parent edges, a bias of 0.51 places the 38 dp bar
                    // just below the vertical centre, inset 22 dp on each side.
                    verticalBias = 0.51f
                    marginStart = 22.dpToPx()
                    marginEnd = marginStart
                })
                isShow = true
                // Moves from 0 to -50 dp (upwards) over 1200 ms, slowing towards the end.
                AnimatorUtil.translationYAnim(it, 0f, -50f.dpToPx(), 1200).apply {
                    interpolator = DecelerateInterpolator()
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            it.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            (parentView as ConstraintLayout?)?.removeView(it)
                            isShow = false
                            callBack?.invoke()
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                }.start()

            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    fun show(activity: Activity?, text: String?, callBack: (() -> Unit)? = null) {
        try {
            if (isShow) {
                callBack?.invoke()
                return
            }
            if (activity == null) {
                callBack?.invoke()
                return
            }
            // A container left from an earlier call is removed before a new one is created.
            if (toastView != null) {
                activity.windowManager.removeViewImmediate(toastView)
            }
            toastView = ConstraintLayout(activity).apply {
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            }

            val params = WindowManager.LayoutParams()
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.format = PixelFormat.TRANSLUCENT
            // NOT_TOUCHABLE and NOT_FOCUSABLE let touches and key input reach the activity beneath
            // the overlay.
            params.flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN)


            params.packageName = activity.packageName
            params.gravity = Gravity.CENTER
            activity.windowManager.addView(toastView, params)
            // Declared first so the object can refer to itself when unregistering.
            var activityCallback: DefaultActivityLifecycleCallbacks? = null
            activityCallback =
                object : DefaultActivityLifecycleCallbacks() {
                    override fun onActivityDestroyed(mActivity: Activity) {
                        super.onActivityDestroyed(mActivity)
                        // Only the activity the toast was shown for triggers cleanup; the
                        // destruction of other activities is ignored.
                        if (mActivity == activity) {
                            if (toastView != null) {
                                activity.windowManager.removeViewImmediate(toastView)
                                toastView = null
                                activityCallback?.let {
                                    // From Android Q the callback can be registered on the
                                    // activity itself; older versions register it on the
                                    // application, so it must be unregistered there too.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        activity.unregisterActivityLifecycleCallbacks(it)
                                    } else {
                                        activity.application.unregisterActivityLifecycleCallbacks(it)
                                    }
                                }
                                callBack?.invoke()
                            }
                        }
                    }
                }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activity.registerActivityLifecycleCallbacks(activityCallback)
            } else {
                activity.application.registerActivityLifecycleCallbacks(activityCallback)
            }
            // After the animation ends, the window is removed and the listener unregistered before
            // the caller's callback runs; if the activity was destroyed first, all that is done.
            show(toastView, text){
                // A null toastView means the destroy listener already removed the window and ran
                // the callback.
                if (toastView == null) return@show
                activity.windowManager.removeViewImmediate(toastView)
                toastView = null
                activityCallback?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        activity.unregisterActivityLifecycleCallbacks(it)
                    } else {
                        activity.application.unregisterActivityLifecycleCallbacks(it)
                    }
                }
                callBack?.invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}

/**
 * An Activity receiver is used directly; any other context, including null, falls back to
 * ActivityManager.currentActivity.
 */
public fun Context?.showToast(text: String?, callBack: (() -> Unit)? = null) {
    if (this is Activity){
        ViewToast.show(this, text,callBack)
    }else{
        ViewToast.show(ActivityManager.currentActivity, text,callBack)
    }
}
