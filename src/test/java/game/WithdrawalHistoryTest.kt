/*
 * Checks the withdrawal history page that the game opens by route: rows built from records put on
 * the StandInServer user, the total, each status's text, the time format and paging. history()
 * raises the route, takes the activity the app started from Host.next() and waits for the first
 * records request. row() scrolls a position into view so that the RecyclerView binds it. The
 * paging test counts requests to RECORDS to see when the next page is asked for.
 */
package game

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.ned.petmaster.R
import com.net.common.ui.Review
import com.net.petbetu.ui.activity.TiXianListActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer
import server.Withdrawal
import java.text.SimpleDateFormat
import java.util.Date

/** N12: the withdrawal history, paged, with each status shown. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalHistoryTest {

    /**
     * A fixed epoch time in milliseconds keeps record times the same on every run; the expected
     * text is formatted with the same SimpleDateFormat in the test's default time zone.
     */
    private val time = 1_700_000_000_000L

    @Test
    fun eachWithdrawalShowsItsAmountStatusAndTime() {
        Game.host()
        val user = StandInServer.state.user!!
        // Five records with statuses 10 to 50 and second arguments 30, 60, ..., 150, each a minute
        // apart. The newest is listed first, so status 50 with 150 (shown as 1.50) is row 0.
        listOf(10, 20, 30, 40, 50).forEachIndexed { i, status ->
            user.withdrawals += Withdrawal(i + 1L, 30L * (i + 1), 1, i + 1, time + i * 60_000L, status)
        }
        val page = history()
        val list = page.findViewById<RecyclerView>(R.id.rcv)
        assertTrue(Host.idleUntil { list.adapter!!.itemCount == 5 })
        // 4.5 is the five amounts' sum, 450, over 100.
        assertEquals("4.5元", page.findViewById<TextView>(R.id.tvAction).text.toString())
        val day = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        assertEquals(
            "newest first, each status in words",
            listOf("1.50", "???", "1.20", "提现失败", "0.90", "提现成功", "0.60", "提现中", "0.30", "待提现"),
            (0 until 5).flatMap { Review.texts(row(list, it)).take(2) }
        )
        // Row 4 is the oldest record, created at exactly time, and its third text is that time
        // formatted.
        assertEquals(day.format(Date(time)), Review.texts(row(list, 4))[2])

        Review.tap(page.findViewById(R.id.ivBack))
        assertTrue(page.isFinishing)
    }

    @Test
    fun theNextPageIsAskedForNearTheEndOfALongList() {
        Game.host()
        val user = StandInServer.state.user!!
        // 505 records, one second apart, make a full first page of 500 and a second page of 5, as
        // the item counts below show.
        repeat(505) { user.withdrawals += Withdrawal(it + 1L, 30L, 1, 1, time + it * 1_000L, 30) }
        val page = history()
        val list = page.findViewById<RecyclerView>(R.id.rcv)
        assertTrue(Host.idleUntil { list.adapter!!.itemCount == 500 })
        // There is only one request so far, because the second page is not asked for until the
        // list scrolls near its end.
        assertEquals("not before the user comes near the end", 1, pages())
        // Scrolling to 495, five from the end of 500, is near enough to ask for page 2.
        row(list, 495)
        assertTrue(Host.idleUntil { list.adapter!!.itemCount == 505 })
        // The pageNum in the request bodies shows that pages 1 and 2 were each asked for once, in
        // order.
        assertEquals(listOf("1", "2"), StandInServer.requests.filter { it.path == RECORDS }.map { JSON.parseObject(it.body).getString("pageNum") })
        row(list, 504)
        Host.idleUntil(500)
        // Reaching the end of all 505 rows must send no third request.
        assertEquals("the last page says there is no more", 2, pages())
    }

    private fun history(): TiXianListActivity {
        Game.raise("route", "petmaster://app/TiXianListActivity")
        // Host.next() creates the activity the route started; the cast fails if the route opened
        // anything else.
        val page = Host.next() as TiXianListActivity
        assertTrue(Game.waitCall(RECORDS))
        return page
    }

    private fun pages() = StandInServer.requests.count { it.path == RECORDS }

    /** Row [i] of [list], scrolled into view. */
    private fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        // Allows at most half a second for the layout to bind the row.
        // findViewHolderForAdapterPosition stays null until then, and the !! below fails if it
        // never binds.
        Host.idleUntil(500) { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private companion object {
        const val RECORDS = "api/withdrawalApprovalData/withdrawalApplyRecord"
    }
}
