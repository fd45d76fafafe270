package com.net.common.util

import androidx.lifecycle.Observer
import com.net.common.bean.DynamicDataBean
import com.xy.xframework.bean.WebEvent
import com.xy.xframework.dialog.list.XVirtualDialog

/**
 * Queue slot of a popup the Cocos game draws itself: it holds the place in the dialog queue from
 * the moment the game is told (PopupShowCallback) until it is dismissed.
 */
class CocosVirtualDialog(val dynamicBean: DynamicDataBean) : XVirtualDialog() {
    /** The rewardResultBack observer PopupShowCallback registered, removed on dismiss. */
    var rewardObserver: Observer<WebEvent>? = null
}
