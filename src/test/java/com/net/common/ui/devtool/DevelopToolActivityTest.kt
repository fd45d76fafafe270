/*
 * Drives the developer tool screen under Robolectric. One test opens the tool through its router
 * string from TestActivity and works through every setting. It reads each click's result from the
 * latest toast and checks the stored value in DataStoreManager, AppManager or NetServiceManager.
 * The other test starts TestActivity from the tool's button and hosts a TestTabFragment in it.
 * Both tests begin with Host.serve(). The first ends by writing StandInServer.url back into
 * customDomain, because its reset step clears that value.
 */
package com.net.common.ui.devtool

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.net.common.ext.navigation
import com.net.common.manager.AppManager
import com.net.common.manager.DataStoreManager
import com.net.common.manager.NetServiceManager
import com.net.common.ui.main.tab.TestTabFragment
import com.net.common.ui.test.TestActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** H13 the developer tool, reached by a router string; H14 the test screens. */
@RunWith(RobolectricTestRunner::class)
class DevelopToolActivityTest {

    /**
     * Returns the text of the most recent toast, not one tied to this click, so the assertions
     * rely on each button showing its toast synchronously inside performClick.
     */
    private fun click(view: View): String? {
        view.performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun theToolSetsDomainChannelAntiScreenshotAndAdsOffThenResets() {
        Host.serve()
        Host.launch(TestActivity::class.java)
        "petmaster://app/DevelopToolActivity".navigation()
        // The cast is unchecked, so the test fails with a ClassCastException if the route starts a
        // different screen.
        val tool = Host.next() as DevelopToolActivity
        val b = tool.binding
        assertTrue(DataStoreManager.isDeveloperModel)

        // An empty domain is refused and leaves customDomain holding StandInServer.url. The
        // test-domain button then switches the service to a fixed address, and setting
        // StandInServer.url again brings NetServiceManager back to the served host.
        b.etDomain.setText("")
        assertEquals("域名不能为空！", click(b.btnSetDomain))
        assertEquals(StandInServer.url, DataStoreManager.customDomain)
        assertEquals("测试域名设置成功！", click(b.btnTestDomain))
        assertEquals("http://dev-server.example", NetServiceManager.getDomain())
        b.etDomain.setText(StandInServer.url)
        assertEquals("自定义域名设置成功！", click(b.btnSetDomain))
        assertEquals(StandInServer.url, NetServiceManager.getDomain())

        // A channel made only of spaces must be refused like an empty one, so the check treats
        // blank input as empty, not just zero-length input.
        b.etChannel.setText("  ")
        assertEquals("渠道不能为空！", click(b.btnSetChannel))
        b.etChannel.setText("huawei")
        assertEquals("自定义渠道设置成功！", click(b.btnSetChannel))
        assertEquals("huawei", AppManager.getChannel())
        b.etTrackChannel.setText("")
        assertEquals("归因渠道不能为空！", click(b.btnSetTrackChannel))
        b.etTrackChannel.setText("toutiao_01")
        click(b.btnSetTrackChannel)
        assertEquals("toutiao_01", AppManager.trackChannel)

        // The anti-cheat button toggles rather than sets, so the expected value is derived from
        // the value read before the click. For example, false before gives true after, and the
        // label reads "防作弊(true)".
        val cheat = DataStoreManager.preventCheat
        click(b.btnPreventCheat)
        assertEquals(!cheat, DataStoreManager.preventCheat)
        assertEquals("防作弊(${!cheat})", b.btnPreventCheat.text.toString())
        assertEquals("关闭成功,请重启", click(b.btnCloseAd))
        assertTrue(DataStoreManager.closeAd)

        // Depth-first search for the first TextView whose text matches exactly, used because the
        // title bar's reset action has no binding field; it returns null when nothing matches, and
        // the !! at the call then fails the test.
        fun find(v: View, text: String): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
            else -> null
        }
        // Reset must clear the custom domain and channel, turn developer mode off and finish the
        // tool, all within the one click.
        assertEquals("恢复设置成功！", click(find(tool.titleBarView!!, "恢复设置")!!))
        assertEquals("", DataStoreManager.customDomain)
        assertEquals("", DataStoreManager.customChannel)
        assertFalse(DataStoreManager.isDeveloperModel)
        assertTrue(tool.isFinishing)
        // Puts the served host back as the custom domain, which the reset just cleared.
        DataStoreManager.customDomain = StandInServer.url
    }

    @Test
    fun theTestScreensOpenFromTheTool() {
        Host.serve()
        val tool = Host.launch(DevelopToolActivity::class.java)
        // Starting TestActivity from the tool is the step under test. The tab fragment is then
        // added by hand with commitNow, so its binding exists before its name is read.
        tool.binding.btnTestActivity.performClick()
        val test = Host.next() as TestActivity
        val tab = TestTabFragment("活动")
        test.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        assertEquals("活动", tab.binding.tvTabName.text.toString())
    }
}
