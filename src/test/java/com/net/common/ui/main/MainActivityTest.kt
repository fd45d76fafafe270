/*
 * Covers MainActivity and MineActivity as the game host opens them. routed() has Game raise a
 * route event, waits for an activity start, checks its class and creates it through next(). The
 * bottom bar's labels follow the global config's mainTabList. The tests check switching between
 * the server's tabs, the game hiding the bar, the quit dialog on back, a task tab that sends a
 * guest to the login screen, the offline error layout with its retry, and the personal-centre
 * entries.
 */
package com.net.common.ui.main

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.net.common.bean.UserInfo
import com.net.common.manager.UserManager
import com.net.common.ui.Review.next
import com.net.common.ui.Review.online
import com.net.common.ui.Review.started
import com.net.common.ui.Review.tap
import com.net.common.ui.Review.texts
import com.net.common.ui.dialog.QuiteAppDialog
import com.net.common.ui.login.LoginWechatActivity
import com.net.common.ui.main.tab.TestTabFragment
import com.net.common.ui.majia.DogTrainingFragment
import com.net.common.ui.mine.MineActivity
import com.net.common.ui.mine.MineFragment
import com.net.common.ui.setting.FeedbackActivity
import com.xtheme.store.XThemeDataStoreManager
import com.xtheme.manager.XThemePreLoadManager
import game.Game
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/** N17: the tabbed main screen and the personal-centre screen, each opened by its route. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** The game host raises [route]; the screen it starts, created. */
    private inline fun <reified T : android.app.Activity> routed(route: String): ActivityController<T> {
        Game.raise("route", route)
        // Polls until some activity has been started. The class check then names both classes if
        // the route opened the wrong screen.
        Host.idleUntil { started() != null }
        assertEquals(T::class.java.name, started()?.component?.className)
        return next()
    }

    /**
     * The bottom bar's labels in screen order, as collected by texts.
     */
    private fun tabs(main: MainActivity) = texts(main.binding.bottomView)

    @Test
    fun theMainScreenShowsTheServersTabsAndSwitchesThem() {
        online()
        Game.host()
        // tabName=mine selects the second tab, index 1. The wait on MineFragment ensures the pager
        // has created its pages before the index is read.
        val main = routed<MainActivity>("petmaster://app/MainActivity?tabName=mine").get()
        Host.idleUntil { main.supportFragmentManager.fragments.any { it is MineFragment } }
        assertEquals(listOf("首页", "我的"), tabs(main))
        assertEquals(1, main.binding.viewPager.currentItem)
        assertTrue(main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed })

        // Tapping the first bar item moves the pager at once, but the training fragment only
        // becomes resumed after idling.
        tap(main.binding.bottomView.getChildAt(0))
        assertEquals(0, main.binding.viewPager.currentItem)
        Host.idleUntil { main.supportFragmentManager.fragments.any { it is DogTrainingFragment && it.isResumed } }
        assertTrue(main.supportFragmentManager.fragments.any { it is DogTrainingFragment && it.isResumed })

        // The game's showMainTab event hides the bar's parent with "0" and shows it again with
        // "1", with no idling needed.
        Game.raise("showMainTab", "0")
        assertEquals(View.GONE, main.binding.bottomViewParent.visibility)
        Game.raise("showMainTab", "1")
        assertEquals(View.VISIBLE, main.binding.bottomViewParent.visibility)

        // Back on the main screen does not finish it; it shows QuiteAppDialog.
        main.onBackPressed()
        Host.idleUntil { Host.dialogs(main).any { it is QuiteAppDialog } }
        assertTrue(Host.dialogs(main).any { it is QuiteAppDialog })
    }

    @Test
    fun taskTabsNeedWechatAndOtherTabsShowTheirName() {
        online()
        Game.host()
        UserManager.updateUserInfo(UserInfo()) // signed out meanwhile: a guest
        val tabs = StandInServer.state.globalConfig.getJSONArray("mainTabList")
        // fastjson's JSONArray is a List, so plus builds a new list with the extra task entry, and
        // that list replaces mainTabList in the served config.
        StandInServer.state.globalConfig["mainTabList"] = tabs + JSONObject(mapOf("tabName" to "task", "tabTitle" to "赚钱"))
        // asked again, as the app does when an answer carries globalRefreshFlag
        XThemePreLoadManager.requestGlobalConfig()
        // Three stored tabs prove the new config arrived before the route is raised.
        Host.idleUntil { XThemeDataStoreManager.getMainTabList().size == 3 }
        // The route asks for the task tab while the user is a guest. The screen starts
        // LoginWechatActivity instead and the pager stays on index 0.
        val controller = routed<MainActivity>("petmaster://app/MainActivity?tabName=task")
        val main = controller.get()
        assertEquals(LoginWechatActivity::class.java.name, shadowOf(Host.app).nextStartedActivity.component!!.className)
        Host.idleUntil { main.supportFragmentManager.fragments.size >= 3 }
        assertEquals(listOf("首页", "我的", "赚钱"), tabs(main))
        assertEquals("a guest stays on the first tab", 0, main.binding.viewPager.currentItem)

        // Tapping the task tab at index 2 again sends the guest to login and leaves the pager
        // where it was.
        tap(main.binding.bottomView.getChildAt(2))
        assertEquals(LoginWechatActivity::class.java.name, shadowOf(Host.app).nextStartedActivity.component!!.className)
        assertEquals(0, main.binding.viewPager.currentItem)
        // back from the login page, the bar shows the tab on screen again
        controller.pause().resume()
        assertEquals(0, main.binding.bottomView.getCurrentPosition())

        // A tab of no known kind is shown by a TestTabFragment labelled with its tabName, "task",
        // not with its title.
        val other = main.supportFragmentManager.fragments.filterIsInstance<TestTabFragment>().single()
        assertEquals("task", other.binding.tvTabName.text.toString())
    }

    @Test
    fun offlineTheErrorLayoutWaitsForARetry() {
        // Created offline, the screen shows its error layout instead of its root. The first child
        // of the error title bar retries, but a retry while still offline changes nothing.
        online(false)
        Game.host()
        val main = routed<MainActivity>("petmaster://app/MainActivity").get()
        assertEquals(View.VISIBLE, main.binding.netErrorBinding.layoutNetError.visibility)
        assertEquals(View.GONE, main.binding.layoutRoot.visibility)
        tap(main.binding.netErrorBinding.titleBar.getChildAt(0))
        assertEquals("still offline", View.GONE, main.binding.layoutRoot.visibility)

        online()
        tap(main.binding.netErrorBinding.titleBar.getChildAt(0))
        assertEquals(View.GONE, main.binding.netErrorBinding.layoutNetError.visibility)
        assertEquals(listOf("首页", "我的"), tabs(main))
    }

    @Test
    fun thePersonalCentreShowsTheUserAndTheServersEntries() {
        Game.host()
        // The ID and nickname come from UserManager and the served user. The bottom list fills
        // later, so it is awaited before either list is read.
        val mine = routed<MineActivity>("petmaster://app/MineActivity").get()
        assertEquals("ID：${UserManager.userInfo.id}", mine.binding.tvId.text.toString())
        assertEquals(StandInServer.state.user!!.nickname, mine.binding.tvName.text.toString())
        Host.idleUntil { mine.binding.rvBottomFunc.childCount == 2 }
        assertEquals(listOf("意见反馈", "联系我们", "注销账号"), texts(mine.binding.rvTopFunc))
        assertEquals(listOf("用户协议", "隐私政策"), texts(mine.binding.rvBottomFunc))

        // The first top entry opens FeedbackActivity.
        tap(mine.binding.rvTopFunc.getChildAt(0))
        assertEquals(FeedbackActivity::class.java.name, shadowOf(Host.app).nextStartedActivity.component!!.className)
    }
}
