/*
 * Adds a pet weight record, or edits or deletes an existing one, storing every record in the list
 * held by DataStoreManager.petWeightBeans. A non-blank "uuid" extra selects edit mode, in which
 * initView finds that record, fills the form and wires save and delete to it. Without the extra,
 * the form is in add mode: the day starts at today, can be picked in a dialog, and save merges the
 * entry into the list. Each path reads the list, changes it and assigns it back, and only that
 * assignment stores the change.
 */
package com.net.common.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.ned.petmaster.R
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityPetWeightAddBinding
import com.net.common.manager.DataStoreManager
import com.net.common.ui.dialog.DaySelectDialog
import com.net.common.ui.main.MainViewModel
import com.net.common.util.TimeUtil
import com.xtheme.ext.launchDefaultCatch
import com.xtheme.ext.withContextMain
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.lifecycle.ActivityManager
import com.xy.xframework.statusBar.StatusBarUtil
import com.hjq.toast.Toaster
import java.text.SimpleDateFormat

/**
 * 添加体重记录
 */
class PetWeightAddActivity : MBBaseActivity<ActivityPetWeightAddBinding, MainViewModel>() {
    /**
     * Read lazily from the launching intent; a null or blank value means add mode.
     */
    val uuid: String? by lazy { intent.getStringExtra("uuid") }
    override fun showTitleBar(): Boolean {
        return false
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
    }

    override fun getLayoutId() = R.layout.activity_pet_weight_add
    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        super.initView()
        binding.backIcon.setSingleClick {
            finish()
        }

        // Edit mode returns at the end of this block, so the day picker and the add-mode save
        // handler below are never attached, and the record's day cannot change.
        if (!uuid.isNullOrBlank()) {
            val petWeightBeans = DataStoreManager.petWeightBeans
            val bean = petWeightBeans.find {
                it.uuid == uuid
            }
            // No record has this uuid, so the screen closes without showing a form.
            if (bean == null) {
                finish()
                return
            }
            binding.deleteText.visibility = View.VISIBLE
            binding.titleText.text = "编辑体重记录"
            binding.tvDay.text = TimeUtil.FORMAT_DAY.format(bean.dataTimeStamp)
            binding.tvName.setText(bean.name)
            // Name and day together identify a record in add mode, so the name is locked while
            // editing.
            binding.tvName.isEnabled = false
            binding.edWeight.setText(bean.weight.toString())
            binding.saveText.setSingleClick {
                if (binding.edWeight.text.isNullOrBlank()) {
                    Toaster.show("请先输入体重")
                    return@setSingleClick
                }
                // Text that does not parse as a float is saved as 0 rather than rejected.
                val weight = binding.edWeight.text.toString().trim().toFloatOrNull() ?: 0f
                // bean is an element of petWeightBeans, so changing it in place updates the list
                // that is then written back.
                bean.weight = weight
                DataStoreManager.petWeightBeans = petWeightBeans
                finish()
                Toaster.show("保存成功")
            }
            binding.deleteText.setSingleClick {
                val localCommonDialog = LocalCommonDialog()
                localCommonDialog.arguments = Bundle()
                localCommonDialog.arguments?.putString("content", "您确认要删除成长记录吗？")
                localCommonDialog.arguments?.putString("textInLeftOrUp", "取消")
                localCommonDialog.arguments?.putString("textInRightOrDown", "删除")
                localCommonDialog.isCancelable = true
                localCommonDialog.setBtnBlock {
                    // Only the "rightOrDown" result, the delete button, removes the record; any
                    // other result does nothing here.
                    if (it == "rightOrDown") {
                        petWeightBeans.remove(bean)
                        DataStoreManager.petWeightBeans = petWeightBeans
                        // No records left for this pet: close its detail page as well
                        if(petWeightBeans.none { x->x.name == bean.name}){
                            ActivityManager.getActivity(PetWeightDetailActivity::class.java)?.finish()
                        }
                        runOnUiThread {
                            finish()
                        }
                        Toaster.show("删除成功")
                    }
                }.show()
            }
            return
        }

        binding.dayLayout.setSingleClick {
            val dialog = DaySelectDialog()
            dialog.listener = { day, _ ->
                binding.tvDay.text = day
            }
            dialog.show()
        }

        val today = DateEntity.today()
        // Month and day are not zero-padded, so the third month gives "-3-" rather than "-03-";
        // the yyyy-MM-dd parser used on save still reads single digits.
        binding.tvDay.text = "${today.year}-${today.month}-${today.day}"
        binding.saveText.setSingleClick {
            if (binding.tvName.text.isNullOrBlank()) {
                Toaster.show("请先输入宠物名称")
                return@setSingleClick
            }
            if (binding.tvDay.text.isNullOrBlank()) {
                Toaster.show("请先选择时间")
                return@setSingleClick
            }
            if (binding.edWeight.text.isNullOrBlank()) {
                Toaster.show("请先输入体重")
                return@setSingleClick
            }
            lifecycleScope.launchDefaultCatch {
                val inputName = binding.tvName.text.toString().trim()
                val petWeightBeans = DataStoreManager.petWeightBeans
                // The parsed day becomes a midnight timestamp in the default time zone, so entries
                // for the same pet on the same day match exactly; a null parse result falls back
                // to 0.
                val time = SimpleDateFormat("yyyy-MM-dd").parse(binding.tvDay.text.toString().trim())?.time ?: 0L
                // Name plus day is the key: a second save for the same pet and day overwrites that
                // weight instead of adding a duplicate.
                val petWeightBean = petWeightBeans.find {
                    it.name == inputName && it.dataTimeStamp == time
                }
                if (petWeightBean == null) {
                    val bean = PetWeightBean()
                    bean.name = inputName
                    bean.weight = binding.edWeight.text.toString().trim().toFloatOrNull() ?: 0f
                    bean.dataTimeStamp = time
                    petWeightBeans.add(bean)
                } else {
                    petWeightBean.weight = binding.edWeight.text.toString().trim().toFloatOrNull() ?: 0f
                }
                // Keeps the stored list in ascending time order, since a new entry is appended at
                // the end whatever its day.
                if (petWeightBeans.size > 1) {
                    petWeightBeans.sortBy {
                        it.dataTimeStamp
                    }
                }
                DataStoreManager.petWeightBeans = petWeightBeans
                // The save runs in a coroutine from launchDefaultCatch, so finishing and the toast
                // are switched back to the main thread.
                withContextMain {
                    finish()
                    Toaster.show("保存成功")
                }
            }
        }
    }

}
