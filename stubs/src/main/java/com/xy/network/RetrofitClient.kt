// Stand-in for the maker's network SDK (com.xy.network): builds the Retrofit services of the app
// (OkHttp with the app's interceptors, fastjson bodies, XResponse envelopes); logs each call it
// makes (method, path, answer code) through orhanobut's Logger.
package com.xy.network

import com.orhanobut.logger.Logger
import com.xy.network.converter.FastJsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object RetrofitClient {

    fun okHttpClient(interceptors: List<Interceptor>): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(20, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .apply { interceptors.forEach { addInterceptor(it) } }
        .addInterceptor { chain ->
            chain.proceed(chain.request()).also { Logger.t("XNetwork").i("${it.request.method} ${it.request.url.encodedPath} ${it.code}") }
        }
        .build()

    /** A service of [service] against [baseUrl], its calls passing through [interceptors] in order. */
    fun <T> create(baseUrl: String, service: Class<T>, interceptors: List<Interceptor>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient(interceptors))
        .addConverterFactory(FastJsonConverterFactory.create())
        .build()
        .create(service)
}
