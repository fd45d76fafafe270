// Stand-in for the maker's xtheme SDK (com.xtheme.base): binding adapters the app's layouts use
// (the generated bindings call them as XThemeBaseBindingAdapterKt.*), and HTML text.
package com.xtheme.base

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

/** Pushes the view below the status bar (top margin += status bar height) when [enable]. */
@BindingAdapter("setStatueBarMarginTop")
fun setStatueBarMarginTop(view: View, enable: Boolean) {
    if (!enable) return
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin += statusBarHeight(view)
    view.layoutParams = params
}

@SuppressLint("InternalInsetResource", "DiscouragedApi")
internal fun statusBarHeight(view: View): Int {
    val id = view.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) view.resources.getDimensionPixelSize(id) else 0
}

@BindingAdapter("setFakeBoldText")
fun setFakeBoldText(view: TextView, bold: Boolean) {
    view.paint.isFakeBoldText = bold
    view.invalidate()
}

/** Limits the text to [line] lines. */
@BindingAdapter("setLine")
fun setLine(view: TextView, line: Int) {
    view.maxLines = line
}

/** Shows simple HTML (e.g. `<font color='#E00001'>`); line breaks are kept. Null shows nothing. */
fun TextView.setHtmlText(html: String?) {
    text = if (html == null) "" else HtmlCompat.fromHtml(html.replace("\n", "<br>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
