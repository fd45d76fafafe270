// Stand-in for the maker's ad SDK (com.ned.xadv4): the ad classes. Plain: each request answers,
// on the main thread after the caller returns, that the ad could not be shown (onShow with
// result false), which is the callback the app waits for to close its loading state and go on.
package com.ned.xadv4

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.ned.xadv4.iloadad.IAdLoadListener
import com.ned.xadv4.iloadad.IFeedAdLoadListener
import com.ned.xadv4.iloadad.IInsertAdLoadListener
import com.ned.xadv4.iloadad.ITrackListener

private const val TYPE_SPLASH = 1
private const val TYPE_INSERT = 2
private const val TYPE_REWARD = 3

private fun answerLater(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

class RewardAd(val activity: Activity, val userId: String) {
    var orderNo: String? = null

    fun requestAd(bizParams: String?, listener: IAdLoadListener, track: ITrackListener) {
        answerLater { listener.onShow(TYPE_REWARD, false, null, null, null, null, null) }
    }
}

class InsertAd(val activity: AppCompatActivity) {
    fun requestAd(isFullScreen: Boolean, listener: IAdLoadListener, track: ITrackListener) {
        answerLater { listener.onShow(TYPE_INSERT, false, null, null, null, null, null) }
    }
}

class SplashAd(val activity: Activity) {
    fun requestAd(container: ViewGroup, listener: IAdLoadListener, track: ITrackListener) {
        answerLater { listener.onShow(TYPE_SPLASH, false, null, null, null, null, null) }
    }
}

class XFeedAd(val activity: Activity, val widthDp: Int, val heightDp: Int) {
    fun loadAd(container: ViewGroup, listener: IFeedAdLoadListener, track: ITrackListener) {
        answerLater { listener.onShow(false, null, null) }
    }
}

class XInsertAd(val activity: AppCompatActivity) {
    private var listener: IInsertAdLoadListener? = null

    fun loadAd(isFullScreen: Boolean, listener: IInsertAdLoadListener, track: ITrackListener) {
        this.listener = listener
        answerLater { this.listener?.onShow(false, null, null) }
    }

    /** Drops the listener, so a pending answer is not delivered. */
    fun destroy() {
        listener = null
    }
}
