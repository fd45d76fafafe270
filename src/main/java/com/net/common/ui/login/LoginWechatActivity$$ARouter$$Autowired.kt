/*
 * Fills the activity's autowired fields from its launch Intent when ARouter injects it. A field
 * keeps its current value when its extra is absent.
 */
package com.net.common.ui.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginWechatActivity$$ARouter$$Autowired`: ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginWechatActivity
        // The extras Bundle can be null when the Intent carries none; the elvis falls back to the
        // field's existing value in that case.
        substitute.nextUrl = substitute.intent.extras?.getString("nextUrl", substitute.nextUrl) ?: substitute.nextUrl
        substitute.userError = substitute.intent.getBooleanExtra("userError", substitute.userError ?: false)
        substitute.shortCutType = substitute.intent.extras?.getString("shortCutType", substitute.shortCutType) ?: substitute.shortCutType
    }

}
