/*
 * Plays short effects and a looping background sound through one shared SoundPool, and longer
 * clips through a single MediaPlayer. A SoundPool sample cannot play until it has loaded, so each
 * play call sets a load-complete listener on the shared pool. That listener starts playback and
 * records the resulting stream id, which stopSound, pauseBgSound, resumeBgSound and
 * setBgSoundVolume act on later. playMedia replaces any earlier player and reports to a listener
 * with 1 on start and 2 on stop, error or completion. A listener that is being replaced receives 2
 * first.
 */
package com.net.common.util

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import com.ned.petmaster.R
import com.net.common.MyApplication
import com.net.common.manager.DataStoreManager

object SoundUtil {
    private var mediaPlayer: MediaPlayer? = null
    private var bgSoundId: Int? = null
    /** The stream playing the background sound: pause, resume and volume act on streams. */
    private var bgStreamId: Int? = null
    /**
     * Built on first use and capped at 10 simultaneous streams, shared by the effects and the
     * background sound.
     */
    private val soundPool by lazy { SoundPool.Builder().setMaxStreams(10).build() }
    /** The stream of the last effect played; stop acts on streams, not loaded samples. */
    private var currentStreamId = -1


    /**
     * [delay] > 0 stops the sound that many ms after it starts; 0 lets it play out.
     */
    fun playSound(
        context: Context?,
        resId: Int,
        loop: Boolean = false,
        delay: Long = 0
    ): Int {
        // With the flag at anything but 1, nothing is loaded and -1 is returned in place of a
        // sample id.
        if (DataStoreManager.localFlagVoice != 1) return -1

        val pool = soundPool

        val soundId = pool.load(context, resId, 1)


        // The listener replaces any earlier one on the shared pool and plays this soundId
        // whichever sample finished loading; a loop value of -1 repeats until stopped, 0 plays
        // once.
        pool.setOnLoadCompleteListener { _, _, _ ->
            val streamId = pool.play(soundId, 1f, 1f, 1, if (loop) -1 else 0, 1f)
            currentStreamId = streamId
            if (delay > 0) {
                // The delay counts from playback start, e.g. delay 1500 stops the stream 1.5 s
                // after it begins, even when looping.
                Handler(Looper.getMainLooper()).postDelayed({ pool.stop(streamId) }, delay)
            }
        }
        // This is the sample id, not the stream id, because a stream exists only once the load
        // callback has run.
        return soundId
    }

    /***
     * 从 assets 加载并播放音效
     */
    fun playSound(
        context: Context?,
        assetsPath: String,
        loop: Boolean = false
    ): Int {
        val pool = soundPool
        val afd = context?.assets?.openFd(assetsPath)
        val soundId = pool.load(afd, 1)
        // SoundPool keeps its own copy of the descriptor.
        afd?.close()
        pool.setOnLoadCompleteListener { _, _, _ ->
            currentStreamId = pool.play(soundId, 1f, 1f, 1, if (loop) -1 else 0, 1f)
        }
        return soundId
    }

    /***
     * 停止当前音效
     */
    fun stopSound() {
        try {
            // Before any effect has played the id is still -1, so nothing is stopped.
            if (currentStreamId > -1) {
                soundPool.stop(currentStreamId)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 循环播放背景英
     */
    fun playBgSound(activity: Activity?): Int {
        //先加载数据，然后播放
        bgSoundId = soundPool.load(activity, R.raw.fireworks, 1)
        bgSoundId?.let {
            // Plays at 0.8 volume with loop -1, so it repeats until paused; bgStreamId stays null
            // until this callback fires, so pause, volume and resume do nothing before then.
            soundPool.setOnLoadCompleteListener { pool, _, _ ->
                bgStreamId = pool.play(bgSoundId!!, 0.8f, 0.8f, 1, -1, 1f)
            }
            return it
        }
        return -1
    }

    /**
     * 暂停背景英
     */
    fun pauseBgSound() {
        bgStreamId?.let {
            soundPool.pause(it)
        }
    }

    /**
     * 设置背景音量
     */
    fun setBgSoundVolume(volume: Float) {
        bgStreamId?.let {
            soundPool.setVolume(it, volume, volume)
        }
    }

    /**
     * 恢复背景英
     */
    fun resumeBgSound() {
        bgStreamId?.let {
            soundPool.resume(it)
        }
    }

    fun playMedia(activity: Activity?, resId: Int, listener: ((Int) -> Unit)? = null) {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            // The outgoing listener is told 2 before it is swapped out, so its owner sees the old
            // clip end.
            mListener?.invoke(2)
            mListener = listener
            //先加载数据，然后播放
            mediaPlayer = MediaPlayer.create(MyApplication.instance, resId)
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
            )
            mediaPlayer?.setOnErrorListener { mp, what, extra ->
                listener?.invoke(2)
                // Returning false makes MediaPlayer also invoke the completion listener after the
                // error.
                false
            }
            mediaPlayer?.setOnCompletionListener {
                listener?.invoke(2)
            }
            // create has already prepared the player.
            mediaPlayer?.start()
            listener?.invoke(1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var mListener: ((Int) -> Unit)? = null

    fun stopMedia() {
        // Stops without releasing; the next playMedia call releases this player.
        mediaPlayer?.stop()
        mListener?.invoke(2)
    }
}
