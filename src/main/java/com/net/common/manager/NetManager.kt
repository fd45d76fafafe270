/*
 * Each call builds a new OkHttpClient and Retrofit instance, so clients are not shared and the
 * domain is read again every time. The two interceptors run as application interceptors in the
 * order they were added. The cached variant differs only by its disk cache; getApi passes a null
 * cache.
 */
package com.net.common.manager

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory
import com.net.common.network.Api
import com.net.common.network.HeadInterceptor
import com.net.common.network.RetryInterceptor
import com.xy.xframework.base.XBaseApplication
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds the Retrofit services of [Api] against NetServiceManager.getDomain(), with the common
 * headers and sign (HeadInterceptor) and the re-signing retry (RetryInterceptor).
 */
object NetManager {

    /**
     * 10 MiB: 10 × 1024 × 1024 = 10,485,760 bytes.
     */
    private const val CACHE_SIZE = 10L * 1024 * 1024

    fun getApi(): Api = create(null)

    /** Same service, with an HTTP response cache in the app's cache dir. */
    fun getApiCache(): Api =
        create(Cache(File(XBaseApplication.application.cacheDir, "http_cache"), CACHE_SIZE))

    private fun create(cache: Cache?): Api {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(HeadInterceptor())
            .addInterceptor(RetryInterceptor())
            .cache(cache)
            .build()
        // trimEnd followed by one slash always leaves exactly one trailing slash, which Retrofit
        // requires of a base URL; "host//" and "host" both become "host/".
        return Retrofit.Builder()
            .baseUrl(NetServiceManager.getDomain().trimEnd('/') + "/")
            .client(client)
            .addConverterFactory(Retrofit2ConverterFactory.create())
            .build()
            .create(Api::class.java)
    }
}
