/*
 * Exercises the game host activity itself: its start-up placeholder, the gameOnResume and
 * gameOnPause scripts as its life cycle moves, the lucky bag clock started when it goes to the
 * background, its own toast callbacks, and the Back exchange with the game. The first test builds
 * the activity with Robolectric directly, not through Game.host, so no sign-in runs.
 */
package game

import com.net.petbetu.utils.ViewToast
import com.net.petbetu.utils.showToast
import com.net.qavideo.cocos.CocosKotlinActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** N2: the game host activity, its life cycle told to the game, and Back asked of the game. */
@RunWith(RobolectricTestRunner::class)
class GameHostTest {


    @Test
    fun placeholderStaysUntilTheGameIsReadyAndTheLifeCycleIsToldToTheGame() {
        // Scripts are cleared before setup, so the resume script from this very start can be seen.
        Host.serve(normal = true)
        Game.sent.clear()
        val controller = Robolectric.buildActivity(CocosKotlinActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(Game.sent.contains("gameOnResume()"))
        assertNotNull(activity.preImageView)
        Game.raise("removePreImageView")
        // The placeholder stays after the event until its delay runs out.
        assertNotNull("removed only 1.2 s later", activity.preImageView)
        Host.idleUntil(3_000) { activity.preImageView == null }
        assertNull(activity.preImageView)

        // made again (a configuration change): only the new host watches the app going to the background
        controller.recreate()
        Host.idleUntil(1_000)
        // Each getLuckBagStart request marks one start of the lucky bag clock.
        fun clockStarts() = Game.calls().count { it == "api/gameother/getLuckBagStart" }
        val before = clockStarts()
        Game.sent.clear()
        controller.pause().stop()
        assertEquals(listOf("gameOnPause()"), Game.sent)
        assertTrue("to the background starts the lucky bag clock", Host.idleUntil { clockStarts() > before })
        Host.idleUntil(1_000)
        // Exactly one more start. If the host destroyed by recreate still watched, there would be
        // two.
        assertEquals(before + 1, clockStarts())
        controller.restart().start().resume()
        Host.idleUntil(3_000) { Game.sent.contains("backgroundLaunch()") }
        // Coming back sends gameOnResume and then backgroundLaunch, in that order.
        assertEquals(listOf("gameOnPause()", "gameOnResume()", "backgroundLaunch()"), Game.sent)
    }

    /** N2 rule: the host's own toast tells its caller once it ends, also when the host goes first; an ended one is not told again. */
    @Test
    fun aToastEndsOnceEvenWhenTheHostGoesFirst() {
        val activity = Game.host()
        var first = 0
        var second = 0
        activity.showToast("一") { first++ }
        Host.idleUntil(3_000) { first > 0 }
        activity.showToast("二") { second++ }
        assertNotNull("rising", ViewToast.toastView)
        Host.close()
        Host.idleUntil(2_000)
        // The first toast's callback ran once when it ended. The second, still rising, ran once
        // when the host closed. Neither ran twice.
        assertEquals(listOf(1, 1), listOf(first, second))
    }

    @Test
    fun backAsksTheGameThenASecondBackExits() {
        val activity = Game.host()
        activity.onBackPressed()
        assertEquals(listOf("onBackPressed()"), Game.sent)
        // "1" means the game handled Back, so no toast appears within 300 ms.
        assertNull("the game took it", Game.toastOf(300) { Game.emit("backPressedResult", "1") })

        activity.onBackPressed()
        // "0" brings the press-again toast. A second Back answered "0" starts the lucky bag clock
        // and finishes the host.
        assertEquals("再按一次退出应用", Game.toastOf { Game.emit("backPressedResult", "0") })
        activity.onBackPressed()
        Game.raise("backPressedResult", "0")
        assertTrue(Game.waitCall("api/gameother/getLuckBagStart"))
        Host.idleUntil(2_000) { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
