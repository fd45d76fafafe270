// Stand-in for the maker's xtheme SDK (com.xtheme.component.view): the title bar the SDK puts
// above a page (XThemeBaseActivity.titleBarView): back button, title, optional right text. Its
// look is the app-wide one set in GlobalTitleBarProvider.titleBarBuilder (xframework).
package com.xtheme.component.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.xy.xframework.titlebar.GlobalTitleBarProvider

open class XThemeTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val backView = ImageView(context)
    private val titleView = TextView(context)
    private val rightView = TextView(context)

    init {
        val style = GlobalTitleBarProvider.titleBarBuilder
        val dp = resources.displayMetrics.density
        minimumHeight = (48 * dp).toInt()
        setBackgroundColor(if (style.backgroundColor != 0) ContextCompat.getColor(context, style.backgroundColor) else Color.WHITE)
        val textColor = if (style.titleTextColor != 0) ContextCompat.getColor(context, style.titleTextColor) else Color.BLACK

        if (style.backIcon != 0) backView.setImageResource(style.backIcon)
        backView.setPadding((12 * dp).toInt(), 0, (12 * dp).toInt(), 0)
        addView(backView, LayoutParams((48 * dp).toInt(), LayoutParams.MATCH_PARENT, Gravity.START))

        titleView.setTextColor(textColor)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.maxLines = 1
        if (style.titleTextBold) titleView.typeface = Typeface.DEFAULT_BOLD
        val titleGravity = if (style.titleGravity == 1) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, titleGravity).apply {
            if (style.titleGravity != 1) marginStart = (48 * dp).toInt()
        })

        rightView.setTextColor(textColor)
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        rightView.gravity = Gravity.CENTER
        rightView.setPadding((12 * dp).toInt(), 0, (12 * dp).toInt(), 0)
        rightView.visibility = View.GONE
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    fun setTitle(title: String?) {
        titleView.text = title
    }

    /** Shows [text] at the right; null or empty hides it. */
    fun setRightText(text: String?) {
        rightView.text = text
        rightView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setLeftClickListener(listener: (View) -> Unit) {
        backView.setOnClickListener(listener)
    }

    fun setRightClickListener(listener: (View) -> Unit) {
        rightView.setOnClickListener(listener)
    }
}
