/*
 * Turns FileDownloader's listener callbacks into suspending calls. awaitTask sets a listener and
 * starts the task, then resumes with null on completion or with a Throwable on error, pause or
 * warn. The two await overloads wrap that outcome in a DownloadResult, where onSuccess runs only
 * when no error was set and onFail only when one was.
 */
package com.net.common.util

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadSampleListener
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Outcome of a FileDownloader task: the value on success, the error otherwise.
 */
class DownloadResult<T>(private val value: T?, private val error: Throwable?) {

    fun onSuccess(block: (T) -> Unit): DownloadResult<T> {
        // Success depends only on error being null; value goes through an unchecked cast as it is.
        if (error == null) block(value as T)
        return this
    }

    fun onFail(block: (Throwable) -> Unit): DownloadResult<T> {
        error?.let(block)
        return this
    }
}

/**
 * Starts [task] and suspends until it completes or fails; a "warn" (same task already running)
 * and a pause count as failures. Cancelling the coroutine pauses the task.
 */
private suspend fun awaitTask(task: BaseDownloadTask): Throwable? =
    suspendCancellableCoroutine { cont ->
        task.setListener(object : FileDownloadSampleListener() {
            override fun completed(task: BaseDownloadTask) {
                // The isActive checks stop a second event, such as the pause fired after
                // cancellation, from resuming the continuation again.
                if (cont.isActive) cont.resume(null)
            }

            override fun error(task: BaseDownloadTask, e: Throwable) {
                if (cont.isActive) cont.resume(e)
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                if (cont.isActive) cont.resume(IllegalStateException("download paused"))
            }

            override fun warn(task: BaseDownloadTask) {
                if (cont.isActive) cont.resume(IllegalStateException("download already running"))
            }
        })
        // Set before start so that cancelling at any point pauses the running task.
        cont.invokeOnCancellation { task.pause() }
        task.start()
    }

/** Downloads [task] into [file]; success gives the file. */
suspend fun await(task: BaseDownloadTask, file: File): DownloadResult<File> =
    DownloadResult(file, awaitTask(task))

/** Downloads [task], again even if the file is already there when [forceReDownload]; success gives the task. */
suspend fun await(task: BaseDownloadTask, forceReDownload: Boolean): DownloadResult<BaseDownloadTask> {
    task.setForceReDownload(forceReDownload)
    return DownloadResult(task, awaitTask(task))
}
