/*
 * Screen listing stored pet exception records, with an add button that opens
 * PetExceptionAddDetailActivity. The list is reloaded from DataStoreManager on every onResume, so
 * records added on that screen appear when the user comes back. showListData first shows the empty
 * state. If records exist, it creates the adapter on the first load or diffs the new list into the
 * existing one.
 */
package com.net.common.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.ned.petmaster.R
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityPetExceptionBinding
import com.net.common.manager.DataStoreManager
import com.net.common.ui.main.MainViewModel
import com.xtheme.ext.launchDefaultCatch
import com.xtheme.ext.withContextMain
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.statusBar.StatusBarUtil
import android.annotation.SuppressLint

@Route(path = "/app/PetExceptionActivity")
class PetExceptionActivity : MBBaseActivity<ActivityPetExceptionBinding, MainViewModel>() {

    override fun getLayoutId() = R.layout.activity_pet_exception

    override fun fitsSystemWindows() = false

    override fun showTitleBar() = false

    override fun initView() {
        super.initView()
        binding.backIcon.setSingleClick { finish() }
        binding.addButtonView.setSingleClick {
            startActivity(Intent(this, PetExceptionAddDetailActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
    }

    override fun onResume() {
        super.onResume()
        showListData()
    }

    private fun showListData() {
        // Each load starts from the empty state; if the store returns no records nothing below
        // runs, so the empty group stays visible and any existing adapter keeps its old items
        // behind the hidden list.
        lifecycleScope.launchDefaultCatch {
            withContextMain {
                binding.recyclerView.isInvisible = true
                binding.groupEmpty.isVisible = true
            }
            val petExceptionBeans = DataStoreManager.petExceptionBeans
            if (petExceptionBeans.isNotEmpty()) { //如果数据不为空
                withContextMain {
                    val adapter = binding.recyclerView.adapter
                    // setList fills the first load, and the diff callback is attached only
                    // afterwards so that later setDiffNewData calls can compare the old and new
                    // lists.
                    if (adapter == null) { //首次加载数据 先更新 recycleView
                        PetExceptionItemAdapter().apply {
                            setList(petExceptionBeans)
                        }.also {
                            binding.recyclerView.adapter = it
                        }.run {
                            //创建完adapter 再设置DiffUtil监听器
                            setDiffCallback(object : DiffUtil.ItemCallback<PetExceptionBean>() {
                                // Contents match when both beans serialize to the same fastjson
                                // string, so any field change, including imgPaths, triggers a
                                // rebind.
                                @SuppressLint("DiffUtilEquals")
                                override fun areContentsTheSame(oldItem: PetExceptionBean, newItem: PetExceptionBean) = JSON.toJSONString(oldItem).equals(JSON.toJSONString(newItem))

                                // Identity is the uuid, so two records with equal fields but
                                // different uuids are treated as distinct rows.
                                override fun areItemsTheSame(oldItem: PetExceptionBean, newItem: PetExceptionBean) = oldItem.uuid == newItem.uuid

                            })
                        }
                    } else {
                        (adapter as PetExceptionItemAdapter).setDiffNewData(petExceptionBeans)
                    }
                    binding.recyclerView.isVisible = true
                    binding.groupEmpty.isVisible = false
                }
            }
        }
    }
}
