/*
 * Form page that creates or edits one pet-exception record in DataStoreManager.petExceptionBeans.
 * initView wires the type and day pickers and the image slots. It then either fills the form from
 * the record matching the "uuid" extra or defaults the day to today. Images come back through
 * onActivityResult, either as an album uri or a camera thumbnail. They are copied into the app
 * files dir, appended to imgPaths and drawn by showImages, where slot i always shows imgPaths[i].
 * save validates the fields, updates or appends the record, re-sorts the list and assigns it back
 * before finishing.
 */
package com.net.common.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.hjq.toast.Toaster
import com.ned.petmaster.R
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityPetExceptionAddBinding
import com.net.common.manager.DataStoreManager
import com.net.common.ui.dialog.DaySelectDialog
import com.net.common.ui.dialog.ImagePickSelectDialog
import com.net.common.ui.dialog.PetExceptionTypesDialog
import com.net.common.ui.dialog.PictureSelectPermissionDialog
import com.net.common.ui.main.MainViewModel
import com.permissionx.guolindev.PermissionX
import com.xtheme.ext.launchDefaultCatch
import com.xtheme.ext.withContextMain
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.statusBar.StatusBarUtil
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.UUID

/**
 * 添加/编辑异常记录。A non-blank "uuid" extra edits (or deletes) that record of
 * DataStoreManager.petExceptionBeans; otherwise a new record is added.
 */
class PetExceptionAddDetailActivity : MBBaseActivity<ActivityPetExceptionAddBinding, MainViewModel>() {

    /**
     * Request codes that onActivityResult uses to tell an album result from a camera result.
     */
    companion object {
        private const val REQUEST_ALBUM = 0x101
        private const val REQUEST_CAMERA = 0x102
    }

    /**
     * Read once; a null or blank value means the page adds a new record.
     */
    val uuid: String? by lazy { intent.getStringExtra("uuid") }

