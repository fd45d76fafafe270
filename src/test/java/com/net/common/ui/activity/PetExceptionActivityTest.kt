/*
 * Walks the pet exception log as a user would: the list page, the add/edit page with its type, day
 * and image dialogs, and the delete confirmation. Records are kept in
 * DataStoreManager.petExceptionBeans, and each test starts from an empty list set in @Before.
 * Images come back as the activity result of the picture request. The page copies each image under
 * filesDir/pet_exception, and the saved record points at that copy, so the test checks the copy's
 * bytes. Returning to the list is a pause and resume of its controller.
 */
package com.net.common.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.net.common.manager.DataStoreManager
import com.net.common.ui.Review.find
import com.net.common.ui.Review.next
import com.net.common.ui.Review.open
import com.net.common.ui.Review.tap
import com.net.common.ui.Review.texts
import com.net.common.ui.dialog.DaySelectDialog
import com.net.common.ui.dialog.ImagePickSelectDialog
import com.net.common.ui.dialog.PetExceptionTypesDialog
import com.net.common.ui.dialog.PictureSelectPermissionDialog
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PetExceptionActivityTest {

    @Before
    fun noRecords() {
        // Records are kept in shared storage across tests, so each test starts from an empty list.
        DataStoreManager.petExceptionBeans = mutableListOf()
    }

    /**
     * Waits until the list has bound a view holder at position i, then returns that row's view.
     */
    private fun row(list: RecyclerView, i: Int) = list.also { Host.idleUntil { it.findViewHolderForAdapterPosition(i) != null } }
        .findViewHolderForAdapterPosition(i)!!.itemView

    /** Taps the first image slot and picks [choice] ("从相册选择" or "拍照") in the pick dialog. */
    private fun pickImage(page: PetExceptionAddDetailActivity, choice: String) {
        tap(page.binding.imagesLayout.getChildAt(0))
        // The pick dialog is the only dialog on the page, and the choice is found by its shown
        // text.
        tap(find((Host.dialogs(page).single() as ImagePickSelectDialog).requireView(), choice))
    }

    /** Answers the picture request the page started last with [data]; waits until the page keeps the image. */
    private fun answer(page: PetExceptionAddDetailActivity, action: String, data: Intent) {
        // Reading the next request from the page's shadow consumes it.
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        // Delivers RESULT_OK together with data to the page, as the picker would.
        shadowOf(page).receiveResult(request.intent, Activity.RESULT_OK, data)
        // Waits until a file exists under filesDir/pet_exception, which shows that the image was
        // kept.
        assertTrue(Host.idleUntil { File(page.filesDir, "pet_exception").list()?.isNotEmpty() == true })
        Host.idleUntil(300)
    }

    /** R8: add a record (name, type from the types dialog, picked day, text, a photo from the album), see it listed, edit its text, delete it. */
    @Test
    fun exceptionLog() {
        val list = open(PetExceptionActivity::class.java)
        assertTrue(Host.idleUntil { "暂无记录" in texts(list.get()) })
        tap(list.get().binding.addButtonView)
        val add = next<PetExceptionAddDetailActivity>().get()
        add.binding.nameInput.setText("豆豆")
        tap(add.binding.typeLayout)
        tap(find((Host.dialogs(add).single() as PetExceptionTypesDialog).requireView(), "呕吐"))
        assertEquals("呕吐", add.binding.typeText.text.toString())
        tap(add.binding.dayLayout)
        val day = Host.dialogs(add).single() as DaySelectDialog
        // The wheels are set to 5 March 2024 before confirming, and confirm takes the day the
        // wheels show.
        day.binding.wheelLayout.setDefaultValue(DateEntity.target(2024, 3, 5))
        tap(day.binding.btnConfirm)
        add.binding.contentInput.setText("早上吐了两次")
        val photo = Uri.parse("content://media/external/images/media/7")
        // The album answer points at this uri, and the resolver serves these three bytes for it.
        shadowOf(add.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        pickImage(add, "从相册选择")
        answer(add, Intent.ACTION_PICK, Intent().setData(photo))
        tap(add.binding.submitText)
        assertTrue(Host.idleUntil { add.isFinishing })

        val saved = DataStoreManager.petExceptionBeans.single()
        // The day is stored as a timestamp, and formatting that timestamp gives back the picked
        // day.
        assertEquals("2024-03-05", java.text.SimpleDateFormat("yyyy-MM-dd").format(saved.dataTimeStamp))
        // The saved path points at the copy, and its bytes equal the three served bytes.
        assertEquals(listOf(1, 2, 3).map { it.toByte() }, File(saved.imgPaths.single()).readBytes().toList())
        // Coming back to the list makes it read the records again.
        list.pause().resume()
        val shown = texts(row(list.get().binding.recyclerView, 0))
        // The text that starts with the day and a space is left out, leaving name, type and text
        // in order; with it included, the row shows four texts.
        assertEquals(listOf("宠物：豆豆", "呕吐", "早上吐了两次"), shown.filter { !it.startsWith("2024-03-05 ") })
        assertEquals(4, shown.size)

        tap(row(list.get().binding.recyclerView, 0))
        val edit = next<PetExceptionAddDetailActivity>().get()
        // Tapping a row opens the same page in edit mode.
        assertEquals("编辑异常记录", edit.binding.titleText.text.toString())
        edit.binding.contentInput.setText("晚上又吐了一次")
        tap(edit.binding.submitText)
        assertTrue(Host.idleUntil { edit.isFinishing })
        list.pause().resume()
        assertTrue(Host.idleUntil { "晚上又吐了一次" in texts(row(list.get().binding.recyclerView, 0)) })

        tap(row(list.get().binding.recyclerView, 0))
        val again = next<PetExceptionAddDetailActivity>().get()
        tap(again.binding.deleteText)
        // Delete is confirmed with the dialog's right or lower button.
        tap((Host.dialogs(again).single() as LocalCommonDialog).binding.tvRightOrDown)
        assertTrue(DataStoreManager.petExceptionBeans.isEmpty())
        list.pause().resume()
        assertTrue(Host.idleUntil { "暂无记录" in texts(list.get()) })
    }

    /** R8 rules: name and type are required; without the camera permission the camera is explained first; with it, the photo is kept. */
    @Test
    fun exceptionRules() {
        val page = open(PetExceptionAddDetailActivity::class.java).get()
        tap(page.binding.submitText)
        // The name is checked before the type, and neither refusal saves anything.
        assertEquals("请先输入宠物名称", ShadowToast.getTextOfLatestToast())
        page.binding.nameInput.setText("豆豆")
        tap(page.binding.submitText)
        assertEquals("请先选择异常类型", ShadowToast.getTextOfLatestToast())
        assertTrue(DataStoreManager.petExceptionBeans.isEmpty())

        pickImage(page, "拍照")
        // Without the camera permission, choosing the camera shows this explanation instead of
        // starting the camera.
        val explain = Host.dialogs(page).single() as PictureSelectPermissionDialog
        assertEquals("请允许相机权限", explain.binding.tvTitle.text.toString())
        explain.dismiss()
        shadowOf(Host.app).grantPermissions(Manifest.permission.CAMERA)
        // After the dialog is dismissed and the permission granted, the same choice starts the
        // camera.
        pickImage(page, "拍照")
        val thumb = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // A camera answer carries a bitmap in the data extra instead of a uri, and that bitmap is
        // also kept as a file.
        answer(page, MediaStore.ACTION_IMAGE_CAPTURE, Intent().putExtra("data", thumb))
    }
}
