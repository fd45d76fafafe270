/*
 * Registers a NetLogAdapter with Logger and runs a background coroutine that keeps asking the
 * adapter to upload. preInit must run first. setBaseInfoCallback and start throw if it has not,
 * and updateUserId fails on the uninitialized lateinit adapter. Each start call resets base info
 * and sets the URL. An http URL launches one upload loop, and a blank or non-http URL cancels it.
 */
package com.xy.netlog

import android.app.Application
import com.xy.netlog.bean.BaseInfo
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object NetLogManager {
    private val tag = "NetLogManager"
    /**
     * Guards preInit so that repeated calls create and register only one adapter.
     */
    private var preInit = false
    private var initJob: Job? = null
    internal lateinit var mNetLogAdapter: NetLogAdapter
    var upDebug = false

    var idleTimeGap = 1000L * 10

    var cacheFileSize = 16 * 1024

    fun preInit(app: Application) {
        if (!preInit) {
            preInit = true
            mNetLogAdapter = NetLogAdapter(app)
            Logger.addLogAdapter(mNetLogAdapter)
        }
    }

    fun setBaseInfoCallback(callback: () -> Map<String, Any>) {
        if (preInit) {
            mNetLogAdapter.setBaseInfoCallback(callback)
        } else {
            throw RuntimeException("请先调用preInit()")
        }
    }

    fun start(url: String?) {
        if (preInit) {
            mNetLogAdapter.updateBaseInfo(BaseInfo())
            // Null, blank or non-http URLs still go to the adapter, but any running upload loop is
            // cancelled.
            if (url.isNullOrBlank() || !url.startsWith("http")) {
                mNetLogAdapter.setUrl(url)
                initJob?.cancel()
            } else {
                mNetLogAdapter.setUrl(url)
                val job = initJob
                // A new loop starts only when none is active. Calling start again with a valid URL
                // while uploading just swaps the URL.
                if (job == null || job.isCancelled || job.isCompleted) {
                    job?.cancel()
                    initJob = GlobalScope.launch(Dispatchers.Default) {
                        mNetLogAdapter.checkLastFile()
                        delay(2_000)//2秒后开始请求网络
                        // Runs until cancelled and waits 2000 ms after each pass. A failed upload
                        // is logged and retried on the next pass instead of ending the job.
                        while (true) {
                            try {
                                mNetLogAdapter.requestUpload()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                delay(100)
                                Logger.t(tag).e(e, "upload() try-catch exception")
                            }
                            delay(2000)
                        }
                    }
                }
            }
        } else {
            throw RuntimeException("请先调用preInit()")
        }
    }

    fun updateUserId(userId: String?) {
        // There is no preInit check here, so calling this before preInit throws because the
        // lateinit adapter is not set.
        mNetLogAdapter.updateUserId(userId)
    }

}
