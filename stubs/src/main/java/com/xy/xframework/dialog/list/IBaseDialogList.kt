// Stand-in for the maker's xframework SDK (com.xy.xframework): a host (activity) owning a
// priority dialog queue. Implementations hold the state ([mDialogList], [baseCanTouch],
// [baseDialogMap]); the other members work on it.
package com.xy.xframework.dialog.list

import android.os.Handler
import android.os.Looper

interface IBaseDialogList {

    val mDialogList: XDialogListUtil

    /** Whether the host screen takes touches now. */
    var baseCanTouch: Boolean

    /** Dialogs shown on this host, by [IBaseDialog.dialogId]. */
    var baseDialogMap: MutableMap<Long, IBaseDialog>

    /** The dialog on top: the last one shown, or the one its own child queue shows. */
    val currentDialog: IBaseDialog?
        get() {
            val dialog = baseDialogMap.values.lastOrNull() ?: return null
            val child = dialog.mChildDialogList
            return if (child != null && child.getDialogList().isNotEmpty()) child.getCurrentDialog() else dialog
        }

    /**
     * Queues [dialog] by [priority] (higher first). [isLoopShow]: show at once when no dialog is
     * showing; otherwise it waits for the shown one to be dismissed.
     */
    fun addPriorityDialog(dialog: IBaseDialog?, priority: Int? = 0, isLoopShow: Boolean = true) {
        mDialogList.addDialog(dialog, priority, isLoopShow, true)
    }

    fun showPriorityDialog(delayMs: Long) {
        Handler(Looper.getMainLooper()).postDelayed({ mDialogList.showDialog() }, delayMs)
    }

    fun dismissPriorityDialog() {
        mDialogList.dismissCurDialog()
    }

    fun removePriorityDialog(tag: String): Int = mDialogList.removeDialog(tag)

    fun removePriorityDialog(dialog: IBaseDialog?): Int = mDialogList.removeDialog(dialog)

    fun clearSuspendDialog() {
        mDialogList.clearSuspendDialog()
    }

    fun addDialogListShowCallback(callback: (() -> Unit)?) {
        mDialogList.addShowCallback(callback)
    }

    fun addDialogListDismissCallback(callback: (() -> Unit)?) {
        mDialogList.addDismissCallback(callback)
    }

    fun clearDialogListShowCallback() {
        mDialogList.clearShowCallback()
    }

    fun clearDialogListDismissCallback() {
        mDialogList.clearDismissCallback()
    }

    fun putDialogMap(dialogId: Long, dialog: IBaseDialog) {
        baseDialogMap[dialogId] = dialog
    }

    fun removeDialogMap(dialogId: Long) {
        baseDialogMap.remove(dialogId)
    }
}
