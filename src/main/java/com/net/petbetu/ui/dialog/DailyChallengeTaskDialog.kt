/*
 * Shows a dialog with two task lists on two tabs: type "1" on the left list and type "2" on the
 * right. Each list has its own adapter, and each is fed by its own LiveData in
 * DailyChallengeTaskViewModel. The item callbacks either show a toast or close the dialog. Before
 * closing, they set dismissType, which dismissAllowingStateLoss reads to decide whether to request
 * an interstitial ad. Every data update restarts one shared countdown label.
 */
package com.net.petbetu.ui.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseDialogFragment
import com.net.common.databinding.DialogDailyChallengeTaskBinding
import com.net.common.util.SoundUtil
import com.net.common.util.TimeUtil
import com.net.common.util.TrackUtil
import com.net.petbetu.utils.ViewToast
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.Job

/**
 * @Description : 每日任务弹窗
 */
@Route(path = "/app/DailyChallengeTaskDialog")
class DailyChallengeTaskDialog :
    MBBaseDialogFragment<DialogDailyChallengeTaskBinding, DailyChallengeTaskViewModel>() {
    /**
     * The left adapter shows type "1" tasks and the right shows type "2". Both are null until
     * initView runs, so the observers use safe calls.
     */
    private var taskAdapterL: DailyChallengeTaskAdapter? = null
    private var taskAdapterR: DailyChallengeTaskAdapter? = null
    /**
     * Holds the single running countdown. startCountTime cancels it before starting a new one, and
     * dismissal cancels it too.
     */
    private var timeJob: Job? = null
    override fun getLayoutId(): Int = R.layout.dialog_daily_challenge_task
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getGravity(): Int = Gravity.CENTER
    /**
     * Set when an item callback reports "1". onResume then requests that list again and clears the
     * flag.
     */
    private var needRefreshDataL: Boolean = false
    private var needRefreshDataR: Boolean = false
    /**
     * Only "close" makes dismissAllowingStateLoss request an interstitial ad, so the "1" item
     * action sets "jumpAd" to skip it.
     */
    private var dismissType = "close"
    override fun getPageName(): String = "任务弹窗"

    override fun initView() {
        super.initView()
        // Both lists are requested at once, so the hidden tab has data before the user switches to
        // it.
        viewModelDialog.getDailyTaskList("1")
        viewModelDialog.getDailyTaskList("2")
        taskAdapterL = DailyChallengeTaskAdapter {
            // The callback value picks the action: "2" only shows a toast and keeps the dialog
            // open, "1" marks the list for refresh and closes without the ad, and any other value
            // closes with the ad.
            if (it == "2") {
                ViewToast.show(binding.lly, "奖励已领取")
                TrackUtil.taskDialogClick("3")
            } else {
                if (it == "1") {
                    needRefreshDataL = true
                    TrackUtil.taskDialogClick("1")
                    dismissType = "jumpAd"
                    dismissAllowingStateLoss()
                } else {
                    TrackUtil.taskDialogClick("2")
                    dismissType = "close"
                    dismissAllowingStateLoss()
                }
            }
        }
        binding.rvTaskL.adapter = taskAdapterL
        // Removing the animator stops the item change animation when setList replaces the data.
        binding.rvTaskL.itemAnimator = null
        taskAdapterR = DailyChallengeTaskAdapter {
            if (it == "2") {
                ViewToast.show(binding.lly, "奖励已领取")
                Toaster.show("奖励已领取")
                TrackUtil.taskDialogClick("3")
            } else {
                if (it == "1") {
                    needRefreshDataR = true
                    TrackUtil.taskDialogClick("1")
                    dismissType = "jumpAd"
                    dismissAllowingStateLoss()
                } else {
                    TrackUtil.taskDialogClick("2")
                    dismissType = "close"
                    dismissAllowingStateLoss()
                }
            }
        }
        binding.rvTaskR.adapter = taskAdapterR
        binding.rvTaskR.itemAnimator = null
        TrackUtil.taskDialogShow()
        SoundUtil.playSound(requireActivity(), R.raw.task_achieve, delay = 2000L)
    }

    override fun initListener() {
        binding.ivClose.setSingleClick {
            TrackUtil.taskDialogClick("6")
            dismissType = "close"
            dismissAllowingStateLoss()
        }
        // Each tab click requests its list again. It swaps the selected and unselected images and
        // shows only that tab's list. The other list is set to INVISIBLE, not GONE, so it keeps
        // its layout space.
        binding.tabL.setSingleClick {
            viewModelDialog.getDailyTaskList("1")
            binding.ivTabBgL.setImageResource(R.drawable.icon_daily_challenge_task_xz)
            binding.ivTabTitleL.setImageResource(R.drawable.icon_daily_challenge_task_mrrw_s)
            binding.ivTabBgRNormal.setImageResource(R.drawable.icon_daily_challenge_task_wxz)
            binding.ivTabTitleR.setImageResource(R.drawable.icon_daily_challenge_task_cjrw_us)
            binding.ivTabBgRSelected.visibility = View.GONE
            binding.ivTabBgRNormal.visibility = View.VISIBLE
            binding.rvTaskL.visibility = View.VISIBLE
            binding.rvTaskR.visibility = View.INVISIBLE
            TrackUtil.taskDialogClick("4")
        }
        binding.tabR.setSingleClick {
            viewModelDialog.getDailyTaskList("2")
            binding.ivTabBgL.setImageResource(R.drawable.icon_daily_challenge_task_wxz)
            binding.ivTabTitleL.setImageResource(R.drawable.icon_daily_challenge_task_mrrw_us)
            binding.ivTabBgRSelected.setImageResource(R.drawable.icon_daily_challenge_task_xz)
            binding.ivTabTitleR.setImageResource(R.drawable.icon_daily_challenge_task_cjrw_s)
            binding.ivTabBgRSelected.visibility = View.VISIBLE
            binding.ivTabBgRNormal.visibility = View.GONE
            binding.rvTaskL.visibility = View.INVISIBLE
            binding.rvTaskR.visibility = View.VISIBLE
            TrackUtil.taskDialogClick("5")
        }
    }

    /**
     * Takes a duration in milliseconds. A value of zero or less counts down to the next midnight
     * instead. For example, at 23:00 that gives 3,600,000 ms.
     */
    private fun startCountTime(time: Long) {
        var countTime = time
        if (countTime <= 0) {
            countTime = TimeUtil.tomorrowZeroTime() - System.currentTimeMillis()
        }
        timeJob?.cancel()
        timeJob = TimeUtil.countDown(countTime, {
            // The tick value is multiplied by 1000 before formatting, so it is taken as seconds.
            binding.tvCountTime.text = TimeUtil.getTimeMS(it * 1000)
        }, {
            // Then counts down to the next reset.
            startCountTime(0)
        }, lifecycleScope)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModelDialog.mTaskData.observe(this) {
            taskAdapterL?.setList(it.dayTaskList)
            if (it.redDotFlag == "1")
                binding.redDotL.visibility = View.VISIBLE
            else
                binding.redDotL.visibility = View.GONE
            // dayTaskEndTime is in seconds, so 3600 becomes 3,600,000 ms. A null value becomes 0,
            // which counts down to midnight. Both observers call this, so whichever list arrives
            // last sets the label.
            startCountTime((it.dayTaskEndTime ?: 0L) * 1000)
        }
        viewModelDialog.mTaskDataC.observe(this){
            taskAdapterR?.setList(it.dayTaskList)
            if (it.redDotFlag == "1")
                binding.redDotR.visibility = View.VISIBLE
            else
                binding.redDotR.visibility = View.GONE
            startCountTime((it.dayTaskEndTime ?: 0L) * 1000)
        }

    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun dismissAllowingStateLoss() {
        // The timer and the sound are stopped here, so every close path, including the close
        // button, ends them.
        super.dismissAllowingStateLoss()
        timeJob?.cancel()
        SoundUtil.stopSound()
        if (dismissType == "close") {
            (activity as? AppCompatActivity)?.let {
                AdManager.showInsertAdForRandom(
                    it,
                    "关闭任务弹窗触发--插屏广告"
                )
            }
        }
    }

    /**
     * Runs again when the screen returns to the foreground. Each flag is cleared after its single
     * refresh, so later resumes do not request again.
     */
    override fun onResume() {
        super.onResume()
        if (needRefreshDataL) {
            viewModelDialog.getDailyTaskList("1")
            needRefreshDataL = false
        }
        if (needRefreshDataR) {
            viewModelDialog.getDailyTaskList("2")
            needRefreshDataR = false
        }
    }
}
