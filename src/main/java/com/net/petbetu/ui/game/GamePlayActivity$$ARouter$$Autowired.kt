/*
 * Copies the "trackFrom" launch extra into a GamePlayActivity's trackFrom field and keeps the
 * current value when there are no extras or no such key. It also fetches ARouter's
 * SerializationService first.
 */
package com.net.petbetu.ui.game

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GamePlayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a GamePlayActivity, because any other type makes this cast throw
        // ClassCastException.
        val substitute = target as GamePlayActivity
        val bundle = substitute.intent.extras
        substitute.trackFrom =
            if (bundle == null) substitute.trackFrom else bundle.getString("trackFrom", substitute.trackFrom)
    }
}
