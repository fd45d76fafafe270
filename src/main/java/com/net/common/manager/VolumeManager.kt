/*
 * Lowers the music stream to 30% of its maximum and later restores it, reporting volume changes
 * made by the user to one listener. The constructor reads the maximum, computes the limit and
 * registers a receiver for the system volume-changed broadcast. lowerVolume records the current
 * level in lastVolume before clamping, and resumeVolume restores lastVolume. The receiver also
 * rewrites lastVolume on user changes, so a resume returns to the most recent level the user
 * chose. setVolume pauses observation for one second so its own change is not reported. The
 * receiver stays registered on the given context until unregisterReceiver is called.
 */
package com.net.common.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import com.xy.common.ext.debugLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *  @Des 播放器音量管理
 *  可将音量降低至系统最大音量的30%，之后再恢复
 */
class VolumeManager(var context: Context) {

    companion object {
        // 音量改变广播
        const val VOLUME_CHANGE_ACTION = "android.media.VOLUME_CHANGED_ACTION"
        // 音量类型
        const val EXTRA_VOLUME_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE"
    }

    private var audioManager: AudioManager? = null
    private var mVolumeChangeListener: VolumeChangeListener? = null
    private var mVolumeBroadCastReceiver: VolumeBroadCastReceiver? = null

    private var maxVolume: Int

    private var limitVolume:Int

    private var lastVolume:Int = 0   // 记录最后一次的音量

    private var observeVolumeChange = false //是否观察音量改变，默认是没有观察的，在设置完稍后打开，不然设置的音量值会被监听抵消

    init {
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        maxVolume = audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 10
        // Integer math truncates: a maximum of 15 gives 450/100 = 4, and the fallback of 10 gives
        // 3.
        limitVolume = maxVolume * 30/100
        debugLog("maxVolume = $maxVolume ,limitVolume=$limitVolume",tag = "VolumeManager")

        // 注册广播监听，检测音量改变，方便随时按音量键修改
        registerReceiver()

        observeVolumeChange = true
    }

    interface VolumeChangeListener {
        fun onVolumeChange(volume: Int)
    }

    // 降低音量至极限值
    fun lowerVolume(){
        // Without an AudioManager this is -1, which never exceeds the limit, so nothing changes.
        lastVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
        debugLog("lowerVolume currentVolume = $lastVolume, limitVolume = $limitVolume",tag = "VolumeManager")

        // Only levels above the limit are lowered. For example, with a limit of 4 and a current
        // level of 10, the volume is set to 4 and lastVolume keeps 10.
        if(lastVolume > limitVolume ){
            setVolume(limitVolume)
        }
    }

    /**
     * Holds a single listener, and each call replaces the previous one.
     */
    fun registerListener(volumeChangeListener: VolumeChangeListener){
        mVolumeChangeListener = volumeChangeListener
    }

    // 注册音量改变广播
    fun registerReceiver() {
        // init already calls this, and each call creates a new receiver and overwrites the stored
        // reference.
        mVolumeBroadCastReceiver = VolumeBroadCastReceiver()

        val intentFilter = IntentFilter()
        intentFilter.addAction(VOLUME_CHANGE_ACTION)

        mVolumeBroadCastReceiver?.let {
            context.registerReceiver(it,intentFilter)
        }
    }

    // 恢复最后一次调整过的音量
    fun resumeVolume(){
        debugLog("resumeVolume currentVolume = $lastVolume, limitVolume = $limitVolume",tag = "VolumeManager")

        // Restores only when the recorded level is above the limit. If the user changed the volume
        // while it was lowered, the receiver has replaced lastVolume with that level.
        if(lastVolume > limitVolume ){
            setVolume(lastVolume)
        }
    }

    fun setVolume(volume:Int){
        // Observation is switched off before changing the volume so that the broadcast this change
        // triggers is ignored.
        observeVolumeChange = false
        audioManager?.setStreamVolume(AudioManager.STREAM_MUSIC,volume,0)
        debugLog("setVolume $volume",tag = "VolumeManager")

        // 过一会才继续观察音量变化
        GlobalScope.launch{
            delay(1000)
            observeVolumeChange = true
        }
    }

    fun unregisterReceiver(){
        mVolumeBroadCastReceiver?.let {
            context.unregisterReceiver(it)
            // Clearing the reference makes repeated calls do nothing.
            mVolumeBroadCastReceiver = null
        }
    }

    // 音量改变广播接收者
    inner class VolumeBroadCastReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            if(intent?.action == VOLUME_CHANGE_ACTION){

                // Only the music stream counts. A missing stream extra reads as -1 and is ignored.
                if(intent != null && intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE,-1) == AudioManager.STREAM_MUSIC){
                    if (observeVolumeChange) {
                        // lastVolume is updated only while observing, so the level set by
                        // setVolume during its one-second window is not recorded here.
                        lastVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1
                        debugLog("onVolumeChange $lastVolume",tag = "VolumeManager")
                        // The -1 returned when there is no AudioManager is never passed to the
                        // listener.
                        if(lastVolume >= 0){
                            mVolumeChangeListener?.onVolumeChange(lastVolume)
                        }
                    }
                }
            }
        }

    }


}
