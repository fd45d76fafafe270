// Stand-in for the maker's xtheme SDK (com.xtheme.ext): image loading through Glide.
package com.xtheme.ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.xy.xframework.base.XBaseApplication

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Loads the image into Glide's caches ahead of its first display. */
fun String?.glidePreload() {
    if (isNull()) return
    Glide.with(XBaseApplication.application).load(this).preload()
}
