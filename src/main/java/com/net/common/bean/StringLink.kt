/*
 * Plain server data with nullable fields throughout, the list included; nothing here applies the
 * styling, so the code that renders it must handle missing items.
 */
package com.net.common.bean

import androidx.annotation.Keep

/**
 * Text with styled or clickable parts: each item's tag in [text] is replaced by its content,
 * which then gets the item's color, size (sp) and router link.
 */
@Keep
class StringLink {
    var text: String? = null
    var appContentLinkResVoList: List<AppContentLinkResVo>? = null

    @Keep
    class AppContentLinkResVo {
        var tag: String? = null
        var content: String? = null
        var color: String? = null
        var size: Int? = null
        var link: String? = null
    }
}
