// Stand-in for the maker's xtheme SDK (com.xtheme.manager): the SDK's own server calls, made
// against XThemeManger.domain through the app's interceptors. Every answer is the XResponse
// envelope (see com.xy.network.XResponse); the data of each call is described below.
package com.xtheme.manager

import com.alibaba.fastjson.JSONObject
import com.xtheme.bean.XThemeFloatBean
import com.xy.network.RetrofitClient
import com.xy.network.XResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface XThemeApi {

    /**
     * Start-up info of this user and device. Data: an object the app reads as its StartUpBean
     * (user, registerTime, startGameSwitch, preventCheatingSwitch, clearLocalFlag, tagEcpmConfig).
     */
    @GET("api/xtheme/startUp")
    suspend fun startUp(): XResponse<JSONObject>

    /**
     * Global config. Data: an object the app reads as its SysConfigBean, plus "mainTabList":
     * [{"tabName": "home"}, ...] for the main page's tabs.
     */
    @GET("api/xtheme/globalConfig")
    suspend fun globalConfig(): XResponse<JSONObject>

    /**
     * Where the app goes after start-up. Body: {"isFirst": "1"|"0", "trackInstallResult": json}.
     * Data: {"jumpType": Int, "routerUrl": String?}; a router address is opened through the app.
     */
    @POST("api/xtheme/startJump")
    suspend fun startJump(@Body body: Map<String, String>): XResponse<JSONObject>

    /**
     * Install attribution, asked once per start. Body: {"isFirst": "1"|"0"}. Data:
     * {"trackSuccess": Boolean, "trackChannel", "adPlatform", "advertiserId", "adCampaignId",
     * "adCreativeId", "expId", "isolId"} (strings; expId/isolId = A/B test group).
     */
    @POST("api/xtheme/trackInstall")
    suspend fun trackInstall(@Body body: Map<String, String>): XResponse<JSONObject>

    /** Device risk facts. Body: {"adbEnabled": "1"|"0", "emulator": "1"|"0"}. Data: ignored. */
    @POST("api/xtheme/risk")
    suspend fun risk(@Body body: Map<String, String>): XResponse<Any>

    /** Addresses of images to load into the cache ahead of use. Data: [String]. */
    @GET("api/xtheme/preloadResource")
    suspend fun preloadResource(): XResponse<List<String>>

    /**
     * Agreement pages. Data: {key: address}, keys "userAgreement", "privacyPolicyAgreement",
     * "withdrawalRule", "opinionFeedbackUrl", ...
     */
    @GET("api/xtheme/agreementList")
    suspend fun agreementList(): XResponse<Map<String, String>>

    /**
     * Floating widgets of a page. Body: {"pageCode", "extendParams", "businessParams": {...}}.
     * Data: [{"businessCode": String}, ...].
     */
    @POST("api/xtheme/pageFloatList")
    suspend fun pageFloatList(@Body body: Map<String, @JvmSuppressWildcards Any?>): XResponse<List<XThemeFloatBean>>

    /** Whether the app's logs are wanted for this user. Data: Boolean. */
    @GET("api/xtheme/logSwitch")
    suspend fun logSwitch(@Query("userId") userId: String?): XResponse<Boolean>

    companion object {
        private var cached: Triple<String, List<Any>, XThemeApi>? = null

        /** The service for the current XThemeManger settings. */
        val service: XThemeApi
            @Synchronized get() {
                val base = XThemeManger.domain.let { if (it.endsWith("/")) it else "$it/" }
                val interceptors = XThemeManger.interceptors
                cached?.let { if (it.first == base && it.second === interceptors) return it.third }
                return RetrofitClient.create(base, XThemeApi::class.java, interceptors)
                    .also { cached = Triple(base, interceptors, it) }
            }
    }
}
