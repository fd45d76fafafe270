/*
 * Loads web pages in WebActivity, WebDialog and WebNativeActivity and plays the page side of the
 * JS bridge by calling the "xtheme" interface object directly. webView finds the WebView inside a
 * page or dialog, and postMessage calls the bridge and gives the app time to react. The shadow's
 * last loaded URL and last evaluated script show what the app did. The first test covers the
 * common parameters, copy, unknown events, a GET route and the close event; the second covers
 * opening by route.
 */
package com.net.common.ui.web

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.net.common.manager.DataStoreManager
import com.net.common.ui.dialog.WebDialog
import com.net.common.ui.test.TestActivity
import com.net.common.ext.navigation
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.net.URLEncoder

/**
 * H6: web pages and web dialogs. The TBS web view runs on the system web view here (no X5 core),
 * which Robolectric stands in for: pages are not rendered, so the page's side of the JS bridge is
 * played by calling the bridge object the app put into the page.
 */
@RunWith(RobolectricTestRunner::class)
class WebTest {

    /**
     * The query the app appends to loaded URLs, with every parameter empty here.
     */
    private val common = "item_id=&part_no=&skits_id=&skits_name=&skits_source="

    /**
     * Depth-first search of the view tree that returns the first WebView met, or null if there is
     * none.
     */
    private fun webView(root: View): android.webkit.WebView? = when (root) {
        is android.webkit.WebView -> root
        is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { webView(root.getChildAt(it)) }
        else -> null
    }

    /** The page calls the app: xtheme.postMessage(eventId, data). */
    private fun postMessage(web: android.webkit.WebView, eventId: String, data: String?) {
        val bridge = shadowOf(web).getJavascriptInterface("xtheme")
        // Reflection is used because the bridge object's class is not known here; it calls
        // postMessage(String, String) on it.
        bridge.javaClass.getMethod("postMessage", String::class.java, String::class.java).invoke(bridge, eventId, data)
        Host.idleUntil(300)
    }

    @Test
    fun aWebPageLoadsWithTheCommonParametersAndAnswersItsEvents() {
        Host.serve()
        DataStoreManager.startGameSwitch = false
        val url = StandInServer.url + "h5/activity"
        val intent = Intent(Host.app, WebActivity::class.java).putExtra("url", url).putExtra("dialogId", "d1")
        val page = Host.launch(WebActivity::class.java, intent)
        val web = webView(page.window.decorView)!!
        // The URL has no query of its own, so the parameters follow a "?", as in
        // url?item_id=&part_no=&....
        assertEquals("$url?$common", shadowOf(web).lastLoadedUrl)

        postMessage(web, "copy", "INV123")
        val clip = Host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("INV123", clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        postMessage(web, "noSuchEvent", "1")
        // An unknown event is answered by calling appNoSupport in the page with the event name
        // first; the assertion message shows the script actually run.
        assertTrue(shadowOf(web).lastEvaluatedJavascript, shadowOf(web).lastEvaluatedJavascript.startsWith("appNoSupport('noSuchEvent',"))

        // The route names the API path in its url parameter; the other query parameters, here a=1,
        // travel with the GET request.
        postMessage(web, "route", "petmaster://event/requestByGet?url=" + URLEncoder.encode("api/web/ping", "UTF-8") + "&a=1")
        Host.idleUntil { StandInServer.requests.any { it.path == "api/web/ping" } }
        assertEquals("1", StandInServer.requests.single { it.path == "api/web/ping" }.query["a"])

        // Only a posted value equal to the page's dialogId, here "d1", closes it; "other" leaves
        // it open.
        LiveEventBus.get("closeWebActivity", String::class.java).post("other")
        Host.idleUntil(200)
        assertTrue(!page.isFinishing)
        LiveEventBus.get("closeWebActivity", String::class.java).post("d1")
        Host.idleUntil { page.isFinishing }
        assertTrue(page.isFinishing)
    }

    @Test
    fun theWebDialogAndTheNativeWebPageOpenByRoute() {
        Host.serve()
        val home = Host.launch(TestActivity::class.java)
        val url = StandInServer.url + "h5/rule"
        "/app/WebDialog?url=${URLEncoder.encode(url, "UTF-8")}".navigation()
        Host.idleUntil { Host.dialogs(home).any { it is WebDialog } }
        val dialog = Host.dialogs(home).filterIsInstance<WebDialog>().single()
        val web = webView(dialog.dialog!!.window!!.decorView)!!
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith(url))
        postMessage(web, "finish", null)
        assertTrue("a page's finish event closes the page under the dialog", home.isFinishing)

        "/app/WebNativeActivity?url=${URLEncoder.encode(url, "UTF-8")}".navigation()
        val native = Host.next()!!
        assertTrue("$native", native is WebNativeActivity)
        assertEquals("$url?$common", shadowOf(webView(native.window.decorView)!!).lastLoadedUrl)
    }
}
