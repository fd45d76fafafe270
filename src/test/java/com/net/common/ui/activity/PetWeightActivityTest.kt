/*
 * Walks the pet weight log: the list of pets, the add/edit page, the detail page with its records
 * and chart, and delete. Records are kept in DataStoreManager.petWeightBeans, and each test starts
 * with none. The tests move between pages through ActivityController and come back with comeBack,
 * so the list has been read again before any rows are checked. weightRules checks the required
 * fields in order and checks that one pet on one day keeps a single record.
 */
package com.net.common.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.net.common.manager.DataStoreManager
import com.net.common.ui.Review.next
import com.net.common.ui.Review.open
import com.net.common.ui.Review.tap
import com.net.common.ui.Review.texts
import com.net.common.ui.dialog.DaySelectDialog
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class PetWeightActivityTest {

    @Before
    fun noRecords() {
        DataStoreManager.petWeightBeans = mutableListOf()
    }

    /**
     * Waits until row i is both bound and shown, not merely bound.
     */
    private fun row(list: RecyclerView, i: Int) = list.also { Host.idleUntil { it.findViewHolderForAdapterPosition(i)?.itemView?.isShown == true } }
        .findViewHolderForAdapterPosition(i)!!.itemView

    /** Leaves [page] and comes back to it; waits until its [list] is read again (it hides while being read). */
    private fun comeBack(page: ActivityController<*>, list: RecyclerView) {
        // Holds the current adapter data, so that a new list object after resume shows the records
        // were read again.
        val before = (list.adapter as? BaseQuickAdapter<*, *>)?.data
        page.pause().resume()
        // Both conditions are needed: new data and a list that is shown again.
        Host.idleUntil { (list.adapter as? BaseQuickAdapter<*, *>)?.data.let { it != null && it !== before } && list.isShown }
    }

    /** Fills the add page (name, weight; the day picked in the day dialog when given) and saves it. */
    private fun add(page: PetWeightAddActivity, name: String, weight: String, day: DateEntity? = null) {
        page.binding.tvName.setText(name)
        // Without a day, the page keeps the day it already has.
        if (day != null) {
            tap(page.binding.dayLayout)
            val dialog = Host.dialogs(page).single() as DaySelectDialog
            dialog.binding.wheelLayout.setDefaultValue(day)
            tap(dialog.binding.btnConfirm)
        }
        page.binding.edWeight.setText(weight)
        tap(page.binding.saveText)
        // Saving finishes the page, and the test waits for that before going on.
        Host.idleUntil { page.isFinishing }
    }

    /** R7: add a weight on a picked day, see the pet in the list and its record and chart in the detail, edit it, delete it. */
    @Test
    fun weightLog() {
        val list = open(PetWeightActivity::class.java)
        assertTrue(Host.idleUntil { "暂无记录" in texts(list.get()) })
        tap(list.get().binding.vAdd)
        val add = next<PetWeightAddActivity>().get()
        // the day dialog opens on today; confirmed without moving the wheels, today is the day
        tap(add.binding.dayLayout)
        tap((Host.dialogs(add).single() as DaySelectDialog).binding.btnConfirm)
        // Today's date in yyyy-MM-dd form, the same form the page shows.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), add.binding.tvDay.text.toString())
        // The helper then picks 5 March 2024, which replaces today.
        add(add, "豆豆", "4.5", DateEntity.target(2024, 3, 5))
        assertEquals("2024-03-05", add.binding.tvDay.text.toString())
        val saved = DataStoreManager.petWeightBeans.single()
        // The day is stored as the timestamp SimpleDateFormat gives for that date, which is
        // midnight in the default time zone.
        assertEquals(SimpleDateFormat("yyyy-MM-dd").parse("2024-03-05")!!.time, saved.dataTimeStamp)
        assertEquals(4.5f, saved.weight)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())

        comeBack(list, list.get().binding.rcvList)
        // The list shows one row per pet, with only the pet's name.
        tap(row(list.get().binding.rcvList, 0).also { assertEquals(listOf("宠物：豆豆"), texts(it)) })
        val detail = next<PetWeightDetailActivity>()
        val record = row(detail.get().binding.rcv, 0)
        // A detail record shows the day as MM-dd and the weight followed by Kg.
        assertEquals(listOf("03-05", "4.5Kg"), texts(record))
        val chart = detail.get().binding.chart
        // the chart is drawn once the dates are labelled, after the list shows
        assertTrue(Host.idleUntil { chart.data != null })
        assertEquals(4.5f, chart.data.getDataSetByIndex(0).getEntryForIndex(0).y)
        tap(detail.get().binding.tvJi)
        // After tvJi is tapped, the same chart entry reads 9, twice 4.5.
        assertEquals(9f, chart.data.getDataSetByIndex(0).getEntryForIndex(0).y)

        tap(record)
        val edit = next<PetWeightAddActivity>().get()
        assertEquals("编辑体重记录", edit.binding.titleText.text.toString())
        // In edit mode the name cannot be changed.
        assertFalse(edit.binding.tvName.isEnabled)
        edit.binding.edWeight.setText("5")
        tap(edit.binding.saveText)
        // The edit replaced the record rather than adding one: there is still a single record, now
        // 5.
        assertEquals(5f, DataStoreManager.petWeightBeans.single().weight)

        comeBack(detail, detail.get().binding.rcv)
        tap(row(detail.get().binding.rcv, 0))
        val again = next<PetWeightAddActivity>().get()
        tap(again.binding.deleteText)
        val confirm = Host.dialogs(again).single() as LocalCommonDialog
        assertTrue("您确认要删除成长记录吗？" in texts(confirm.requireView()))
        tap(confirm.binding.tvRightOrDown)
        assertTrue(DataStoreManager.petWeightBeans.isEmpty())
        // Deleting also finishes the detail page, since its pet has no records left.
        assertTrue(again.isFinishing && detail.get().isFinishing)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    /** R7 rules: name, then weight are required; the same pet on the same day is overwritten, another day is added in date order. */
    @Test
    fun weightRules() {
        val page = open(PetWeightAddActivity::class.java).get()
        tap(page.binding.saveText)
        assertEquals("请先输入宠物名称", ShadowToast.getTextOfLatestToast())
        page.binding.tvName.setText("豆豆")
        tap(page.binding.saveText)
        assertEquals("请先输入体重", ShadowToast.getTextOfLatestToast())
        assertTrue(DataStoreManager.petWeightBeans.isEmpty())

        add(open(PetWeightAddActivity::class.java).get(), "豆豆", "3", DateEntity.target(2024, 5, 1))
        add(open(PetWeightAddActivity::class.java).get(), "豆豆", "3.2", DateEntity.target(2024, 5, 1))
        add(open(PetWeightAddActivity::class.java).get(), "豆豆", "2.8", DateEntity.target(2024, 4, 1))
        // The same pet on the same day overwrites the record, so 3 becomes 3.2. The April record
        // comes before it in date order, so the weights read 2.8 then 3.2.
        assertEquals(listOf(2.8f, 3.2f), DataStoreManager.petWeightBeans.map { it.weight })
    }
}
