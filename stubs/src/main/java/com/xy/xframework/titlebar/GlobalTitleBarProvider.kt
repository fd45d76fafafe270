// Stand-in for the maker's xframework SDK (com.xy.xframework): the app-wide look of the SDK title
// bar, read by the title bar views.
package com.xy.xframework.titlebar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

object GlobalTitleBarProvider {

    val titleBarBuilder = TitleBarBuilder()

    class TitleBarBuilder {
        @ColorRes var statusBarColor: Int = 0
        @DrawableRes var backIcon: Int = 0
        @ColorRes var titleTextColor: Int = 0
        @ColorRes var backgroundColor: Int = 0
        /** 0 = start, 1 = center. */
        var titleGravity: Int = 0
        var titleTextBold: Boolean = false

        fun setStatusBarColor(@ColorRes color: Int) = apply { statusBarColor = color }

        fun setBackIcon(@DrawableRes icon: Int) = apply { backIcon = icon }

        fun setTitleTextColor(@ColorRes color: Int) = apply { titleTextColor = color }

        fun setBackgroundColor(@ColorRes color: Int) = apply { backgroundColor = color }

        fun setTitleGravity(gravity: Int) = apply { titleGravity = gravity }

        fun setTitleTextBold(bold: Boolean) = apply { titleTextBold = bold }
    }
}
