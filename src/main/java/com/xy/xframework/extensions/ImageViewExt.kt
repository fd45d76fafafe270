/*
 * Extension functions load an image URL, resource id or Drawable into an ImageView through Glide,
 * each with a fixed crop, blur, tint, grayscale or rounding transformation. Every view loader
 * first returns when context.isDestroyed() reports true. Most URL loaders also return on a null or
 * blank URL and trim it before loading. preloadImage instead fetches a URL into Glide's disk cache
 * under the application context, so a later load can reuse the source data.
 */
package com.xy.xframework.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.xy.xframework.base.XBaseApplication

import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * @Description :UI绘制模糊
 */
fun ImageView.loadBlur(@DrawableRes resId: Int, blurRadius: Int = 85) {
    // A call with only resId resolves to the single-parameter overload below, because Kotlin
    // prefers a candidate that needs no default arguments, so this version runs only when
    // blurRadius is passed explicitly.
    if (context.isDestroyed()) return
    Glide.with(this).load(resId)
        .apply(
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    BlurTransformation(
                        blurRadius
                    )
                )
            )
        )
        .into(this)
}

/**
 * Uses BlurTransformation's own default radius, not the 85 of the resource overload above.
 */
fun ImageView.loadBlur(url: String?) {
    if (context.isDestroyed()) return
    if (url.isNullOrBlank()) return
    Glide.with(context)
        .load(url.trim())
        .apply(RequestOptions().centerCrop().transform(BlurTransformation()))
        .into(this)
}

fun ImageView.loadBlur(@DrawableRes resId: Int) {
    if (context.isDestroyed()) return
    Glide.with(context)
        .load(resId)
        .apply(RequestOptions().centerCrop().transform(BlurTransformation()))
        .into(this)
}

/**
 * @Description :从中心裁剪图片显示
 */
fun ImageView.loadCenterCrop(url: String?) {
    if (context.isDestroyed()) return
    if (url.isNullOrBlank()) return
    // Trimming keeps surrounding whitespace out of the request and its cache key.
    Glide.with(context)
        .load(url.trim())
        .centerCrop()
        .into(this)
}

fun ImageView.loadCircleCrop(url: String?) {
    if (context.isDestroyed()) return
    if (url.isNullOrBlank()) return
    Glide.with(context)
        .load(url.trim())
        .circleCrop()
        .into(this)
}

fun ImageView.loadColorFilter(url: String?, color: Int) {
    if (context.isDestroyed()) return
    if (url.isNullOrBlank()) return
    Glide.with(context)
        .load(url.trim())
        .apply(RequestOptions().centerCrop().transform(ColorFilterTransformation(color)))
        .into(this)
}

/**
 * Unlike the other URL loaders, it has no null or blank check, so url?.trim() can hand Glide a
 * null model.
 */
fun ImageView.loadCropCircleWithBorder(url: String?, borderSize: Int, borderColor: Int) {
    if (context.isDestroyed()) return
    Glide.with(context)
        .load(url?.trim())
        .apply(
            RequestOptions().centerCrop()
                .transform(CropCircleWithBorderTransformation(borderSize, borderColor))
        )
        .into(this)
}

fun ImageView.loadGrayscale(url: String?) {
    if (context.isDestroyed()) return
    if (url.isNullOrBlank()) return
    Glide.with(context)
        .load(url.trim())
        .apply(RequestOptions().centerCrop().transform(GrayscaleTransformation()))
        .into(this)
}

/**
 * The destroyed check reads the view's own context even when mContext is given; mContext only
 * picks which context Glide.with ties the request's lifecycle to.
 */
fun ImageView.loadImageRound(url: String?, radius: Int, mContext: Context? = null) {
    if (context.isDestroyed()) return
    if (url.isNullOrBlank()) return
    Glide.with(mContext ?: context)
        .load(url.trim())
        .apply(
            RequestOptions().transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(radius)
                )
            )
        )
        .into(this)
}

/**
 * 绘制圆角
 */
fun ImageView.loadRoundedCorners(
    url: String?,
    radius: Int,
    margin: Int,
    cornerType: RoundedCornersTransformation.CornerType
) {
    if (context.isDestroyed()) return
    if (url.isNullOrBlank()) return
    Glide.with(context)
        .load(url.trim())
        .apply(
            RequestOptions()
                .transform(RoundedCornersTransformation(radius, margin, cornerType))
        )
        .into(this)
}

/**
 * The request is bound to the application rather than a view, so it is not tied to any screen's
 * lifecycle. downloadOnly with DiskCacheStrategy.DATA keeps the unmodified source bytes on disk,
 * so later transformed loads can decode from them. The string is not trimmed here, so a padded URL
 * gives a different key from the trimmed one the view loaders request.
 */
fun String?.preloadImage() {
    if (this.isNullOrBlank()) return
    Glide.with(XBaseApplication.application)
        .downloadOnly()
        .load(this)
        .priority(Priority.IMMEDIATE)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .preload()
}

/**
 * @Description :获取视频首帧
 */
fun ImageView.loadVideoFirstThumb(url: String?) {
    if (context.isDestroyed()) return
    if (url.isNullOrBlank()) return
    // frame(0L) asks Glide's video decoder for the frame at time 0, so a video URL shows its first
    // frame as a still.
    Glide.with(context)
        .load(url.trim())
        .apply(RequestOptions().frame(0L))
        .into(this)
}

/**
 * @Description :获取视频首帧-圆角
 */
fun ImageView.loadVideoFirstThumbRound(url: String?, radius: Int) {
    if (context.isDestroyed()) return
    if (url.isNullOrBlank()) return
    Glide.with(context)
        .load(url.trim())
        .apply(
            RequestOptions()
                .frame(0L)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(radius)
                    )
                )
        )
        .into(this)
}

fun ImageView.loadRoundDrawable(drawable: Drawable?, radius: Int) {
    if (context.isDestroyed()) return
    if (drawable == null) return
    Glide.with(context)
        .load(drawable)
        .apply(
            RequestOptions()
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(radius)
                    )
                )
        )
        .into(this)
}

fun ImageView.loadCircleDrawable(drawable: Drawable?) {
    if (context.isDestroyed()) return
    // bitmapTransform builds options whose only transformation is CircleCrop, with no center crop
    // first.
    if (drawable == null) return
    Glide.with(context)
        .load(drawable)
        .apply(
            RequestOptions.bitmapTransform(CircleCrop())
        )
        .into(this)
}
