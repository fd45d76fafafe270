// Stand-in for the maker's xtheme SDK (com.xtheme.component.view): the main page's bottom tab bar.
// One text tab per XThemeTabBean; selecting a tab (a tap or selectTab) marks it and tells the
// callback (tab, index, byUser).
package com.xtheme.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.xtheme.bean.XThemeTabBean

open class XThemeBottomTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var tabs: List<XThemeTabBean> = emptyList()
    private var currentPosition = -1
    private var callback: ((tab: XThemeTabBean, index: Int, byUser: Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    /** Shows [tabList] and marks the tab named [tabName] (else the first), without the callback. */
    fun initTabList(tabList: List<XThemeTabBean>, tabName: String?) {
        tabs = tabList
        removeAllViews()
        tabList.forEachIndexed { index, tab ->
            addView(TextView(context).apply {
                text = tab.tabTitle ?: tab.tabName
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                setOnClickListener { select(index, true) }
            }, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        mark(tabList.indexOfFirst { it.tabName == tabName }.coerceAtLeast(0))
    }

    fun setTabSelectCallback(callback: (tab: XThemeTabBean, index: Int, byUser: Boolean) -> Unit) {
        this.callback = callback
    }

    fun selectTab(tabName: String?) {
        val index = tabs.indexOfFirst { it.tabName == tabName }
        if (index >= 0) select(index, false)
    }

    fun selectTab(index: Int) {
        if (index in tabs.indices) select(index, false)
    }

    fun getCurrentPosition(): Int = currentPosition

    private fun select(index: Int, byUser: Boolean) {
        mark(index)
        callback?.invoke(tabs[index], index, byUser)
    }

    private fun mark(index: Int) {
        currentPosition = index
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).setTextColor(if (i == index) SELECTED else NORMAL)
        }
    }

    private companion object {
        val SELECTED = Color.parseColor("#FF333333")
        val NORMAL = Color.parseColor("#FF999999")
    }
}
