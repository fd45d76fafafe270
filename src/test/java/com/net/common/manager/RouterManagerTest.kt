/*
 * Feeds router strings to RouterManager.routerPare and checks what each one opens or calls: app
 * pages with extras and the login gate, a dialog, events that call the server, browser and system
 * settings targets, and a deep link that arrives before the main page. Every callback appends its
 * ok flag and data to results, so tests compare results in order and clear the list between
 * groups. Started pages are read with started() or created with Host.next(), and server calls are
 * read back from StandInServer.requests by path.
 */
package com.net.common.manager

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.net.common.bean.UserInfo
import com.net.common.ui.dialog.WebDialog
import com.net.common.ui.login.LoginWechatActivity
import com.net.common.ui.router.RouterActivity
import com.net.common.ui.setting.ContactActivity
import com.net.common.ui.splash.SplashActivity
import com.net.common.ui.test.TestActivity
import com.xy.network.XResponseThrowable
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.net.URLEncoder

/** H5: deep links and router strings. */
@RunWith(RobolectricTestRunner::class)
class RouterManagerTest {

    /**
     * Each callback adds one pair, so the order of entries is the order in which the routes
     * answered.
     */
    private val results = mutableListOf<Pair<Boolean, Any?>>()

    private fun route(s: String) = RouterManager.routerPare(s) { ok, data -> results += ok to data }

    private fun started(): Intent = shadowOf(Host.app).nextStartedActivity

    /**
     * Values placed inside a router query, such as a nested url, are encoded so that their own ?,
     * & and = characters do not split the outer query.
     */
    private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

    @Test
    fun pagesDialogsAndTheLoginGate() {
        Host.serve()
        UserManager.updateUserInfo(UserInfo())
        val home = Host.launch(TestActivity::class.java)

        route("petmaster://app/ContactActivity?from=push&finishActivity=true")
        val page = Host.next()
        assertTrue("$page", page is ContactActivity)
        assertEquals("push", page!!.intent.getStringExtra("from"))
        // finishActivity=true makes the calling page finish once the target opens.
        assertTrue("the caller closes", home.isFinishing)
        // A page route answers ok with no data.
        assertEquals(true to null, results.removeAt(0))

        route("petmaster://app/WebDialog?url=" + enc(StandInServer.url + "h5/notice"))
        Host.idleUntil { Host.dialogs(page).any { it is WebDialog } }
        assertTrue(Host.dialogs(page).any { it is WebDialog })

        route("petmaster://app/ContactActivity?requiredLogin=true")
        val login = started()
        assertEquals(LoginWechatActivity::class.java.name, login.component!!.className)
        // The whole route string is passed to the login page as nextUrl.
        assertEquals("petmaster://app/ContactActivity?requiredLogin=true", login.getStringExtra("nextUrl"))

        results.clear()
        route("https://127.0.0.1/x")
        route("")
        // A scheme other than the app's, and an empty string, are each refused with their own
        // message, in that order.
        assertEquals(listOf(false to "路由跳转协议错误", false to "路由为空"), results)
    }

    @Test
    fun aDeepLinkBeforeTheMainPageGoesThroughTheSplash() {
        Host.serve()
        // The outer link carries the real target in its url parameter.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("petmaster://open?url=" + enc("petmaster://app/ContactActivity")))
        val router = Robolectric.buildActivity(RouterActivity::class.java, link).setup().get()
        val splash = started()
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertEquals("petmaster://app/ContactActivity", splash.getStringExtra("url"))
        // RouterActivity hands the target to SplashActivity and finishes itself.
        assertTrue(router.isFinishing)
    }

    @Test
    fun eventsCallTheServer() {
        Host.serve()
        Host.launch(TestActivity::class.java)
        // prizeDialog sends its orderNo to api/lottery/getBonusPopInfo.
        route("petmaster://event/prizeDialog?orderNo=A1&bonusType=1")
        route("petmaster://event/requestByPost?url=" + enc("api/echo/post") + "&k=v")
        route("petmaster://event/requestByGet?url=" + enc("api/echo/get") + "&k=v")
        // Server calls answer later, so the test waits until all three callbacks have run.
        Host.idleUntil { results.size == 3 }
        assertTrue(results.toString(), results.all { it.first })
        // associateBy keeps only the last request for each path, and each path is called once
        // here.
        val calls = StandInServer.requests.associateBy { it.path }
        assertTrue(calls["api/lottery/getBonusPopInfo"]!!.body.contains("\"orderNo\":\"A1\""))
        assertEquals("POST", calls["api/echo/post"]!!.method)
        assertTrue(calls["api/echo/post"]!!.body.contains("\"k\":\"v\""))
        assertEquals("GET", calls["api/echo/get"]!!.method)
        // For a GET, the query parameters other than url go into the query string; for a POST they
        // go into the JSON body.
        assertEquals("v", calls["api/echo/get"]!!.query["k"])

        results.clear()
        // failNext makes the next call to that path fail with status 500.
        StandInServer.failNext("api/echo/post", 500, "拒绝")
        route("petmaster://event/requestByPost?url=" + enc("api/echo/post"))
        Host.idleUntil { results.isNotEmpty() }
        // A failed call answers exactly once, with false and the thrown XResponseThrowable as its
        // data.
        assertEquals("answered once, as the error", listOf(false), results.map { it.first })
        assertTrue(results.single().second is XResponseThrowable)

        results.clear()
        // Without an orderNo, the event is refused before any call is made, and a toast is shown.
        route("petmaster://event/prizeDialog?bonusType=1")
        Host.idleUntil { results.isNotEmpty() }
        assertEquals(false, results.single().first)
        assertEquals("订单号不能为空", ShadowToast.getTextOfLatestToast())
        route("petmaster://event/nothing")
        // An unknown event path only shows a toast that names the path.
        assertEquals("path:/nothing no match", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun browserAndSettingsTargets() {
        Host.serve()
        Host.launch(TestActivity::class.java)
        route("petmaster://web?url=" + enc("http://127.0.0.1/h5/a"))
        started().let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("http://127.0.0.1/h5/a", it.dataString)
        }
        route("petmaster://android?action=" + Settings.ACTION_APP_NOTIFICATION_SETTINGS)
        started().let {
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, it.action)
            assertEquals(Host.app.packageName, it.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        }
        // androidActionUri sets the action and uses the uri as data, and it copies the other query
        // parameters into string extras.
        route("petmaster://androidActionUri?action=android.intent.action.DIAL&uri=" + enc("tel:10086") + "&k=v")
        started().let {
            assertEquals("android.intent.action.DIAL", it.action)
            assertEquals("tel:10086", it.dataString)
            assertEquals("v", it.getStringExtra("k"))
        }
        // All three routes answered ok with no data.
        assertEquals(List(3) { true to null }, results)
    }
}
