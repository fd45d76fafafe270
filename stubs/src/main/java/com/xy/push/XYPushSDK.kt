// Stand-in for the maker's push SDK (com.xy.push): no push service behind it. Messages and
// notification clicks are fed in through notifyMessage / notifyClick; a click is handed to the
// AfterClickUrlListener once the app has called jumpInvoke.
package com.xy.push

import android.app.Application
import com.xy.awake.rcdc.click.AfterClickUrlListener
import com.xy.awake.recall.consts.KeyConst

object XYPushSDK {

    private var keyConst: KeyConst? = null
    private val receivers = mutableListOf<(title: String?, content: String?, url: String?) -> Unit>()
    private var exceptionListener: ((Throwable) -> Unit)? = null
    private var clickListener: AfterClickUrlListener? = null
    private var pendingClickUrl: String? = null
    private var invoked = false

    /** [initCallback] gets (success, message). */
    fun initSdk(app: Application, keyConst: KeyConst, initCallback: ((Boolean, String?) -> Unit)?) {
        this.keyConst = keyConst
        initCallback?.invoke(true, null)
    }

    /** [receiver] gets (title, content, url) of each arriving message. */
    fun registerOnNotifyReceiver(receiver: (title: String?, content: String?, url: String?) -> Unit) {
        receivers.add(receiver)
    }

    fun setCatchExceptionListener(listener: (Throwable) -> Unit) {
        exceptionListener = listener
    }

    fun registerAfterClickURL(listener: AfterClickUrlListener) {
        clickListener = listener
    }

    /** The app is ready for clicks: hands over a click that came before. */
    fun jumpInvoke() {
        invoked = true
        pendingClickUrl?.let {
            pendingClickUrl = null
            deliver(it)
        }
    }

    /** A message arrived. */
    fun notifyMessage(title: String?, content: String?, url: String?) {
        receivers.toList().forEach { it(title, content, url) }
    }

    /** A notification was clicked; [url] is its target. */
    fun notifyClick(url: String) {
        if (invoked) deliver(url) else pendingClickUrl = url
    }

    private fun deliver(url: String) {
        try {
            clickListener?.afterClick(url)
        } catch (e: Throwable) {
            exceptionListener?.invoke(e) ?: throw e
        }
    }
}
