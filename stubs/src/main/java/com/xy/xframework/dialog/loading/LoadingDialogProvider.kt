// Stand-in for the maker's xframework SDK (com.xy.xframework): builds the loading dialog around a
// given content view.
package com.xy.xframework.dialog.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

object LoadingDialogProvider {

    /**
     * [title] goes into the first TextView of [contentView], if any. [fullScreen]: the dialog
     * fills the window (the full-page loading style) instead of wrapping the content.
     */
    fun createLoadingDialog(context: Context, title: String?, contentView: View, fullScreen: Boolean): Dialog {
        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        if (!title.isNullOrEmpty()) findText(contentView)?.text = title
        dialog.setContentView(contentView)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (fullScreen) {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return dialog
    }

    private fun findText(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findText(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
