// Stand-in for the maker's xframework SDK (com.xy.xframework): a dialog without UI that holds a
// slot in the priority queue until it is dismissed (used to sequence game animations/popups).
package com.xy.xframework.dialog.list

import androidx.appcompat.app.AppCompatActivity

open class XVirtualDialog : IBaseDialog {

    override var dialogUniqueId: String = "XVirtualDialog@${System.identityHashCode(this)}"

    var currentActivity: AppCompatActivity? = null

    var isShown: Boolean = false
        private set

    private var isDismissed = false
    private val showCallbacks = mutableListOf<() -> Unit>()
    private val dismissCallbacks = mutableListOf<() -> Unit>()

    override fun addShowCallback(callback: () -> Unit) {
        showCallbacks.add(callback)
    }

    override fun addDismissCallback(callback: () -> Unit) {
        dismissCallbacks.add(callback)
    }

    override fun showDialog(activity: AppCompatActivity) {
        currentActivity = activity
        isShown = true
        isDismissed = false
        IBaseDialog.dispatchShow(this, activity)
        showCallbacks.toList().forEach { it() }
    }

    override fun dismissDialog() {
        if (isDismissed) return
        isDismissed = true
        if (isShown) {
            isShown = false
            IBaseDialog.dispatchDismiss(this, currentActivity)
        }
        dismissCallbacks.toList().forEach { it() }
    }
}
