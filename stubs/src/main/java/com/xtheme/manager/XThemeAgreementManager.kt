// Stand-in for the maker's xtheme SDK (com.xtheme.manager): addresses of the agreement pages
// (user agreement, privacy policy, withdrawal rules, ...), as the server lists them; kept on disk
// (store "XThemeStore") so they are there before the next answer.
package com.xtheme.manager

import com.alibaba.fastjson.TypeReference
import com.xy.common.dataStore.DataStoreTools
import com.xy.network.ext.request

object XThemeAgreementManager {

    private var agreements: Map<String, String> by DataStoreTools.MMKVJsonProperty(
        object : TypeReference<Map<String, String>>() {}, emptyMap(), "agreementList", "XThemeStore"
    )

    val userAgreement: String?
        get() = getAgreement("userAgreement")

    val privacyPolicyAgreement: String?
        get() = getAgreement("privacyPolicyAgreement")

    /** The address of agreement [key] ("withdrawalRule", "opinionFeedbackUrl", ...), or null. */
    fun getAgreement(key: String): String? = agreements[key]

    /** Asks the server for the agreement addresses and keeps them. */
    fun requestAgreementList() {
        val action = suspend { XThemeApi.service.agreementList() }
        action.request(isShowDialog = false, isShowToast = false) {
            if (it != null) agreements = it
        }
    }
}
