/*
 * Tests MainPetTuActivity's three-tab screen and the pages reached from it. It covers tab
 * switching and the quit dialog; the offline error layout and its retry; and the measure flow from
 * breed list through PetMeasureActivity to PetMeasureResultActivity, including its error and retry
 * cases. It also covers training articles that open their detail screen. Screens come from the
 * imported helpers: open and next create them, starts checks which activity was launched, and
 * texts collects the visible labels. StandInServer supplies breeds, users and articles and records
 * each request, so a test can inspect the query that was sent.
 */
package com.net.common.ui.majia

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.net.common.ui.Review.find
import com.net.common.ui.Review.next
import com.net.common.ui.Review.online
import com.net.common.ui.Review.open
import com.net.common.ui.Review.reviewMain
import com.net.common.ui.Review.started
import com.net.common.ui.Review.starts
import com.net.common.ui.Review.tap
import com.net.common.ui.Review.texts
import com.net.common.ui.activity.LocalCommonDialog
import com.net.common.ui.activity.PetMeasureActivity
import com.net.common.ui.activity.PetMeasureResultActivity
import com.net.common.ui.dialog.QuiteAppDialog
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/**
 * Pages are reached either through the main screen or opened directly with an Intent, so a page's
 * own handling of its extras can be tested.
 */
@RunWith(RobolectricTestRunner::class)
class MainPetTuActivityTest {

    /**
     * Host.serve() runs before every test here, so the tests do not call it themselves as the
     * other classes do.
     */
    @Before
    fun serve() = Host.serve()

