/*
 * Picks a prop dialog or a fail dialog from the count the game sent. The dialog is queued on the
 * priority dialog list of the CocosKotlinActivity rather than shown directly. If that activity is
 * absent or is not an IBaseDialogList, the dialog is dropped.
 */
package com.net.common.manager

import com.net.common.base.MBBaseDialog
import com.net.common.ext.toIntOrZero
import com.net.petbetu.ui.game.GameFailDialog
import com.net.petbetu.ui.prop.PropDialog
import com.net.qavideo.cocos.CocosKotlinActivity
import com.xy.xframework.dialog.list.IBaseDialogList
import com.xy.xframework.lifecycle.ActivityManager

internal suspend fun WebEventManager.showPropDialog(num: String, type: String, failTip: String, failBtnType: String) {
    // A positive count shows PropDialog; values toIntOrZero turns into zero or less show
    // GameFailDialog.
    val dialog: MBBaseDialog<*> = if ((num.toIntOrZero()) > 0) {
        // For example, num "3" builds PropDialog with type and num exactly as sent.
        PropDialog.newInstance(type, num, failTip, failBtnType)
    } else {
        GameFailDialog.newInstance(failTip, failBtnType)
    }
    (ActivityManager.getActivity(CocosKotlinActivity::class.java) as? IBaseDialogList)?.addPriorityDialog(dialog)
}
