/*
 * Shows the user's level, avatar, amount and a list of level items, and lets the user claim a
 * reward for each item. initView sets up the list adapter and click handling. initViewObservable
 * asks the view model for the task list and binds each emitted bean to the views. It saves the
 * shown amount in DataStoreManager, so a later showing can animate from the old amount to the new
 * one. On close it may send a web event and then request an interstitial ad.
 */
package com.net.petbetu.ui.level

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseDialogFragment
import com.net.common.databinding.DialogLevelBinding
import com.net.common.ext.toFloatOrZero
import com.net.common.ext.toIntOrZero
import com.net.common.ext.navigation
import com.net.common.ext.startNumberDanceAnimation
import com.net.common.ext.withParams
import com.net.common.manager.DataStoreManager
import com.net.common.manager.WebEventManager
import com.net.common.util.SoundUtil
import com.net.common.util.TrackUtil
import com.net.petbetu.utils.showToast
import com.xtheme.base.setHtmlText
import com.xtheme.ext.loadImage
import com.xtheme.manager.XThemeAgreementManager
import com.xy.xframework.extensions.format2F
import com.xy.xframework.extensions.launchCatch
import com.xy.xframework.extensions.loadCircleCrop
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.delay

@Route(path = "/app/LevelDialog")
class LevelDialog : MBBaseDialogFragment<DialogLevelBinding, LevelViewModel>() {
    /**
     * Defaults to "1" when the argument is missing; it is passed to page-show tracking and checked
     * again in onDestroy.
     */
    val itemId: String by lazy { dialogArgument.getString("itemId", "1") }
    /**
     * Defaults to "-1" and is handed to the adapter before any list is set on it.
     */
    val userLevel: String by lazy { dialogArgument.getString("userLevel", "-1") }

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.CENTER

    private var levelAdapter: LevelAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_level
    }

    override fun initView() {
        super.initView()
        SoundUtil.playSound(
            requireActivity(),
            R.raw.withdraw_level,
            delay = 2000
        )
        binding.ivBack.setSingleClick { dismissAllowingStateLoss() }
        levelAdapter = LevelAdapter()
        levelAdapter?.userLevel = userLevel
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = levelAdapter
        // With no item animator, rows replaced by setList are redrawn without change animations.
        binding.recyclerView.itemAnimator = null
        levelAdapter?.setOnItemClickListener { _, _, position ->
            val item = levelAdapter?.getItem(position)
            // Only status "1" leads to a claim; any other status, or a null item, falls to the
            // else branch and shows the item's tip text as a toast.
            when (item?.status) {
                "1" -> {
                    // toIntOrZero turns "1" or an unparsable value into at most 1, so those items
                    // claim at once; "2" and above need a reward ad first.
                    if (item.levelVal.toIntOrZero() > 1) {
                        //播放奖励广告
                        AdManager.playRewardAd(
                            requireActivity() as AppCompatActivity,
                            "bizSceneCode=116", "等级领取奖励激励视频广告"
                        ) { playSuccess, _, _ ->
                            if (playSuccess) {
                                // The claim runs only when the ad reports success; a failed or
                                // unfinished ad claims nothing.
                                viewModelDialog.levelGetReward(item.dataId)
                                // The coroutine runs in the fragment's lifecycle scope and shows
                                // the finger animation 2000 ms after the claim request.
                                lifecycleScope.launchCatch {
                                    delay(2000)
                                    binding.pagFinger.visibility = View.VISIBLE
                                    binding.pagFinger.play()
                                }
                            }
                        }
                    } else {
                        viewModelDialog.levelGetReward(item.dataId)
                        lifecycleScope.launchCatch {
                            delay(2000)
                            binding.pagFinger.visibility = View.VISIBLE
                            binding.pagFinger.play()
                        }
                    }
                }

                else -> {
                    context?.showToast(item?.tipContent)
                }
            }
            // Tracking runs for every click, whichever branch ran. levelVal "2" to "10" map to
            // fixed labels and anything else gets the default label. Status "1" is sent as "1",
            // "2" as "0", and any other value as "2".
            TrackUtil.levelTaskClick(
                when (item?.levelVal) {
                    "2" -> "养宠能手"
                    "3" -> "养宠管家"
                    "4" -> "养宠达人"
                    "5" -> "养宠专家"
                    "6" -> "养宠大师"
                    "7" -> "养宠传奇"
                    "8" -> "宠物之友"
                    "9" -> "宠物之王"
                    "10" -> "宠物百图"
                    else -> "养宠小白"
                }, when (item?.status) {
                    "1" -> "1"
                    "2" -> "0"
                    else -> "2"
                }
            )
        }
        // The rule link is shown only when the switch value equals 1.
        binding.tvLineText.isVisible = DataStoreManager.functionSwitchBean.grade_withdrawal_rule_switch == 1
        binding.tvLineText.setSingleClick {
            XThemeAgreementManager.getAgreement("withdrawalRule")
                ?.withParams("title", "提现规则")
                ?.navigation()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The callback's result is used only for tracking; a null result sends a null level.
        viewModelDialog.levelTaskList {
            TrackUtil.userPageShow(itemId, it?.nowLevel)
        }
        viewModelDialog.levelTaskBean.observe(this) {
            levelAdapter?.setList(it?.withdrawalItemVoList)
            binding.tvUserName.text = it?.userName
            binding.ivAvatar.loadCircleCrop(it?.userImg)
            val newLevelAmount = it?.amount.format2F()
            // Both sides are two-decimal strings. For example, with a stored "1.50" and a new
            // "2.00", the text animates from 1.5 to 2.0 and "2.00" is saved; equal strings set the
            // text with no animation.
            if (DataStoreManager.levelAmount == newLevelAmount) {
                binding.tvLevel.text = it?.amount.format2F()
            } else {
                binding.tvLevel.startNumberDanceAnimation(
                    DataStoreManager.levelAmount.toFloatOrZero(),
                    newLevelAmount.toFloatOrZero()
                )
                DataStoreManager.levelAmount = newLevelAmount
            }
            binding.tvPayRemark.setHtmlText(it?.payRemark)
            binding.ivLevel.loadImage(it?.image)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        val activity = activity as? AppCompatActivity
        // This check comes before the null-activity return, so the event is sent even when the
        // fragment is no longer attached.
        if (itemId == "2") {
            WebEventManager.notifyCocosDynamicEnd()
        }
        activity ?: return
        // The interstitial is requested only when the host is an AppCompatActivity.
        AdManager.showInsertAdForRandom(activity,"关闭等级提现弹窗触发--插屏广告")
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }
}
