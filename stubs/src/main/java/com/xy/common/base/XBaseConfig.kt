// Stand-in for the maker's common SDK (com.xy.common): the app-wide switches and handlers the
// app fills in XThemeApplication.initBaseConfig; read by the network, log and tracking parts.
package com.xy.common.base

import com.xy.analytics.sdk.AnalysisManager
import com.xy.xframework.base.XBaseApplication

object XBaseConfig {
    var isDev = false
    var watchMonitor = false
    var watchLog = false
    var isLogcatLog = false
    var isFileLog = false
    var isNetLog = false
    var enableProxy = false
    var watchRequestLog = false
    var watchAnalysisLog = false
    var autoTrackCrashEvent = false

    var appChannel: String? = null
    var trackChannel: String? = null
    var trackUploadAddress: String? = null
    var appKey: String? = null
    var abExp: String? = null
    var abIsol: String? = null

    /** Exceptions thrown by network requests. */
    var exceptionHandle: IExceptionHandle? = null
    /** Error codes in network responses. */
    var errorHandle: IErrorHandle? = null
    /** The `extendData` of network responses. */
    var extendDataHandle: IExtendDataHandle? = null

    val appPackage: String
        get() = XBaseApplication.application.packageName

    val appVersion: String
        get() = XBaseApplication.application.let {
            it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: ""
        }

    /** The analytics module events go through. */
    val anAnalysisModule: AnalysisManager?
        get() = AnalysisManager.getInstance()
}
