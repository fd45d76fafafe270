/*
 * A launch helper that prints errors from its body, but rethrows cancellation so a cancelled job
 * still ends as cancelled.
 */
package com.xy.xframework.extensions

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** launch whose failures are printed and swallowed instead of crashing. */
fun CoroutineScope.launchCatch(block: suspend CoroutineScope.() -> Unit): Job = launch {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