    /** The row at [i] of [list], once the list shows it. */
    private fun row(list: RecyclerView, i: Int): View {
        // findViewHolderForAdapterPosition stays null until the RecyclerView has laid out that
        // row, so the assertion fails the test instead of returning a row that is not shown.
        assertTrue(Host.idleUntil { list.findViewHolderForAdapterPosition(i) != null })
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** R1: the review main screen's tab bar switches between its three pages; back asks before quitting. */
    @Test
    fun threeTabs() {
        val main = reviewMain()
        val pager = main.binding.viewPager
        // The adapter holds exactly three pages. The first page has loaded once a served breed
        // name appears among the screen's texts.
        assertEquals(3, pager.adapter!!.itemCount)
        assertTrue(Host.idleUntil { "泰迪" in texts(main) })
        tap(main.binding.clTabCenter)
        assertEquals(1, pager.currentItem)
        tap(main.binding.clTabRight)
        assertEquals(2, pager.currentItem)
        // The right tab shows the nickname of the single user the server holds.
        val user = StandInServer.state.users.values.single()
        assertTrue(user.nickname in texts(main))
        tap(main.binding.clTabLeft)
        assertEquals(0, pager.currentItem)

        // Back opens a QuiteAppDialog as the only dialog, and confirming it finishes the screen.
        main.onBackPressed()
        Host.idleUntil(500)
        tap((Host.dialogs(main).single() as QuiteAppDialog).binding.btnConfirm)
        assertTrue(main.isFinishing)
    }

    /** R1 rule: offline, the screen shows its error layout; once online, the error bar's button brings the tabs. */
    @Test
    fun offlineThenRetry() {
        // Created offline, the pager has no adapter at all, so the tabs are built only when a
        // retry succeeds.
        online(false)
        val main = open(MainPetTuActivity::class.java).get()
        assertTrue(main.binding.netErrorBinding.layoutNetError.isShown)
        assertNull(main.binding.viewPager.adapter)
        online()
        tap(main.binding.netErrorBinding.titleBar.getChildAt(0))
        assertTrue(main.binding.viewPager.isShown)
        assertTrue(Host.idleUntil { "泰迪" in texts(main) })
    }

    /** R2: the measure tab lists the server's breeds; pick one, choose girl, age and weight, and the result page shows the verdict. */
    @Test
    fun dogMeasure() {
        val main = reviewMain()
        // The first list holds the served breeds in server order, and the other two lists show
        // further breeds.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<DogMeasure>().single()
        val first = row(tab.binding.recyclerView1, 0)
        assertEquals(listOf("泰迪", "博美", "吉娃娃", "比熊", "约克夏"), (tab.binding.recyclerView1.adapter as DogsNameAdapter).data.map { it.name })
        assertTrue("柯基" in texts(tab.binding.recyclerView2) && "金毛" in texts(tab.binding.recyclerView3))
        // Tapping a breed opens a LocalCommonDialog that names it. Its confirm action is found by
        // its text, because no binding field is read for it here.
        tap(first)
        val dialog = Host.dialogs(main).filterIsInstance<LocalCommonDialog>().single()
        assertTrue("你已经选中了泰迪" in texts(dialog.requireView()))
        tap(find(dialog.requireView(), "去测试"))
        assertTrue(starts(PetMeasureActivity::class.java))
        val measure = next<PetMeasureActivity>().get()

        tap(measure.binding.girlLayout)
        measure.binding.editAge.setText("3")
        // A leading zero in the weight is stripped as it is typed, so "05" becomes "5", and that
        // is also the weight sent.
        measure.binding.editWeight.setText("05")
        assertEquals("5", measure.binding.editWeight.text.toString())
        tap(measure.binding.submitButton)
        assertTrue(starts(PetMeasureResultActivity::class.java))
        // The query is compared without age. The id is the first breed's, gender "2" follows from
        // choosing girl, and weight "5" comes from the cleaned input.
        val asked = StandInServer.requests.last { it.path == "api/ZPetMeasureTool/getMeasureResult" }.query
        assertEquals(mapOf("id" to "1", "gender" to "2", "weight" to "5"), asked.filterKeys { it != "age" })
        val result = next<PetMeasureResultActivity>().get()
        assertEquals("标准", result.binding.resultText.text.toString())
        assertTrue(result.binding.resultText2.text.startsWith("泰迪的标准体重为"))

        // The result page's action button must finish both itself and the measure page beneath it.
        tap(result.binding.actionButton)
        Host.idleUntil(1_000) { result.isFinishing }
        assertTrue(measure.isFinishing && result.isFinishing)
    }

    /** R2 rules: a measure page without its breed closes with "参数错误"; a server error is told and the user can try again; failed HTTP answers are retried, for each request. */
    @Test
    fun measureErrors() {
        // Opened without id or dogType extras, the measure page shows a parameter-error toast and
        // finishes at once.
        val bad = open(PetMeasureActivity::class.java).get()
        assertTrue(bad.isFinishing && ShadowToast.showedToast("参数错误"))

        // With both extras supplied the page stays open. The next result request is made to answer
        // 500, so the submit shows the service-error toast and starts nothing, and the same tap
        // afterwards succeeds.
        val intent = Intent(Host.app, PetMeasureActivity::class.java).putExtra("id", "11").putExtra("dogType", "m")
        val page = open(PetMeasureActivity::class.java, intent).get()
        page.binding.editWeight.setText("12")
        StandInServer.failNext("api/ZPetMeasureTool/getMeasureResult", 500, "服务繁忙")
        tap(page.binding.submitButton)
        assertTrue(Host.idleUntil { ShadowToast.showedToast("服务异常, 请稍后再试") })
        assertNull(started())
        tap(page.binding.submitButton)
        assertTrue(starts(PetMeasureResultActivity::class.java))

        val path = "api/ZPetMeasureTool/getMeasureResult"
        // Three transport failures in a row still end with the result page, so the client retries
        // at least three times. Clearing started activities first makes starts see only this
        // submit's launch. The single later failure shows that retrying applies to each request,
        // not just once.
        StandInServer.failHttpNext(path, 3)
        shadowOf(Host.app).clearNextStartedActivities()
        tap(page.binding.submitButton)
        assertTrue("three retries", starts(PetMeasureResultActivity::class.java))
        StandInServer.failHttpNext(path)
        shadowOf(Host.app).clearNextStartedActivities()
        tap(page.binding.submitButton)
        assertTrue("a later request retried too", starts(PetMeasureResultActivity::class.java))
    }

    /** R3: the training tab lists each type's articles from the server; tapping one opens its detail with the article's body. */
    @Test
    fun trainingArticles() {
        val main = reviewMain()
        // The centre tab holds the training fragment. Its action text moves the inner article
        // pager to index 2. The fragment for type "7" is then picked by its arguments, not by
        // position.
        tap(main.binding.clTabCenter)
        val training = main.supportFragmentManager.fragments.filterIsInstance<DogTrainingFragment>().single()
        tap(training.binding.actionText)
        assertEquals(2, training.binding.articleVP.currentItem)
        val page = training.childFragmentManager.fragments.filterIsInstance<DogTrainArticleFragment>()
            .single { it.arguments?.getString("articleTypeWords") == "7" }
        val first = row(page.binding.articleList, 0)
        // The type's four articles are listed. The first row's title, found by its fixed prefix,
        // must reappear as the detail screen's title.
        assertEquals(4, page.binding.articleList.adapter!!.itemCount)
        val title = texts(first).first { it.startsWith("技能训练 第") }
        tap(first)
        assertTrue(starts(ReviewArticleDetailActivity::class.java))
        val detail = next<ReviewArticleDetailActivity>().get()
        assertEquals(title, detail.binding.tvTitle.text.toString())
        assertTrue(detail.binding.tvArticleContent.text.contains("耐心、奖励、每天练习十分钟"))
        // The body is shown as rendered text, so the served HTML's <p> tags must not appear in it.
        assertFalse(detail.binding.tvArticleContent.text.contains("<p>"))
        tap(detail.binding.btnBack)
        assertTrue(detail.isFinishing)
    }
}
