// Stand-in for the maker's xtheme SDK (com.xtheme.manager): a request whose last answer is kept
// (in memory, per request) and served at once the next time, before the network answer.
package com.xtheme.manager

import com.alibaba.fastjson.JSON
import com.xy.network.RequestAction
import com.xy.network.ext.request
import java.util.concurrent.ConcurrentHashMap

enum class CacheStage {
    /** The kept answer first, then the network answer only when it differs from the kept one. */
    RESPONSE_DIF_TWICE
}

class AppCacheProxy<T>(val cacheStage: CacheStage, val action: RequestAction<T>) {
    /** One key per request site (the action's class). */
    internal val cacheKey: String = action.javaClass.name
}

private class CachedAnswer(val data: Any?, val json: String?)

private val answers = ConcurrentHashMap<String, CachedAnswer>()

/** Runs the request as its [CacheStage] says; [success] gets the data (once or twice). */
@Suppress("UNCHECKED_CAST")
fun <T> AppCacheProxy<T>.request(success: (T?) -> Unit) {
    val cached = answers[cacheKey]
    if (cached != null) success(cached.data as T?)
    action.request(isShowDialog = cached == null) { data ->
        val json = JSON.toJSONString(data)
        answers[cacheKey] = CachedAnswer(data, json)
        if (cached == null || cached.json != json) success(data)
    }
}
