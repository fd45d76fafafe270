/*
 * Tests the task dialog with its left daily and right achievement tabs, and the daily red-packet
 * task list, each opened by route. tasks() opens the first and waits for two getTaskInfo calls,
 * one per tab, and three rows in each list. Rows are then found by title through row(), which
 * scrolls through the whole list. Claims are checked in the StandInServer user's claimed set,
 * keyed by task id and today's date, and in the user's coins, while toasts shown inside a dialog
 * are caught with toastIn.
 */
package game

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ned.petmaster.R
import com.net.common.ui.Review
import com.net.petbetu.ui.dialog.DailyChallengeTaskDialog
import com.net.petbetu.ui.dialog.DailyTaskDialog
import com.net.petbetu.utils.ViewToast
import com.net.qavideo.cocos.CocosKotlinActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit

/** N7: the daily and achievement task tabs, and the daily red-packet task list. */
@RunWith(RobolectricTestRunner::class)
class TasksTest {

    @Test
    fun tabsShowTheirTasksTheCountdownRunsAndAClaimableTaskIsClaimed() {
        val activity = Game.host()
        val dialog = tasks(activity)
        val b = dialog.binding
        assertEquals(listOf("每日登录", "1/1", "+100"), Review.texts(row(b.rvTaskL, "每日登录")))
        assertEquals(listOf("使用2次道具", "0/2", "+200"), Review.texts(row(b.rvTaskL, "使用2次道具")))
        // The red dot of the left tab shows because today's login is still to claim.
        assertEquals("today's login is there to claim", View.VISIBLE, b.redDotL.visibility)
        assertEquals(View.GONE, b.redDotR.visibility)

        assertTrue("counts down to midnight", Host.idleUntil(5_000) { b.tvCountTime.text.toString() != "00:00:00" })
        val first = seconds(b.tvCountTime.text)
        // Seconds left today by the test's own clock; a count taken at 23:00:00 gives 3599.
        val toMidnight = LocalTime.now().until(LocalTime.MAX, ChronoUnit.SECONDS)
        // floorMod and the smaller of both directions compare on a 24-hour circle, so a count
        // taken just across midnight still matches: 3 against 86,395 gives off 8.
        val off = Math.floorMod(toMidnight - first, 86_400L)
        assertTrue("$first vs $toMidnight", minOf(off, 86_400L - off) < 10)
        // The value must fall within five seconds, which shows the countdown is running.
        assertTrue(Host.idleUntil(5_000) { seconds(b.tvCountTime.text) < first })

        // The count before the tap lets the next wait see a new call no matter how many came
        // earlier.
        val asked = Game.calls().count { it == "api/taskCenter/getTaskInfo" }
        Review.tap(b.tabR)
        assertTrue("the tab asks again", Host.idleUntil { Game.calls().count { it == "api/taskCenter/getTaskInfo" } > asked })
        assertEquals(View.VISIBLE, b.rvTaskR.visibility)
        // The right tab's list shows and the left one turns INVISIBLE, keeping its place.
        assertEquals(View.INVISIBLE, b.rvTaskL.visibility)
        assertEquals(listOf("等级达到3级", "1/3", "+1000"), Review.texts(row(b.rvTaskR, "等级达到3级")))

        Review.tap(b.tabL)
        // Tapping the claimable login row claims it, pays 100 coins and closes the dialog.
        Review.tap(row(b.rvTaskL, "每日登录"))
        assertTrue("the task's jump claims it", Host.idleUntil { "d_login@${LocalDate.now()}" in StandInServer.state.user!!.claimed })
        assertEquals(100L, StandInServer.state.user!!.coins)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aClaimedTaskSaysSoAndStaysWhileAnUndoneOneAndCloseLeave() {
        val activity = Game.host()
        var dialog = tasks(activity)
        // The login is claimed first so the reopened dialog shows it as done.
        Review.tap(row(dialog.binding.rvTaskL, "每日登录"))
        Host.idleUntil { "d_login@${LocalDate.now()}" in StandInServer.state.user!!.claimed }

        dialog = tasks(activity)
        // With the login claimed, nothing on the left is claimable and the red dot clears.
        assertTrue("nothing left to claim", Host.idleUntil { dialog.binding.redDotL.visibility == View.GONE })
        val claimed = row(dialog.binding.rvTaskL, "每日登录")
        // A claimed row stays and answers with a toast caught inside lly.
        assertEquals("奖励已领取", toastIn(dialog.binding.lly) { Review.tap(claimed) })
        assertTrue(dialog.isAdded)

        Review.tap(row(dialog.binding.rvTaskL, "使用2次道具"))
        assertFalse("a task not done yet sends the user to play", dialog.isAdded)

        dialog = tasks(activity)
        // The close button also leaves.
        Review.tap(dialog.binding.ivClose)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun dailyRedPacketTasksShowTheirProgressAndTitleOnTap() {
        val activity = Game.host()
        // Twelve reward counts: the 10-count task is full at 10/10, 100%, and the 30-count one
        // reads 12/30, 40%.
        repeat(12) { StandInServer.state.user!!.count("reward") }
        Game.raise("route", "petmaster://app/DailyTaskDialog")
        val dialog = shown<DailyTaskDialog>(activity)
        val list = dialog.binding.rvTaskList
        assertTrue(Host.idleUntil { list.adapter!!.itemCount == 4 })
        assertEquals(listOf("累计领取10次红包", "10/10", "0.30"), Review.texts(row(list, "累计领取10次红包")))
        assertEquals(listOf("累计领取30次红包", "12/30", "0.50"), Review.texts(row(list, "累计领取30次红包")))
        assertEquals(listOf(100, 40), listOf("累计领取10次红包", "累计领取30次红包").map { row(list, it).findViewById<ProgressBar>(R.id.pbDailyTask).progress })
        // Tapping a row toasts its title inside toastContainer.
        assertEquals("累计领取30次红包", toastIn(dialog.binding.toastContainer) { Review.tap(row(list, "累计领取30次红包")) })
        Review.tap(dialog.binding.closeView)
        assertFalse(dialog.isAdded)

        // Only the next carTaskList call fails, with status 500.
        StandInServer.failNext("api/configBizMeta/carTaskList", 500, "服务繁忙")
        Game.raise("route", "petmaster://app/DailyTaskDialog")
        val again = shown<DailyTaskDialog>(activity)
        assertTrue(Game.waitCall("api/configBizMeta/carTaskList"))
        // The wait lets a late answer show before the empty list is checked.
        Host.idleUntil(1_000)
        assertEquals("a refusal leaves the list empty, without a word", 0, again.binding.rvTaskList.adapter!!.itemCount)
    }

    private fun tasks(activity: CocosKotlinActivity): DailyChallengeTaskDialog {
        // Counting before the route lets the wait below ask for two new calls, one for each tab,
        // whatever came before.
        val asked = Game.calls().count { it == "api/taskCenter/getTaskInfo" }
        Game.raise("route", "petmaster://app/DailyChallengeTaskDialog")
        val dialog = shown<DailyChallengeTaskDialog>(activity)
        assertTrue(Host.idleUntil { Game.calls().count { it == "api/taskCenter/getTaskInfo" } >= asked + 2 })
        // Both tabs must hold their three rows before a row is looked up.
        assertTrue(Host.idleUntil { dialog.binding.rvTaskL.adapter!!.itemCount == 3 && dialog.binding.rvTaskR.adapter!!.itemCount == 3 })
        return dialog
    }

    private inline fun <reified T : DialogFragment> shown(activity: CocosKotlinActivity): T {
        // Only a resumed dialog counts, so a dialog of the same type still closing from an earlier
        // open is passed over.
        Host.idleUntil { Host.dialogs(activity).any { it is T && it.isResumed } }
        return Host.dialogs(activity).filterIsInstance<T>().single { it.isResumed }
    }

    /** The row of [list] showing [title], scrolled into view. */
    private fun row(list: RecyclerView, title: String): View {
        // Tries each position in turn, scrolling so the holder exists, and returns the first row
        // whose texts include title; the AssertionError names a title no row shows.
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            Host.idleUntil(500) { list.findViewHolderForAdapterPosition(i) != null }
            val view = list.findViewHolderForAdapterPosition(i)!!.itemView
            if (title in Game.texts(view)) return view
        }
        throw AssertionError("no row \"$title\"")
    }

    /** Runs [action]; the text of the toast it shows inside [parent] (there only while it rises). */
    private fun toastIn(parent: ViewGroup, action: () -> Unit): String? {
        ViewToast.isShow = false
        var shown: String? = null
        parent.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(p: View, child: View) { shown = (child as? TextView)?.text?.toString() }
            override fun onChildViewRemoved(p: View, child: View) {}
        })
        action()
        parent.setOnHierarchyChangeListener(null)
        return shown
    }

    /**
     * Reads H:M:S as a base-60 number: 01:02:03 gives (1 * 60 + 2) * 60 + 3 = 3723.
     */
    private fun seconds(text: CharSequence) = text.split(":").fold(0L) { acc, part -> acc * 60 + part.toLong() }
}
