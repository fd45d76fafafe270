// Stand-in for the maker's xtheme SDK (com.xtheme.base): base Application of the app. onCreate
// sets up the router (ARouter), lets the app fill XBaseConfig (initBaseConfig), then calls
// preInit; webEvent answers the pages' JS bridge calls (XThemeWebBaseActivity, XThemeWebFragment,
// XThemeWebDialog).
package com.xtheme.base

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.xtheme.manager.XThemeApi
import com.xtheme.store.XThemeDataStoreManager
import com.xy.common.base.XBaseConfig
import com.xy.common.dataStore.DataStoreTools
import com.xy.network.ext.request
import com.xy.trackInstall.ABTestManager
import com.xy.xframework.base.XBaseApplication
import com.xy.xframework.bean.WebEvent

open class XThemeApplication : XBaseApplication() {

    /** False once an install attribution answer has arrived. */
    private var firstStart: Boolean by DataStoreTools.MMKVCommonProperty(true, "firstStart", "XThemeStore")

    override fun onCreate() {
        super.onCreate()
        registerRoutes()
        ARouter.init(this)
        initBaseConfig(XBaseConfig)
        preInit()
    }

    /**
     * What ARouter's Gradle register plugin does in a Gradle build: hands the generated route
     * classes to ARouter, which otherwise looks for them in the APK's dex files.
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        listOf("Root\$\$arouterapi", "Providers\$\$arouterapi", "Root\$\$app", "Providers\$\$app").forEach {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it")
        }
    }

    /** Set-up that needs no consent; runs at every start. */
    open fun preInit() {}

    /** The app fills the SDK configuration (switches, channels, handlers). */
    open fun initBaseConfig(baseConfig: XBaseConfig) {}

    /** An event a page sent through the JS bridge; the answer goes back to the page. */
    open fun webEvent(webEvent: WebEvent): String? = null

    /**
     * Set-up that waits for the user's consent. Nothing of this stand-in waits for it: its
     * requests (start-up, attribution, ...) are each made when the app asks for them.
     */
    open fun init() {}

    /**
     * Asks the server to attribute this install and keeps the answer (XThemeDataStoreManager
     * track*, ABTestManager). [callback] then gets "1" on the first start after install, else
     * "0"; it is called whether the request succeeded or not.
     */
    fun initTrackInstall(callback: (String) -> Unit) {
        val isFirst = if (firstStart) "1" else "0"
        val action = suspend { XThemeApi.service.trackInstall(mapOf("isFirst" to isFirst)) }
        action.request(isShowDialog = false, isShowToast = false, error = { callback(isFirst) }) {
            if (it != null) {
                XThemeDataStoreManager.trackInstallResult = it.toJSONString()
                ABTestManager.expId = it.getString("expId")
                ABTestManager.isolId = it.getString("isolId")
                firstStart = false
            }
            callback(isFirst)
        }
    }
}
