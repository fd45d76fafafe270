/*
 * Holds string extensions that classify a URL by the ending of its parsed path, plus helpers that
 * copy text to the clipboard, read an asset into one string, read a media file's duration and warm
 * Glide's image cache. The context comes from MyApplication.instance or
 * XBaseApplication.application. Errors caught here are printed and turned into false, a partial or
 * empty string, or 0.
 */
package com.net.common.constant

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.bumptech.glide.Glide
import com.net.common.MyApplication
import com.xy.xframework.base.XBaseApplication
import com.hjq.toast.Toaster
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

val String?.isImage: Boolean
    get() = !(this == null || this.isBlank()) && try {
        val uri: Uri = Uri.parse(this)
        if (uri.path != null) {
            (uri.path!!.endsWith(".jpeg") || uri.path!!.endsWith(".png") || uri.path!!.endsWith(".jpg") || uri.path!!.endsWith(
                ".webp"
            ))
        } else {
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

/**
 * This test also passes isImage, since .webp is one of its endings.
 */
val String?.isWebpUrl: Boolean
    get() = !(this == null || this.isBlank()) && try {
        val uri: Uri = Uri.parse(this)
        if (uri.path != null) {
            (uri.path!!.endsWith(".webp"))
        } else {
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

/**
 * True only for paths ending in .mp4, with the same null, blank and query handling as isImage.
 */
val String?.isVapgUrl: Boolean
    get() = !(this == null || this.isBlank()) && try {
        val uri: Uri = Uri.parse(this)
        if (uri.path != null) {
            (uri.path!!.endsWith(".mp4"))
        } else {
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

/**
 * Same rule, ending .svga.
 */
val String?.isSvgaUrl: Boolean
    get() = !(this == null || this.isBlank()) && try {
        val uri: Uri = Uri.parse(this)
        if (uri.path != null) {
            (uri.path!!.endsWith(".svga"))
        } else {
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

/**
 * Same rule, ending .pag.
 */
val String?.isPagUrl: Boolean
    get() = !(this == null || this.isBlank()) && try {
        val uri: Uri = Uri.parse(this)
        if (uri.path != null) {
            (uri.path!!.endsWith(".pag"))
        } else {
            false
        }
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

/**
 * Replaces any current clip with the receiver as plain text under a fixed label, then shows a
 * toast.
 */
fun String.copy() {
    val cmb =
        MyApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    cmb.setPrimaryClip(ClipData.newPlainText("Label", this))
    Toaster.show("复制成功")
}

/**
 * Joins the lines with no separators, so line breaks are dropped. A missing asset gives an empty
 * string, and an error partway through returns the lines read so far.
 */
fun getAssetsJson(fileName: String): String {
    val stringBuilder = StringBuilder()

    try {
        val assets = MyApplication.instance.assets
        val bf = BufferedReader(InputStreamReader(assets.open(fileName)))
        var line: String? = null
        // The also block saves each line before the null check that marks end of stream.
        while (bf.readLine().also { line = it } != null) {
            stringBuilder.append(line)
        }
        bf.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }

    return stringBuilder.toString()
}

@Throws(IOException::class)
fun getAudioDuration(audioFilePath: String?): Long {
    var duration: Long = 0
    val retriever = MediaMetadataRetriever()

    try {
        retriever.setDataSource(audioFilePath)
        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        // Sits in finally so the retriever is released even when setDataSource fails.
        retriever.release()
    }

    return duration
}

fun preLoadImg(url: String?) {
    // Loads the url into Glide's cache with no target, so a later load of the same url can come
    // from cache.
    Glide.with(XBaseApplication.application).load(url).preload()
}
