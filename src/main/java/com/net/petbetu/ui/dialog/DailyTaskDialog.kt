/*
 * Shows the daily reward tasks in a full-height, centered dialog that cannot be cancelled.
 * initView records a page-show event, asks the view model to load the list, and attaches an
 * adapter whose toast callback shows text inside toastContainer. initViewObservable pushes each
 * list the view model emits into that adapter. Tapping closeView dismisses the dialog, and the
 * dismissal then tries to show an interstitial ad on the host activity.
 */
package com.net.petbetu.ui.dialog

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseDialogFragment
import com.net.common.databinding.DialogDailyTaskBinding
import com.net.common.util.TrackUtil
import com.net.petbetu.utils.ViewToast
import com.xy.xframework.extensions.setSingleClick

/**
 * 天天领红包任务弹窗
 */
@Route(path = "/app/DailyTaskDialog")
class DailyTaskDialog : MBBaseDialogFragment<DialogDailyTaskBinding, DailyTaskViewModel>() {

    /**
     * Stays null until initView creates it, so the observer reaches it through a safe call.
     */
    private var dailyTaskAdapter: DailyTaskAdapter? = null

    override fun getGravity(): Int = Gravity.CENTER
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun cancelable(): Boolean = false
    override fun getLayoutId(): Int = R.layout.dialog_daily_task
    override fun fitsSystemWindows(): Boolean = false


    override fun getPageName(): String = "天天领红包弹窗"

    override fun dismissAllowingStateLoss() {
        // The ad is requested only when the host is an AppCompatActivity. Otherwise the dialog is
        // dismissed without it.
        super.dismissAllowingStateLoss()
        // 弹窗关闭插屏广告
        (activity as? AppCompatActivity)?.let { parentActivity ->
            AdManager.showInsertAdForRandom(parentActivity, "关闭红包任务弹窗触发--插屏广告")
        }
    }

    override fun initListener() {
        binding.closeView.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        super.initView()
        TrackUtil.redRewardPageShow()
        viewModelDialog.getDailyTaskList()
        dailyTaskAdapter = DailyTaskAdapter {
            ViewToast.show(binding.toastContainer, it)
        }
        binding.rvTaskList.adapter = dailyTaskAdapter
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModelDialog.mTaskData.observe(this) {
            with(dailyTaskAdapter) {
                this?.setList(it.list)
            }
        }
    }

}
