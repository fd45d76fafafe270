/*
 * Lists the distinct pet names found in the stored weight records, with an add button that opens
 * PetWeightAddActivity. The list is rebuilt in onResume, so records added on the add screen show
 * up when the user comes back. Each load first shows the empty state, then reads the stored
 * records in a lifecycle coroutine. It switches to the main thread to fill or reuse the adapter
 * and to show the list.
 */
package com.net.common.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityPetWeightBinding
import com.net.common.manager.DataStoreManager
import com.net.common.ui.main.MainViewModel
import com.ned.petmaster.R
import com.xtheme.ext.launchDefaultCatch
import com.xtheme.ext.withContextMain
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.statusBar.StatusBarUtil

class PetWeightActivity : MBBaseActivity<ActivityPetWeightBinding, MainViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_pet_weight
    override fun showTitleBar(): Boolean = false
    override fun fitsSystemWindows(): Boolean = false
    override fun initView() {
        super.initView()
        binding.ivBack.setSingleClick {
            finish()
        }
        binding.vAdd.setSingleClick {
            val intent = Intent(this, PetWeightAddActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
    }
    override fun onResume() {
        super.onResume()
        // Called on every resume, not only on the first start, so the data is reloaded each time
        // the screen returns to the front.
        showListData()
    }

    private fun showListData() {
        lifecycleScope.launchDefaultCatch {
            withContextMain {
                // INVISIBLE keeps the list's layout space while the empty group is shown.
                binding.rcvList.visibility = View.INVISIBLE
                binding.groupEmpty.visibility = View.VISIBLE
            }
            val newList = DataStoreManager.petWeightBeans
            if (newList.isNotEmpty()) {
                // Keeps the first occurrence of each name in its original order. For example,
                // records named A, B, A give the list A, B.
                val list = newList
                    .map { it.name }
                    .distinct()
                withContextMain {
                    // The adapter is created on the first load and reused on later resumes, so
                    // only its data is replaced.
                    if (binding.rcvList.adapter == null) {
                        binding.rcvList.adapter = PetWeightItemAdapter().apply { setList(list) }
                    } else {
                        (binding.rcvList.adapter as PetWeightItemAdapter).setList(list)
                    }
                    binding.rcvList.visibility = View.VISIBLE
                    binding.groupEmpty.visibility = View.GONE
                }
            } else {
                binding.rcvList.visibility = View.INVISIBLE
                binding.groupEmpty.visibility = View.VISIBLE
            }
        }
    }

}
