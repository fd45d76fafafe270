/*
 * Data-binding adapters and view extensions that widen a view's touch area, load rounded images
 * and first video frames with Glide, rewrite a GradientDrawable background's corners or fill
 * color, route clicks, and apply bundled fonts. The image loaders first check the view's context
 * and return without loading if it fails. Space-separated dp strings from layout attributes are
 * parsed into per-side or per-corner values. The three Typefaces are read from assets only on
 * first use and then shared by every TextView that applies them.
 */
package com.net.common.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.net.common.MyApplication
import com.net.common.manager.RouterManager
import com.xtheme.ext.setRoundCorner
import com.xy.xframework.extensions.dpToPx
import com.xy.xframework.extensions.isDestroyed
import com.xy.xframework.extensions.setSingleClick

/**
 * Each font is created lazily from the application's assets on first access, so a font that is
 * never applied is never loaded.
 */
private val mGenSenRoundedH by lazy { Typeface.createFromAsset(MyApplication.instance.assets, "fonts/GenSenRounded-H.ttf") }
private val mGenSenRoundedB by lazy { Typeface.createFromAsset(MyApplication.instance.assets, "fonts/GenSenRounded-B.ttf") }
private val mMinSimpleBold by lazy { Typeface.createFromAsset(MyApplication.instance.assets, "fonts/迷你简粗圆.ttf") }

/**
 * Returns false for a null context or an Activity that is already destroyed, and true for anything
 * else.
 */
fun checkContext(mContext: Context?) = when {
    mContext == null -> false
    mContext is Activity && mContext.isDestroyed -> false
    mContext is Fragment && mContext.isDetached -> false
    else -> true
}

/**
 * 扩大可触摸区域
 */
@BindingAdapter("expandTouchArea")
fun expandTouchArea(view: View, size: String) {
    // Deferred by 100 ms so the view has usually been laid out and getHitRect returns real bounds
    // rather than an empty rect.
    view.postDelayed({
        val rect = Rect()
        view.getHitRect(rect)
        // Splitting on a single space means repeated spaces produce empty tokens, which change the
        // count and can make the call do nothing.
        val pixels: List<String> = size.trim().split(" ")
        var top: Int
        var bottom: Int
        var left: Int
        var right: Int
        // "8" widens every side by 8dp; "10 20" gives left/right 10dp and top/bottom 20dp; four
        // values are left, top, right, bottom. Any other count leaves the touch area unchanged,
        // and a token that is not an integer counts as 0.
        when (pixels.size) {
            1 -> {
                top = 0
                bottom = 0
                left = 0
                right = 0
                (pixels[0].toIntOrNull() ?: 0).dpToPx().apply {
                    top = this
                    bottom = this
                    left = this
                    right = this
                }
            }

            2 -> {
                top = 0
                bottom = 0
                left = 0
                right = 0
                (pixels[0].toIntOrNull() ?: 0).dpToPx().apply {
                    left = this
                    right = this
                }
                (pixels[1].toIntOrNull() ?: 0).dpToPx().apply {
                    top = this
                    bottom = this
                }
            }

            4 -> {
                left = (pixels[0].toIntOrNull() ?: 0).dpToPx()
                top = (pixels[1].toIntOrNull() ?: 0).dpToPx()
                right = (pixels[2].toIntOrNull() ?: 0).dpToPx()
                bottom = (pixels[3].toIntOrNull() ?: 0).dpToPx()
            }

            else -> return@postDelayed
        }
        // The hit rect is in the parent's coordinates, so subtracting from left/top and adding to
        // right/bottom grows it outward on every side.
        rect.left -= left
        rect.top -= top
        rect.right += right
        rect.bottom += bottom
        val touchDelegate = TouchDelegate(rect, view)
        val parent = view.parent
        // A parent holds a single TouchDelegate, so of several sibling views using this attribute,
        // only the last one set keeps its widened area.
        if (parent is ViewGroup) {
            parent.touchDelegate = touchDelegate
        }
    }, 100)
}

/**
 * The radius is given in dp and converted to pixels before rounding, which is applied after
 * CenterCrop.
 */
@BindingAdapter("loadRoundGlideImg", "radius")
fun ImageView.loadRoundGlideImg(url: String?, radius: Int) {
    if (!checkContext(context)) return
    Glide.with(context)
        .load(url)
        .apply(
            RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(radius.dpToPx())
                )
        )
        .into(this)
}


/**
 * The corner radii are passed to Glide without dp conversion, so they are pixels, and frame(0)
 * asks for the frame at time zero.
 */
fun ImageView.loadVideoFirstFrameRound(
    url: String?,
    topLeft: Int = 0,
    topRight: Int = 0,
    bottomLeft: Int = 0,
    bottomRight: Int = 0,
) {
    if (isDestroyed(context)) return
    Glide.with(context)
        .load(url?.trim())
        .apply(
            RequestOptions()
                .frame(0)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        GranularRoundedCorners(
                            topLeft.toFloat(),
                            topRight.toFloat(),
                            bottomRight.toFloat(),
                            bottomLeft.toFloat()
                        )
                    )
                )
        )
        .into(this)
}


