package com.net.common.bean

import androidx.annotation.Keep

/**
 * One operations popup of a page (api/dialogData/getFunDialog). A data class, so two lists with
 * the same popups compare equal.
 */
@Keep
data class FunDialogBean(
    var popupCode: Int? = null,
    var popupUniqueId: String? = null,
    var title: String? = null,
    var content: String? = null,
    var imgUrl: String? = null,
    var linkUrl: String? = null
)
