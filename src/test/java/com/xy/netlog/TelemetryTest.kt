/*
 * Starts the app from SplashActivity with consent given and the guide skipped. It then reads
 * StandInServer's request bodies by path to check the install track, a page's tracking point and
 * the uploaded log lines. bodies lists the bodies sent to one path in order. The last step calls
 * trackInstall again to show that a second call sends nothing.
 */
package com.xy.netlog

import com.net.common.MyApplication
import com.net.common.manager.AppManager
import com.net.common.manager.DataStoreManager
import com.net.common.manager.PrepareLoadManager
import com.net.common.ui.splash.SplashActivity
import com.xy.common.base.XBaseConfig
import com.xy.xframework.bean.WebEvent
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** H15: the install track, tracking events and the network log reach the app's server. */
@RunWith(RobolectricTestRunner::class)
class TelemetryTest {

    private fun bodies(path: String) = StandInServer.requests.filter { it.path == path }.map { it.body }

    @Test
    fun installTrackEventsAndTheNetworkLogAreUploaded() {
        Host.serve()
        // the start reads the upload address from the domain setting
        XBaseConfig.trackUploadAddress = AppManager.getTrackUploadAddress()
        DataStoreManager.isAgreeFirstRule = true
        DataStoreManager.needShowSplashGuide = false
        val splash = Host.launch(SplashActivity::class.java)
        Host.idleUntil { bodies("track_daip").isNotEmpty() }
        val install = bodies("track_daip").single()
        // The install body must name the package and env "p"; the assertion message shows the body
        // when either is missing.
        assertTrue(install, install.contains("\"app_package\":\"com.ned.petmaster\"") && install.contains("\"env\":\"p\""))
        assertTrue(DataStoreManager.uploadIPv6Finish)

        // a page's tracking point
        MyApplication.instance.webEvent(WebEvent("point", """{"type":"click","itemCode":"probe_button","itemAttr":{"k":"v"}}""", splash))
        Host.idleUntil { bodies("track_upload").any { it.contains("probe_button") } }
        assertTrue(bodies("track_upload").any { it.contains("item_click") && it.contains("probe_button") })

        // the app's own log lines (the network SDK's calls, debug lines) go up in JSON arrays, once the idle gap has passed
        val lines = listOf("\"message\":\"POST /api/xtheme/risk 200\"", "\"tag\":\"adLoad\"")
        val uploaded = { lines.all { line -> bodies("tclg").any { line in it } } }
        // The long timeout covers the idle gap before a batch goes up; uploaded is checked again
        // afterwards in case the wait ended on its timeout.
        Host.idleUntil(timeoutMs = 60_000, done = uploaded)
        assertTrue(uploaded())
        assertTrue(bodies("tclg").all { it.startsWith("[") && it.endsWith("]") })

        // the install is tracked once
        PrepareLoadManager.trackInstall()
        Host.idleUntil(500)
        assertEquals(1, bodies("track_daip").size)
    }
}
