// Stand-in for the maker's xtheme SDK (com.xtheme.ext): coroutine launchers that catch what the
// block throws (it is printed, the scope lives on), and withContext shorthands.
package com.xtheme.ext

import android.app.Application
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

private fun CoroutineScope.launchCatch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context) {
        try {
            block()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
        }
    }

fun CoroutineScope.launchMainCatch(block: suspend CoroutineScope.() -> Unit): Job =
    launchCatch(Dispatchers.Main, block)

fun CoroutineScope.launchIOCatch(block: suspend CoroutineScope.() -> Unit): Job =
    launchCatch(Dispatchers.IO, block)

fun CoroutineScope.launchDefaultCatch(block: suspend CoroutineScope.() -> Unit): Job =
    launchCatch(Dispatchers.Default, block)

/** Work that belongs to the whole process rather than to a screen. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun Application.launchIOCatch(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launchIOCatch(block)

suspend fun <T> withContextMain(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Main, block)

suspend fun <T> withContextDefault(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.Default, block)
