/*
 * Holds one agreement's code, name, content and close-button flag, all as nullable strings.
 */
package com.net.petbetu.bean

class AgreementDataBean {
    var code: String? = null
    var name: String? = null
    var content: String? = null
    var closeButtonFlag: String? = null
}
