/*
 * Covers push setup, the routing of push clicks, the notification and shortcuts posted while the
 * app is in the background, and the notifications-off check. The PushManager flags are reset by
 * hand before preInit runs twice, once before and once after the agreement flag, to show that
 * agreement gates the setup. Clicks enter through XYPushSDK.notifyClick, and the started intents
 * are read from the application shadow.
 */
package com.net.common.manager

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutManager
import android.provider.Settings
import com.net.common.MyApplication
import com.net.common.bean.UserInfo
import com.net.common.ui.login.LoginWechatActivity
import com.net.common.ui.setting.ContactActivity
import com.net.common.ui.splash.SplashActivity
import com.net.common.ui.test.TestActivity
import com.net.common.ui.web.WebActivity
import com.net.common.util.TrackUtil
import com.xy.push.XYPushSDK
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** H8 push, H9 the background notification. */
@RunWith(RobolectricTestRunner::class)
class PushAndNotificationTest {

    @Test
    fun pushIsSetUpAfterAgreementAndAClickIsRouted() {
        Host.serve()
        Host.launch(TestActivity::class.java)
        // Resetting both flags here means the two preInit calls below alone decide isInit.
        PushManager.isInit = false
        PushManager.isInvoked = false
        MyApplication.instance.preInit()
        assertFalse("no push before the user agreed", PushManager.isInit)
        DataStoreManager.isAgreeFirstRule = true
        MyApplication.instance.preInit()
        assertTrue(PushManager.isInit)

        // The router link is routed once jumpInvoke runs, and its from=push query ends up in
        // TrackUtil.event_source.
        XYPushSDK.notifyClick("petmaster://app/ContactActivity?from=push")
        PushManager.jumpInvoke()
        val page = Host.next()
        assertTrue("$page", page is ContactActivity)
        assertEquals("push", TrackUtil.event_source)

        val url = StandInServer.url + "h5/news"
        // A plain http link goes to WebActivity with the link in the url extra, and no jumpInvoke
        // is needed.
        XYPushSDK.notifyClick(url)
        val web = shadowOf(Host.app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals(url, web.getStringExtra("url"))
        // A blank link starts nothing, so there is no next started activity.
        XYPushSDK.notifyClick(" ")
        assertNull(shadowOf(Host.app).nextStartedActivity)
    }

    @Test
    fun theBackgroundNotificationComesAndGoesWithTheApp() {
        Host.serve(normal = true)
        // The switch and a user are both in place before the login page starts, and leaving that
        // page then posts the notification checked below.
        DataStoreManager.startGameSwitch = true
        UserManager.updateUserInfo(UserInfo())
        val login = Robolectric.buildActivity(LoginWechatActivity::class.java).setup()
        Host.idleUntil(300)
        val notifications = shadowOf(Host.app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager)
        assertTrue(notifications.allNotifications.isEmpty())

        // Pausing and stopping the only page puts the app in the background.
        login.pause().stop()
        Host.idleUntil(300)
        // The notification is looked up by its id.
        val n = notifications.getNotification(23900)
        assertEquals("现金已到账", n.extras.getString("android.title"))
        assertEquals("快来领取现金奖励吧～", n.extras.getString("android.text"))
        // Tapping the notification opens SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(n.contentIntent).savedIntent.component!!.className)
        val shortcuts = Host.app.getSystemService(ShortcutManager::class.java).dynamicShortcuts
        // The first shortcut by rank is left out of the comparison; ShortCutManagerTest checks
        // only the prefix of its label.
        assertEquals(listOf("清理缓存", "深度卸载"), shortcuts.sortedBy { it.rank }.map { it.shortLabel.toString() }.drop(1))

        // Coming back to the foreground removes the notification.
        login.restart().resume()
        Host.idleUntil(300)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    /** H9 rule: with notifications off, the check opens their settings page; a device without one opens the app's details page. */
    @Test
    fun notificationsOffOpenTheirSettings() {
        Host.serve()
        val notifications = Host.app.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // With notifications turned off, the check returns false. It also starts the app
        // notification settings page for this package.
        shadowOf(notifications).setNotificationsEnabled(false)
        assertFalse(NotificationManager.notificationEnabled())
        shadowOf(Host.app).nextStartedActivity.let {
            assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, it.action)
            assertEquals(Host.app.packageName, it.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        }

        val details = ComponentName("com.android.settings", "AppDetails")
        shadowOf(Host.app.packageManager).addActivityIfNotPresent(details)
        shadowOf(Host.app.packageManager).addIntentFilterForActivity(details, IntentFilter(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("package") })
        // With checkActivities on, only intents that some registered activity answers can start.
        // The notification settings action has no such activity, so the check falls back to the
        // details page registered here.
        shadowOf(Host.app).checkActivities(true)
        NotificationManager.notificationEnabled()
        assertEquals("package:" + Host.app.packageName, shadowOf(Host.app).nextStartedActivity.dataString)
    }
}
