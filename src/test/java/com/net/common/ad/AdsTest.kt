/*
 * Robolectric tests that drive the ad flows through routes, AdManager calls, game events, app
 * starts and RecyclerView binders. They check the callbacks, toasts, messages to the game, started
 * activities and StandInServer state. Every ad ends as not shown here, so each flow is checked on
 * that outcome. Each test first prepares the host with Host.serve or Game.host.
 */
package com.net.common.ad

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseBinderAdapter
import com.net.common.MyApplication
import com.net.common.bean.FeedAdBean
import com.net.common.ext.navigation
import com.net.common.manager.DataStoreManager
import com.net.common.ui.majia.MainPetTuActivity
import com.net.common.ui.splash.SplashActivity
import com.net.common.ui.test.TestActivity
import com.xtheme.manager.XThemePreLoadManager
import game.Game
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** H1 ads on request, H2 splash ads, H3 feed ads. The ad stand-in answers "not shown". */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Test
    fun rewardAdByRouteReportsNotShownAndFreesTheQueue() {
        Host.serve(normal = true)
        Host.launch(TestActivity::class.java)
        val results = mutableListOf<Pair<Boolean, Any?>>()
        "petmaster://app/playRewardAd?adName=test&bizParams=b1".navigation { ok, msg -> results += ok to msg }
        // a second ask while the first is in flight is refused
        "petmaster://app/playRewardAd?adName=test".navigation { ok, msg -> results += ok to msg }
        // The refused ask only shows a toast and its callback never fires, which is why results
        // holds a single pair below.
        assertEquals("广告加载中，请稍后重试", ShadowToast.getTextOfLatestToast())
        Host.idleUntil { results.isNotEmpty() }
        // The first ask ends with ok set to false and the not-shown message.
        assertEquals(listOf(false to "广告显示异常"), results)
        // the queue is free again: the next ask is played
        "petmaster://app/playRewardAd?adName=test".navigation { ok, msg -> results += ok to msg }
        Host.idleUntil { results.size == 2 }
        assertEquals(false to "广告显示异常", results[1])
        // the eCPM is uploaded only for a shown interstitial; nothing was shown
        assertTrue(StandInServer.state.ecpmUploads.isEmpty())
    }

    @Test
    fun insertAdsAreQueuedOneAtATime() {
        Host.serve(normal = true)
        val activity = Host.launch(TestActivity::class.java)
        val order = mutableListOf<String>()
        // Three insert asks in a row: one by ad id, one by name, and one by route with
        // isFullScreen=1.
        AdManager.showInsertAdByAdId(activity, "special", "a", callback = { order += "a:$it" })
        AdManager.showInsertAd(activity, "b", callback = { order += "b:$it" })
        "petmaster://app/playInsertAd?adName=c&isFullScreen=1".navigation { ok, _ -> order += "route:$ok" }
        Host.idleUntil { order.size == 3 }
        // The route's callback comes first and reports true; a and b then report false, in the
        // order they were asked.
        assertEquals(listOf("route:true", "a:false", "b:false"), order)
        assertTrue(StandInServer.state.ecpmUploads.isEmpty())
    }

    @Test
    fun theGameAsksForARewardAdAndGetsTheResult() {
        Game.host()
        // adName stays percent-encoded in the raised path.
        Game.raise("playRewardAd", "/app/playRewardAd?adName=%E5%A4%8D%E6%B4%BB&bizParams=revive")
        Host.idleUntil { Game.sentTo("rewardResult").isNotEmpty() }
        val sent = Game.sentTo("rewardResult").single()
        // The payload holds JSON inside a string, so its quotes arrive backslash-escaped, and the
        // check matches them with the escapes.
        assertTrue(sent, sent.contains("\\\"result\\\":false") && sent.contains("广告显示异常"))
    }

    @Test
    fun theGameAsksForAnInsertAdAndGetsTheResult() {
        Game.host()
        Game.raise("showInsertAd", "游戏--插屏广告")
        Host.idleUntil { Game.sentTo("insertIdResult").isNotEmpty() }
        // Exactly one message arrives; read as JSON, its result is false.
        assertEquals(listOf(false), Game.jsonSentTo("insertIdResult").map { it.getBoolean("result") })
    }

    /** H2: a returning user's start: the splash ad is not shown and the start goes on. */
    @Test
    fun splashAdAtStartLetsTheStartGoOn() {
        // The agreement is accepted and the guide is off, so the splash takes the returning-user
        // path.
        DataStoreManager.isAgreeFirstRule = true
        DataStoreManager.needShowSplashGuide = false
        Host.serve()
        Host.launch(SplashActivity::class.java)
        var next: Any? = null
        // Waits until a next activity exists and keeps it for the check.
        Host.idleUntil { Host.next()?.also { next = it } != null }
        assertTrue("$next", next is MainPetTuActivity)
    }

    /** H2: a returning player's game host, back from the background after the configured time: the second splash ad page runs. */
    @Test
    fun hotStartAfterTheConfiguredTimeShowsTheSecondSplash() {
        Host.serve(normal = true)
        Host.agreed()
        MyApplication.instance.initBusiness() // the first start after install
        // Each start is awaited through its api/xtheme/startJump call before the test goes on.
        Game.waitCall("api/xtheme/startJump")
        Game.host() // a later start: the server's start jump has the hot-start splash watched
        Game.waitCall("api/xtheme/startJump")
        StandInServer.state.globalConfig["ad_common_config"] =
            JSONObject(mapOf("splashAdIntervalTimeByHotStart" to 1, "splashAdRateByDoubleOpen" to 0)).toJSONString()
        // After the new global config arrives, DataStoreManager's private static mSysConfigBean is
        // cleared by reflection. The wait below then holds until globalConfig reports the interval
        // of 1.
        XThemePreLoadManager.requestGlobalConfig { _, _ ->
            DataStoreManager::class.java.getDeclaredField("mSysConfigBean").apply { isAccessible = true }.set(null, null)
        }
        Host.idleUntil { DataStoreManager.globalConfig.adCommonConfig?.splashAdIntervalTimeByHotStart == 1L }
        val page = Game.controller

        page.pause().stop().restart().resume()
        Host.idleUntil(300)
        assertNull("back at once: no ad", shadowOf(Host.app).nextStartedActivity)

        // This time the page stays stopped through the idle wait before coming back, and the
        // second splash page starts.
        page.pause().stop()
        Host.idleUntil(1_200, 1_200)
        page.restart().resume()
        Host.idleUntil(1_000)
        val ad = Host.next()
        assertTrue("$ad", ad is SecondSplashAdActivity)
        Host.idleUntil { ad!!.isFinishing }
        assertTrue("the not-shown ad ends the page", ad!!.isFinishing)
    }

    /** H3: each feed ad row gets an ad of the list's width loaded into its container. */
    @Test
    fun feedAdRowsLoadAnAdEach() {
        Host.serve()
        val activity = Host.launch(TestActivity::class.java)
        val feed = listOf(FeedAdBean(), FeedAdBean())
        val mine = listOf(FeedAdBean())
        val root = FrameLayout(activity)
        activity.setContentView(root)
        listOf(
            BaseBinderAdapter().addItemBinder(FeedAdBean::class.java, FeedAdItemBinder("feed1", "列表--信息流广告", activity)) to feed,
            BaseBinderAdapter().addItemBinder(FeedAdBean::class.java, MineAdItemBinder(activity)) to mine
        ).forEach { (adapter, items) ->
            val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
            // Each list gets 720x1280 and is measured and laid out by hand, because RecyclerView
            // binds rows only during layout.
            root.addView(list, ViewGroup.LayoutParams(720, 1280))
            list.adapter = adapter
            adapter.setList(items)
            list.measure(exactly(720), exactly(1280))
            list.layout(0, 0, 720, 1280)
        }
        Host.idleUntil(300)
        // After 300 ms of idling, both binders must have attached an ad to every bean.
        assertTrue(feed.all { it.feedAd != null } && mine.single().feedAd != null)
        // The expected width is the screen width in dp, truncated, minus 24; a 360 dp screen
        // expects 336 for every row.
        val widthDp = activity.resources.displayMetrics.run { widthPixels / density }.toInt() - 24
        (feed + mine).forEach {
            assertEquals(widthDp, it.feedAd!!.widthDp)
        }
    }

    /**
     * An exact MeasureSpec for the hand-made measure pass.
     */
    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)
}
