package com.net.common.util

import com.net.common.bean.DynamicDataBean
import com.xy.xframework.dialog.list.XVirtualDialog

/**
 * Queue slot of a popup the Cocos game draws itself: it holds the place in the dialog queue from
 * the moment the game is told (Popup19Show) until it is dismissed.
 */
class CocosVirtualDialog(val dynamicBean: DynamicDataBean) : XVirtualDialog()