    /**
     * One pattern both formats and parses dayText, so save can compare the text with the stored
     * record's formatted day.
     */
    private val dayFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }

    // 图片路径（最多与图片位数量相同）
    private val imgPaths = mutableListOf<String>()

    override fun getLayoutId() = R.layout.activity_pet_exception_add

    override fun showTitleBar(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
    }

    override fun initView() {
        super.initView()
        binding.backIcon.setSingleClick { finish() }

        binding.typeLayout.setSingleClick {
            val dialog = PetExceptionTypesDialog()
            // The picked type string goes straight into typeText, which save reads back as the
            // record's typeName.
            dialog.listener = { type -> binding.typeText.text = type }
            dialog.show()
        }
        binding.dayLayout.setSingleClick {
            val dialog = DaySelectDialog()
            val today = DateEntity.today()
            dialog.arguments = Bundle().apply {
                // Range passed to the dialog: from January 1 thirty years before the current year
                // up to today, with today preselected. If the current year is Y, the start is
                // Y-30-01-01.
                putSerializable("startValue", DateEntity.target(today.year - 30, 1, 1))
                putSerializable("endValue", today)
                putSerializable("defaultValue", today)
            }
            dialog.listener = { day, _ -> binding.dayText.text = day }
            dialog.show()
        }
        // Every child of imagesLayout counts as an image slot. Tapping any of them opens the
        // picker, but addImage appends, so images always fill the slots from the first one on.
        for (i in 0 until binding.imagesLayout.childCount) {
            binding.imagesLayout.getChildAt(i).setSingleClick { pickImage() }
        }

        val bean = if (uuid.isNullOrBlank()) null else DataStoreManager.petExceptionBeans.find { it.uuid == uuid }
        if (!uuid.isNullOrBlank() && bean == null) {
            // The record was deleted since the page was opened, so there is nothing to edit.
            finish()
            return
        }
        // New record: only the day is prefilled; type, name and content start empty.
        if (bean == null) {
            binding.dayText.text = dayFormat.format(System.currentTimeMillis())
        } else {
            binding.titleText.text = "编辑异常记录"
            binding.deleteText.visibility = View.VISIBLE
            binding.nameInput.setText(bean.name)
            binding.typeText.text = bean.typeName
            binding.dayText.text = dayFormat.format(bean.dataTimeStamp)
            binding.contentInput.setText(bean.content)
            // Copies the stored paths, so images added here reach the record only when save
            // assigns a new list.
            imgPaths.addAll(bean.imgPaths)
            showImages()
            binding.deleteText.setSingleClick { confirmDelete(bean) }
        }
        // A null bean makes save append a new record instead of updating one.
        binding.submitText.setSingleClick { save(bean) }
    }

    /**
     * Checks run in the order name, type, day; the first blank one shows its toast and stops.
     * Content may be empty.
     */
    private fun save(editing: PetExceptionBean?) {
        val name = binding.nameInput.text.toString().trim()
        val type = binding.typeText.text.toString().trim()
        val day = binding.dayText.text.toString().trim()
        if (name.isBlank()) {
            Toaster.show("请先输入宠物名称")
            return
        }
        if (type.isBlank()) {
            Toaster.show("请先选择异常类型")
            return
        }
        if (day.isBlank()) {
            Toaster.show("请先选择时间")
            return
        }
        val content = binding.contentInput.text.toString().trim()
        // The list update runs inside launchDefaultCatch; finishing and the toast go back through
        // withContextMain.
        lifecycleScope.launchDefaultCatch {
            val beans = DataStoreManager.petExceptionBeans
            // The chosen day with the current time of day, so records of one day keep their order.
            val time = dayTime(day)
            // When editing, the record is found again by uuid in the freshly read list. Otherwise
            // a new bean is created and appended before its fields are filled.
            val bean = beans.find { it.uuid == editing?.uuid } ?: PetExceptionBean().also { beans.add(it) }
            bean.name = name
            bean.typeName = type
            bean.content = content
            bean.imgPaths = imgPaths.toList()
            // An edit whose day text is unchanged keeps its exact old timestamp, so its place in
            // the sorted list does not move. A new record, or one moved to another day, gets the
            // time from dayTime.
            if (editing == null || dayFormat.format(editing.dataTimeStamp) != day) bean.dataTimeStamp = time
            // 最新的记录在前
            beans.sortByDescending { it.dataTimeStamp }
            // The whole sorted list is handed back through the property setter.
            DataStoreManager.petExceptionBeans = beans
            withContextMain {
                finish()
                Toaster.show("保存成功")
            }
        }
    }

    /**
     * Example: with a day string of the form yyyy-MM-dd and the clock at 14:05:09, the result is
     * that day at 14:05:09.000. Parsing gives midnight, the three fields are copied from now, and
     * milliseconds stay 0. A null parse result falls back to today's date.
     */
    private fun dayTime(day: String): Long {
        val now = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.time = dayFormat.parse(day) ?: now.time
        calendar[Calendar.HOUR_OF_DAY] = now[Calendar.HOUR_OF_DAY]
        calendar[Calendar.MINUTE] = now[Calendar.MINUTE]
        calendar[Calendar.SECOND] = now[Calendar.SECOND]
        return calendar.timeInMillis
    }

    private fun confirmDelete(bean: PetExceptionBean) {
        // Two-button confirm; the block receives "rightOrDown" for the 删除 button.
        val dialog = LocalCommonDialog()
        dialog.arguments = Bundle().apply {
            putString("content", "您确认要删除异常记录吗？")
            putString("textInLeftOrUp", "取消")
            putString("textInRightOrDown", "删除")
        }
        dialog.isCancelable = true
        dialog.setBtnBlock {
            if (it == "rightOrDown") {
                // Builds a new list without the record's uuid and assigns it, leaving the other
                // records in their order.
                DataStoreManager.petExceptionBeans =
                    DataStoreManager.petExceptionBeans.filter { item -> item.uuid != bean.uuid }.toMutableList()
                runOnUiThread { finish() }
                Toaster.show("删除成功")
            }
        }.show()
    }

    /** 相册或拍照 (1 = album, 2 = camera, 0 = cancelled). */
    private fun pickImage() {
        // The cap is the slot count. For example, with 3 slots and 3 paths already chosen, only
        // the toast is shown.
        if (imgPaths.size >= binding.imagesLayout.childCount) {
            Toaster.show("最多添加${binding.imagesLayout.childCount}张图片")
            return
        }
        val dialog = ImagePickSelectDialog()
        dialog.listener = { type ->
            when (type) {
                // Album pick by ACTION_PICK on external images; the chosen uri arrives in
                // onActivityResult as REQUEST_ALBUM.
                1 -> startActivityForResult(
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    REQUEST_ALBUM
                )
                2 -> takePhoto()
            }
        }
        dialog.show()
    }

    private fun takePhoto() {
        // With the camera permission already granted the camera opens at once. Otherwise an
        // explanation dialog comes first, and only its allow button triggers the system request.
        if (PermissionX.isGranted(this, Manifest.permission.CAMERA)) {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
            return
        }
        val dialog = PictureSelectPermissionDialog.newInstance("camera")
        dialog.listener = object : PictureSelectPermissionDialog.ClickAllowListener {
            override fun clickAllow() {
                PermissionX.init(this@PetExceptionAddDetailActivity)
                    .permissions(Manifest.permission.CAMERA)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA)
                        } else {
                            Toaster.show("相机权限未允许")
                        }
                    }
            }

            // Refusing in the explanation dialog just leaves the page as it is.
            override fun clickRefuse() {
            }
        }
        dialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without data add nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // An album result is a content uri; it is copied rather than referenced.
            REQUEST_ALBUM -> data.data?.let { copyImage(it) }
            // Without an output uri the camera returns a thumbnail bitmap.
            REQUEST_CAMERA -> (data.extras?.get("data") as? Bitmap)?.let { saveImage(it) }
        }
    }

    /** Image files of the records live in the app's files dir, so they stay readable. */
    private fun newImageFile(): File {
        val dir = File(filesDir, "pet_exception")
        // mkdirs does nothing if the folder already exists. The random UUID name keeps files from
        // overwriting each other.
        dir.mkdirs()
        return File(dir, UUID.randomUUID().toString() + ".jpg")
    }

    private fun copyImage(uri: Uri) {
        lifecycleScope.launchDefaultCatch {
            val file = newImageFile()
            // The output file is only created once the input stream opens. If openInputStream
            // returns null, nothing is written and no path is added.
            contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(file).use { input.copyTo(it) }
            } ?: return@launchDefaultCatch
            withContextMain { addImage(file.path) }
        }
    }

    private fun saveImage(bitmap: Bitmap) {
        lifecycleScope.launchDefaultCatch {
            val file = newImageFile()
            // Stores the thumbnail as JPEG at quality 90.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            withContextMain { addImage(file.path) }
        }
    }

    /**
     * Called on the main thread after the file is written, so imgPaths and the views change
     * together.
     */
    private fun addImage(path: String) {
        imgPaths.add(path)
        showImages()
    }

    private fun showImages() {
        for (i in 0 until binding.imagesLayout.childCount) {
            // Children that are not ImageViews are skipped but still use up their index.
            val view = binding.imagesLayout.getChildAt(i) as? ImageView ?: continue
            val path = imgPaths.getOrNull(i)
            // Example: with 2 paths and 3 slots, slots 0 and 1 load their files and slot 2 is
            // cleared.
            if (path == null) view.setImageDrawable(null) else Glide.with(this).load(File(path)).into(view)
        }
    }
}
