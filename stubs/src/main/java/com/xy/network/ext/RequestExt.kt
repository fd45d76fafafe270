// Stand-in for the maker's network SDK (com.xy.network): runs a RequestAction on the main thread
// (the call itself is asynchronous), shows a loading dialog meanwhile, hands `extendData` to
// XBaseConfig.extendDataHandle, error codes to XBaseConfig.errorHandle and exceptions to
// XBaseConfig.exceptionHandle, then calls the callbacks.
package com.xy.network.ext

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.xy.common.base.XBaseConfig
import com.xy.common.ext.toJsonString
import com.xy.network.RequestAction
import com.xy.network.XResponse
import com.xy.network.XResponseThrowable
import com.xy.xframework.dialog.loading.LoadingDialogProvider
import com.xy.xframework.lifecycle.ActivityManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Runs [action].
 * - [viewModel]: the view model the call is made for.
 * - [start]: called before the call.
 * - [isShowDialog]: show a loading dialog on the top activity while the call runs.
 * - [isShowToast]: show a toast for errors (error codes the error handler did not take, and
 *   exceptions through the exception handler).
 * - [error]: the call failed (exception, or an envelope whose code is not success).
 * - [complete]: the envelope of every answered call, success or not.
 * - [result], then [success]: the data of a successful envelope.
 */
fun <T> request(
    action: RequestAction<T>,
    viewModel: ViewModel? = null,
    start: (() -> Unit)? = null,
    isShowDialog: Boolean = true,
    isShowToast: Boolean = true,
    error: (XResponseThrowable) -> Unit = {},
    complete: suspend (XResponse<T>) -> Unit = {},
    result: suspend (T?) -> Unit = {},
    success: suspend (T?) -> Unit = {}
) {
    GlobalScope.launch(Dispatchers.Main) {
        start?.invoke()
        val loading = if (isShowDialog) showLoading() else null
        val response = try {
            action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            loading?.dismiss()
            XBaseConfig.exceptionHandle?.handleException(e, isShowToast)
            error(XResponseThrowable(null, e.message, e))
            return@launch
        }
        loading?.dismiss()
        response.extendData?.let { XBaseConfig.extendDataHandle?.handleExtendData(it) }
        complete(response)
        if (response.isSuccess) {
            result(response.data)
            success(response.data)
        } else {
            val handled = XBaseConfig.errorHandle?.handleErrorCode(response.code, response.message, response.data.toJsonString()) ?: false
            if (!handled && isShowToast && !response.message.isNullOrEmpty()) {
                ActivityManager.currentActivity?.let { Toast.makeText(it, response.message, Toast.LENGTH_SHORT).show() }
            }
            error(XResponseThrowable(response.code, response.message))
        }
    }
}

/** [request] with this action; see there. */
@JvmName("requestThis")
fun <T> RequestAction<T>.request(
    viewModel: ViewModel? = null,
    start: (() -> Unit)? = null,
    isShowDialog: Boolean = true,
    isShowToast: Boolean = true,
    error: (XResponseThrowable) -> Unit = {},
    complete: suspend (XResponse<T>) -> Unit = {},
    result: suspend (T?) -> Unit = {},
    success: suspend (T?) -> Unit = {}
) = request(this, viewModel, start, isShowDialog, isShowToast, error, complete, result, success)

private fun showLoading(): Dialog? {
    val activity = ActivityManager.currentActivity ?: return null
    if (activity.isFinishing || activity.isDestroyed) return null
    return LoadingDialogProvider.createLoadingDialog(activity, null, ProgressBar(activity), false).apply {
        setCancelable(false)
        show()
    }
}
