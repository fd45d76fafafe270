// Stand-in for the maker's xtheme SDK (com.xtheme.ext): PAG animation helpers (the generated
// bindings call loadPagFromAsset as PAGViewExtKt.loadPagFromAsset).
package com.xtheme.ext

import android.view.View
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGView

/** Listens to the animation; only the given callbacks are called. */
fun PAGView.addAnimationListener(
    onAnimationStart: (() -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    onAnimationCancel: (() -> Unit)? = null,
    onAnimationRepeat: (() -> Unit)? = null,
    onAnimationUpdate: (() -> Unit)? = null
) {
    addListener(object : PAGView.PAGViewListener {
        override fun onAnimationStart(view: PAGView) {
            onAnimationStart?.invoke()
        }

        override fun onAnimationEnd(view: PAGView) {
            onEnd?.invoke()
        }

        override fun onAnimationCancel(view: PAGView) {
            onAnimationCancel?.invoke()
        }

        override fun onAnimationRepeat(view: PAGView) {
            onAnimationRepeat?.invoke()
        }

        override fun onAnimationUpdate(view: PAGView) {
            onAnimationUpdate?.invoke()
        }
    })
}

private fun PAGView.start(file: PAGFile?, scaleMode: Int, repeatCount: Int, autoPlay: Boolean) {
    composition = file
    setScaleMode(scaleMode)
    setRepeatCount(repeatCount)
    if (autoPlay) play()
}

/**
 * Plays the asset [path]; [repeatCount] 0 or less repeats for ever. [hideOnEnd]: the view is
 * hidden (INVISIBLE) when the animation has ended.
 */
@BindingAdapter(value = ["loadPagFromAsset", "autoPlay", "scaleMode", "repeatCount", "hideOnEnd"], requireAll = false)
fun PAGView.loadPagFromAsset(path: String, autoPlay: Boolean, scaleMode: Int, repeatCount: Int, hideOnEnd: Boolean = false) {
    if (hideOnEnd) addAnimationListener(onEnd = { visibility = View.INVISIBLE })
    start(PAGFile.Load(context.assets, path), scaleMode, repeatCount, autoPlay)
}

/** Plays the PAG file at [path] on this device. */
fun PAGView.loadFile(path: String, scaleMode: Int, repeatCount: Int, autoPlay: Boolean) {
    start(PAGFile.Load(path), scaleMode, repeatCount, autoPlay)
}

/** Shows and plays [file]. */
fun PAGView.loadImage(file: PAGFile?) {
    composition = file
    play()
}

/**
 * Downloads the PAG file at [url] (through Glide's cache) and plays it. [callback] gets the file,
 * or null and a message when there is no address, or null and null when the download failed.
 */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun PAGView.loadImage(
    url: String?,
    scaleMode: Int,
    repeatCount: Int,
    autoPlay: Boolean,
    callback: ((PAGFile?, String?) -> Unit)? = null
) {
    if (url.isNull()) {
        callback?.invoke(null, "url is empty")
        return
    }
    val appContext = context.applicationContext
    GlobalScope.launch(Dispatchers.Main) {
        val file = withContext(Dispatchers.IO) {
            try {
                PAGFile.Load(Glide.with(appContext).downloadOnly().load(url).submit().get().absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        if (file != null) start(file, scaleMode, repeatCount, autoPlay)
        callback?.invoke(file, null)
    }
}
