// Stand-in for the maker's xframework SDK (com.xy.xframework): a dialog that can take part in
// the priority dialog queue (XDialogListUtil / IBaseDialogList).
package com.xy.xframework.dialog.list

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

/**
 * Contract for implementations:
 * - [showDialog] puts the dialog on screen for [activity]; once it is shown the implementation
 *   runs every callback given to [addShowCallback] and calls [dispatchShow].
 * - [dismissDialog] takes it off screen; the implementation then runs every callback given to
 *   [addDismissCallback] and calls [dispatchDismiss]. Dismissing a dialog that waits in a queue
 *   also runs the dismiss callbacks, which takes it out of the queue.
 */
interface IBaseDialog {

    /** Tag used by [XDialogListUtil.removeDialog] (String). */
    val dialogUniqueId: String
        get() = "${javaClass.name}@${System.identityHashCode(this)}"

    /** Key of the dialog in the host's [IBaseDialogList.baseDialogMap]. */
    val dialogId: Long
        get() = System.identityHashCode(this).toLong()

    /** Queue of dialogs this dialog shows on top of itself, if any. */
    val mChildDialogList: XDialogListUtil?
        get() = null

    fun addShowCallback(callback: () -> Unit)

    fun addDismissCallback(callback: () -> Unit)

    fun showDialog(activity: AppCompatActivity)

    fun dismissDialog()

    companion object {
        private val dialogCallbacks = mutableListOf<XThemeDialogCallback>()

        @JvmStatic
        fun registerDialogCallbacks(callback: XThemeDialogCallback) {
            if (callback !in dialogCallbacks) dialogCallbacks.add(callback)
        }

        @JvmStatic
        fun unregisterDialogCallbacks(callback: XThemeDialogCallback) {
            dialogCallbacks.remove(callback)
        }

        /** Records a shown dialog in its host's dialog map and tells the global callbacks. */
        @JvmStatic
        fun dispatchShow(dialog: IBaseDialog, activity: Activity?) {
            (activity as? IBaseDialogList)?.putDialogMap(dialog.dialogId, dialog)
            dialogCallbacks.toList().forEach { it.onDialogShow(dialog) }
        }

        /** Drops a dismissed dialog from its host's dialog map and tells the global callbacks. */
        @JvmStatic
        fun dispatchDismiss(dialog: IBaseDialog, activity: Activity?) {
            (activity as? IBaseDialogList)?.removeDialogMap(dialog.dialogId)
            dialogCallbacks.toList().forEach { it.onDialogDismiss(dialog) }
        }
    }
}
