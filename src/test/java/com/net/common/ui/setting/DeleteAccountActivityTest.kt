/*
 * Checks account deletion from DeleteAccountActivity: the notice tick, the DeleteTipsDialog
 * confirmation, the cancel request to StandInServer and the process exit after success. deletePage
 * opens the review main screen first and then the page by its route. exits runs a test under a
 * SecurityManager that records System.exit statuses instead of letting the JVM stop. The refusal
 * path uses StandInServer.failNext to make one cancel request fail.
 */
package com.net.common.ui.setting

import com.net.common.ext.navigation
import com.net.common.ui.Review.next
import com.net.common.ui.Review.reviewMain
import com.net.common.ui.Review.starts
import com.net.common.ui.Review.tap
import com.net.petbetu.ui.dialog.DeleteTipsDialog
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.security.Permission
import java.util.concurrent.LinkedBlockingQueue

@RunWith(RobolectricTestRunner::class)
class DeleteAccountActivityTest {

    @Before
    fun serve() = Host.serve()

    /** The page as its route opens it, over the review main screen of a started app (so the server knows the user). */
    private fun deletePage(): DeleteAccountActivity {
        reviewMain()
        "/app/DeleteAccountActivity".navigation()
        assertTrue(starts(DeleteAccountActivity::class.java))
        return next<DeleteAccountActivity>().get()
    }

    /** Runs [block] with the JVM's exit turned into a record of its status (the app exits the process). */
    private fun exits(block: (LinkedBlockingQueue<Int>) -> Unit) {
        // A thread-safe queue, so an exit called from any thread is recorded and seen by the test
        // thread.
        val statuses = LinkedBlockingQueue<Int>()
        System.setSecurityManager(object : SecurityManager() {
            // Both checkPermission overrides let every other check through, including the later
            // setSecurityManager(null) that removes this manager.
            override fun checkPermission(perm: Permission) = Unit
            override fun checkPermission(perm: Permission, context: Any?) = Unit
            override fun checkExit(status: Int) {
                statuses.add(status)
                // Throwing stops the exit, so the test process keeps running and can assert on
                // what the app left behind.
                throw SecurityException("exit $status")
            }
        })
        try {
            block(statuses)
        } finally {
            System.setSecurityManager(null)
        }
    }

    /** R9: tick the notice, delete, confirm in the tips dialog: the server deletes the account, every page closes and the app exits. */
    @Test
    fun deleteAccount() = exits { statuses ->
        val page = deletePage()
        // The user is read before deleting, since afterwards the map no longer holds it.
        val user = StandInServer.state.users.values.single()
        tap(page.binding.ivCheck)
        tap(page.binding.tvConfirm)
        tap((Host.dialogs(page).single() as DeleteTipsDialog).binding.sureFrame)
        assertTrue(Host.idleUntil { statuses.isNotEmpty() })
        assertEquals(0, statuses.single())
        assertFalse(user.id in StandInServer.state.users)
        assertTrue(page.isFinishing)
    }

    /** R9 rules: without the tick nothing is asked; cancelling the tips asks nothing; a server refusal is told and the page stays. */
    @Test
    fun deleteRefused() {
        val page = deletePage()
        tap(page.binding.tvConfirm)
        assertEquals("请先阅读并勾选同意账号注销重要提示", ShadowToast.getTextOfLatestToast())
        assertTrue(Host.dialogs(page).isEmpty())

        tap(page.binding.ivCheck)
        tap(page.binding.tvConfirm)
        // Cancelling sends nothing: the single cancel request counted below is the failed one
        // after failNext. The tick stays set, so the next confirm shows the dialog again.
        tap((Host.dialogs(page).single() as DeleteTipsDialog).binding.cancelFrame)
        StandInServer.failNext("api/login/cancel", 500, "注销失败")
        tap(page.binding.tvConfirm)
        tap((Host.dialogs(page).single() as DeleteTipsDialog).binding.sureFrame)
        assertTrue(Host.idleUntil { ShadowToast.showedToast("注销失败,请稍后重试") })
        assertEquals(1, StandInServer.requests.count { it.path == "api/login/cancel" })
        assertFalse(page.isFinishing)
        assertEquals(1, StandInServer.state.users.size)
    }
}
