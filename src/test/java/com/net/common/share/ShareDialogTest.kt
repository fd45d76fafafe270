/*
 * Sends a share WebEvent through MyApplication as a page would, waits for the ShareDialog, and
 * taps one of its two rows. A tap goes to the adapter's item click listener with the row's adapter
 * position; before that, the list is measured and laid out so that its rows exist. The checks read
 * the latest toast. Content missing for the chosen share type is refused with its own message, and
 * a complete web share ends with the share SDK's failure.
 */
package com.net.common.share

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.net.common.MyApplication
import com.net.common.ui.test.TestActivity
import com.xy.xframework.bean.WebEvent
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** H7: a page asks to share; the user picks WeChat friends or Moments. */
@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {

    private fun share(page: TestActivity, data: String): ShareDialog {
        // The data string is the page's JSON, and the page passed with it is where the dialog
        // appears.
        MyApplication.instance.webEvent(WebEvent("share", data, page))
        Host.idleUntil { Host.dialogs(page).any { it is ShareDialog } }
        return Host.dialogs(page).filterIsInstance<ShareDialog>().single()
    }

    /** Taps the row of the list that shows [title]. */
    private fun tap(dialog: ShareDialog, title: String) {
        val list = dialog.binding.recyclerView
        // A RecyclerView that is not attached has no child rows until it is measured and laid out;
        // 720 by 400 is enough room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 400)
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Only rows that have been laid out are children, and here that means every row.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("微信好友", "朋友圈"), rows.flatMap { texts(it) })
        // BRVAH 3.0.14's own row click needs recyclerview 1.2 (getBindingAdapterPosition), which
        // this build lacks; the tap is handed to the dialog's listener as that click would be
        val row = rows.single { title in texts(it) }
        val adapter = list.adapter as ShareAdapter
        // The position comes from the RecyclerView itself, so it matches the row that was found by
        // its text.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, row, list.getChildAdapterPosition(row))
        Host.idleUntil(300)
    }

    @Test
    fun aWebPageIsSharedToMoments() {
        Host.serve()
        val page = Host.launch(TestActivity::class.java)
        val dialog = share(page, """{"shareType":2,"shareUrl":"http://127.0.0.1/h5/invite","shareTitle":"邀请好友","shareDesc":"一起来玩"}""")
        tap(dialog, "朋友圈")
        // Picking a row closes the dialog.
        assertTrue(Host.dialogs(page).none { it is ShareDialog })
        // no WeChat here: the share SDK answers that it failed
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyShareContentIsRefused() {
        Host.serve()
        val page = Host.launch(TestActivity::class.java)
        // Each share type checks its own field: type 2 needs shareUrl, type 1 needs text, and with
        // no shareType the image address is checked.
        tap(share(page, """{"shareType":2,"shareTitle":"邀请好友"}"""), "微信好友")
        assertEquals("分享网页地址为空", ShadowToast.getTextOfLatestToast())
        tap(share(page, """{"shareType":1}"""), "朋友圈")
        assertEquals("分享文案为空", ShadowToast.getTextOfLatestToast())
        tap(share(page, """{}"""), "微信好友")
        assertEquals("分享图片地址为空", ShadowToast.getTextOfLatestToast())
    }
}