/**
 * 加载视频第一帧图片
 * @param url String?
 */
@BindingAdapter(value = ["loadVideoFirstThumb", "placeholder"], requireAll = false)
fun ImageView.loadVideoFirstThumb(
    url: String?,
    placeholder: Drawable? = null
) {
    if (isDestroyed(context)) return
    Glide.with(context)
        .load(url?.trim())
        .apply(
            RequestOptions().frame(0).transform(
                    MultiTransformation(CenterCrop())
                )
        )
        .placeholder(placeholder)
        .into(this)
}

/**
 * Unlike loadRoundGlideImg, the radius here is not converted from dp, so it is used as pixels.
 */
fun ImageView.loadVideoFirstThumbWithRadius(
    url: String?,
    radius: Int,
    placeholder: Drawable? = null
) {
    if (isDestroyed(context)) return
    Glide.with(context)
        .load(url?.trim())
        .apply(
            RequestOptions().frame(0).transform(
                    MultiTransformation(
                        CenterCrop(), RoundedCorners(radius)
                    )
                )
        )
        .placeholder(placeholder)
        .into(this)
}


@BindingAdapter("replaceShapeCorners")
fun replaceShapeCorners(view: View?, corners: String?) {
    // Only a GradientDrawable background is changed, and mutate keeps the new radii from reaching
    // other views that share the same drawable resource.
    val drawable = view?.background
    val cornerList = corners?.split(" ")
    if (view != null && drawable is GradientDrawable && cornerList != null && cornerList.isNotEmpty()) {
        drawable.mutate()
        // One value rounds all corners; "4 8" makes the left corners 4dp and the right corners
        // 8dp; four values go top-left, top-right, bottom-right, bottom-left. The radii array
        // holds an x,y pair per corner in that order.
        if (cornerList.size == 1) {
            // toFloat throws NumberFormatException if a token is not a number.
            drawable.setCornerRadius(cornerList[0].toFloat().dpToPx(view.context))
        } else if (cornerList.size == 2) {
            val cornerR1 = cornerList[0].toFloat().dpToPx(view.context)
            val cornerR2 = cornerList[1].toFloat().dpToPx(view.context)
            drawable.setCornerRadii(
                floatArrayOf(
                    cornerR1, cornerR1,
                    cornerR2, cornerR2,
                    cornerR2, cornerR2,
                    cornerR1, cornerR1,
                )
            )
        } else if (cornerList.size == 4) {
            val cornerR1 = cornerList[0].toFloat().dpToPx(view.context)
            val cornerR2 = cornerList[1].toFloat().dpToPx(view.context)
            val cornerR3 = cornerList[2].toFloat().dpToPx(view.context)
            val cornerR4 = cornerList[3].toFloat().dpToPx(view.context)
            drawable.setCornerRadii(
                floatArrayOf(
                    cornerR1, cornerR1,
                    cornerR2, cornerR2,
                    cornerR3, cornerR3,
                    cornerR4, cornerR4,
                )
            )
        } else {
            // Any other count of values fails fast with an exception instead of being ignored.
            throw RuntimeException("replaceShapeCorners 配置错误")
        }
    }
}

@BindingAdapter("replaceShapeSolid")
fun replaceShapeSolid(view: View?, solid: String?) {
    val drawable = view?.background
    // Strings without a leading "#" are ignored, but parseColor still throws for a "#" string that
    // is not a valid hex color.
    if (drawable is GradientDrawable && solid != null && solid.startsWith("#")) {
        drawable.mutate()
        drawable.setColor(Color.parseColor(solid))
    }
}


@BindingAdapter("setClickToRouter")
fun View.setClickToRouter(routerUrl: String?) {
    setSingleClick {
        // A null route is passed on as an empty string.
        RouterManager.routerPare(routerUrl ?: "")
    }
}

/**
 * GenSenRounded
 */

@BindingAdapter("setGenSenRoundedB")
fun TextView.setGenSenRoundedB(enable: Boolean) {
    // Passing false leaves the current typeface as it is, without restoring a default.
    if (enable) {
        typeface = mGenSenRoundedB
        // Font padding is turned off for the two GenSenRounded fonts but not for setMinSimpleBold.
        includeFontPadding = false
    }
}


@BindingAdapter("setGenSenRoundedH")
fun TextView.setGenSenRoundedH(enable: Boolean) {
    if (enable) {
        typeface = mGenSenRoundedH
        includeFontPadding = false
    }
}


@BindingAdapter("setMinSimpleBold")
fun TextView.setMinSimpleBold(enable: Boolean) {
    if (enable) {
        typeface = mMinSimpleBold
    }
}

@BindingAdapter("setRoundCorner")
fun setRoundCorner(view: View, radius: Float) {
    // The radius is given in dp and converted to pixels before being applied.
    view.setRoundCorner(radius.dpToPx())
}
