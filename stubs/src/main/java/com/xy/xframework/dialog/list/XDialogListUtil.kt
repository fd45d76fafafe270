// Stand-in for the maker's xframework SDK (com.xy.xframework): the priority dialog queue of one
// host activity. One dialog is shown at a time, highest priority first (equal priorities in the
// order added); when the shown dialog is dismissed the next one is shown.
package com.xy.xframework.dialog.list

import android.app.Activity
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class XDialogListUtil(private val activity: Activity, private val tag: String) {

    private class Entry(val dialog: IBaseDialog, val priority: Int, val showNext: Boolean)

    /** Waiting dialogs plus the shown one, by descending priority. */
    private val entries = mutableListOf<Entry>()
    private var current: Entry? = null
    private var running = false
    private var waitingForStart = false
    private val showCallbacks = mutableListOf<() -> Unit>()
    private val dismissCallbacks = mutableListOf<() -> Unit>()

    /**
     * Queues [dialog]. With [addNow] the queue shows it (or whatever now comes first) at once if
     * no dialog is showing. [showNext]: when this dialog is dismissed, go on with the next one.
     */
    fun addDialog(dialog: IBaseDialog?, priority: Int?, addNow: Boolean, showNext: Boolean) {
        if (dialog == null || entries.any { it.dialog === dialog }) return
        val entry = Entry(dialog, priority ?: 0, showNext)
        val index = entries.indexOfFirst { it.priority < entry.priority }
        if (index < 0) entries.add(entry) else entries.add(index, entry)
        dialog.addShowCallback { onShown(dialog) }
        dialog.addDismissCallback { onDismissed(dialog) }
        Log.d(tag, "addDialog ${dialog.dialogUniqueId} priority=${entry.priority} size=${entries.size}")
        if (addNow) showDialog()
    }

    /** Shows the first waiting dialog unless one is showing already. */
    fun showDialog() {
        if (current != null) return
        val next = entries.firstOrNull() ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val host = activity as? AppCompatActivity ?: return
        if (!host.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            waitForStart(host)
            return
        }
        current = next
        if (!running) {
            running = true
            showCallbacks.toList().forEach { it() }
        }
        next.dialog.showDialog(host)
    }

    private fun waitForStart(host: AppCompatActivity) {
        if (waitingForStart) return
        waitingForStart = true
        host.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    waitingForStart = false
                    if (event == Lifecycle.Event.ON_START) showDialog()
                }
            }
        })
    }

    private fun onShown(dialog: IBaseDialog) {
        Log.d(tag, "shown ${dialog.dialogUniqueId}")
    }

    private fun onDismissed(dialog: IBaseDialog) {
        val entry = entries.firstOrNull { it.dialog === dialog } ?: return
        entries.remove(entry)
        Log.d(tag, "dismissed ${dialog.dialogUniqueId} size=${entries.size}")
        if (current !== entry) return
        current = null
        if (entries.isEmpty()) {
            running = false
            dismissCallbacks.toList().forEach { it() }
        } else if (entry.showNext) {
            showDialog()
        }
    }

    /** Dismisses the shown dialog; the next one follows. */
    fun dismissCurDialog() {
        current?.dialog?.dismissDialog()
    }

    /** Removes the dialogs whose [IBaseDialog.dialogUniqueId] is [tag]; returns how many. */
    fun removeDialog(tag: String): Int = remove(entries.filter { it.dialog.dialogUniqueId == tag })

    /** Removes [dialog] from the queue; returns how many entries were removed (0 or 1). */
    fun removeDialog(dialog: IBaseDialog?): Int = remove(entries.filter { it.dialog === dialog })

    private fun remove(found: List<Entry>): Int {
        found.forEach {
            if (it === current) it.dialog.dismissDialog() else entries.remove(it)
        }
        return found.size
    }

    /** Drops every dialog still waiting; the shown one stays. */
    fun clearSuspendDialog() {
        entries.retainAll { it === current }
    }

    /** Runs when the queue starts showing after being idle. */
    fun addShowCallback(callback: (() -> Unit)?) {
        callback?.let { showCallbacks.add(it) }
    }

    /** Runs when the last dialog of the queue has been dismissed. */
    fun addDismissCallback(callback: (() -> Unit)?) {
        callback?.let { dismissCallbacks.add(it) }
    }

    fun clearShowCallback() {
        showCallbacks.clear()
    }

    fun clearDismissCallback() {
        dismissCallbacks.clear()
    }

    fun getDialogList(): List<IBaseDialog> = entries.map { it.dialog }

    fun getCurrentDialog(): IBaseDialog? = current?.dialog
}
