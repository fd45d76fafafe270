/*
 * Runs the daily challenge screen, driven by GamePlayModel's gamePlayBean. Each onResume reloads
 * that data and restarts a countdown to the next midnight. The observer restyles the main button
 * from buttonType, and the click handler branches on the same value: it launches the Cocos game,
 * shows a reward ad first, or shows a toast. The withdraw button sends a request and reloads the
 * data when it succeeds. The button's pulse animation is kept in btnAnimatorSet. It is cancelled
 * before every restyle and on pause and resume, so at most one pulse runs.
 */
package com.net.petbetu.ui.game

import android.animation.AnimatorSet
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityGamePlayBinding
import com.net.common.ext.navigation
import com.net.common.ext.trimZero
import com.net.common.manager.WebEventManager
import com.net.common.network.Request
import com.net.common.util.AnimatorUtil
import com.xtheme.util.ColorUtil
import com.net.common.util.SoundUtil
import com.net.common.util.TimeUtil
import com.net.common.util.TrackUtil
import com.net.petbetu.ui.dialog.GameChallengeRecordDialog
import com.net.petbetu.ui.dialog.GameChallengeRuleDialog
import com.net.petbetu.ui.dialog.GameChallengeTipsDialog
import com.net.petbetu.utils.showToast
import com.xy.common.ext.debugLog
import com.xy.network.ext.request
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.Job

@Route(path = "/app/GamePlayActivity")
class GamePlayActivity : MBBaseActivity<ActivityGamePlayBinding, GamePlayModel>() {

    /**
     * This is filled from the intent's "trackFrom" extra by the injector, stays null when the
     * extra is absent, and is only read by gamePlayShow in initView.
     */
    @Autowired
    @JvmField
    var trackFrom: String? = null

    /**
     * This holds the running countdown so startCountTime can cancel it before starting another;
     * without that, repeated resumes would stack countdowns writing to the same TextView.
     */
    private var timeJob: Job? = null

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return "闯关分现金"
    }

    override fun showTitleBar(): Boolean {
        return false
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_game_play
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setSingleClick {
            // Closing tells the Cocos side "closeGamePlay" after finish; onBackPressed sends the
            // same call so both exits behave alike.
            finish()
            WebEventManager.callCocosFun("closeGamePlay")
        }

        binding.tvRule.setSingleClick {
            GameChallengeRuleDialog().show(this)
        }

        binding.tvRecord.setSingleClick {
            GameChallengeRecordDialog().show(this)
        }

        binding.flBtn.setSingleClick {
            // The value is nullable. A null bean makes buttonType.toString() track "null" and
            // falls through to the else branch, which launches the game.
            val bean = viewModel.gamePlayBean.value
            TrackUtil.gamePlayClick(bean?.buttonType.toString())
            when (bean?.buttonType) {
                1 -> {
                    finish()
                    WebEventManager.startGamePlay()
                    "/app/CocosActivity".navigation()
                }

                2 -> {
                    finish()
                    WebEventManager.startGamePlay()
                    "/app/CocosActivity".navigation()
                }

                3 -> {
                    // For type 3, propAdButtonType "1" launches directly; any other value, null
                    // included, plays a reward ad and launches only when onResult reports success.
                    when (WebEventManager.propAdButtonType) {
                        "1" -> {
                            finish()
                            WebEventManager.startGamePlay()
                            "/app/CocosActivity".navigation()
                        }

                        else -> {
                            AdManager.playRewardAd(
                                this,
                                "bizSceneCode=204",
                                "副玩法开始挑战",
                                onResult = { success, _, _ ->
                                    if (success) {
                                        finish()
                                        WebEventManager.startGamePlay()
                                        "/app/CocosActivity".navigation()
                                    }
                                })

                        }
                    }
                }

                4 -> {
                    // Types 4 and 5 stay on this page. bean is non-null here because buttonType
                    // matched, and the toast uses buttonTips, falling back to buttonNotes when
                    // buttonTips is null.
                    showToast(bean.buttonTips ?: bean.buttonNotes)
                }

                5 -> {
                    showToast(bean.buttonTips ?: bean.buttonNotes)
                }

                else -> {
                    // This covers any unknown buttonType and the null-bean case, and it launches
                    // the game like types 1 and 2.
                    finish()
                    WebEventManager.startGamePlay()
                    "/app/CocosActivity".navigation()
                }
            }

        }
        binding.tvWithdraw.setSingleClick {
            // withdrawalSuccessFlag 1 tracks success and reloads the page data. Any other flag, or
            // a null result, tracks dialogContent instead, and a tips dialog appears only when
            // dialogContent is non-null.
            Request.challengeWithdrawalApply().request(viewModel) { result ->
                if (result?.withdrawalSuccessFlag == 1) {
                    TrackUtil.toCashClick("5", "可提现")
                    viewModel.getGamePlay()
                } else {
                    TrackUtil.toCashClick("5", result?.dialogContent)
                    result?.dialogContent?.let {
                        GameChallengeTipsDialog.newInstance(it, "challengeContinue").show()
                    }
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        TrackUtil.gamePlayShow(trackFrom)
        // The challenge sound starts after a 2000 ms delay and is stopped in onDestroy.
        SoundUtil.playSound(this, R.raw.challenge, delay = 2000L)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.gamePlayBean.observe(this) {
            binding.tvPoolAmount.text = it.poolAmount.trimZero()
            binding.tvDivideAmount.text = it.divideAmount.trimZero()
            binding.tvJoinNumber.text = "参与人数:${it.joinNumber}   达标人数：${it.reachNumber}"
            binding.tvBtnNotes.text = it.buttonNotes
            binding.tvBalance.text = "余额：${it.userDailyDataResVo?.currentBalance.trimZero()}元"
            // Every update first restores the default look: ad tag hidden, default background and
            // colors, no pulse. Without this, a type 4 style or a running pulse from an earlier
            // value would carry over to the next one.
            binding.ivAdTag.visibility = View.GONE
            binding.flBtn.setBackgroundResource(R.drawable.game_play_btn)
            binding.tvBtnNotes.setStrokeColor("#267636")
            binding.tvBtnNotes.setTextColor(ColorUtil.parseColor("#F7FF2B"))
            cancelBtnAnim()
            // Types 1 to 3 pulse, and type 3 also shows the ad tag. Type 4 shows the ad tag with
            // the alternate background and colors, and type 5 only swaps the text image. Any other
            // type keeps the defaults with no pulse.
            when (it.buttonType) {
                1 -> {
                    binding.ivBtnText.setImageResource(R.drawable.game_play_btn_text)
                    startBtnAnim()
                }

                2 -> {
                    binding.ivBtnText.setImageResource(R.drawable.game_play_btn_text1)
                    startBtnAnim()
                }

                3 -> {
                    binding.ivAdTag.visibility = View.VISIBLE
                    binding.ivBtnText.setImageResource(R.drawable.game_play_btn_text1)
                    startBtnAnim()

                }

                4 -> {
                    binding.ivAdTag.visibility = View.VISIBLE
                    binding.ivBtnText.setImageResource(R.drawable.game_play_btn_text3)
                    binding.flBtn.setBackgroundResource(R.drawable.game_play_btn1)
                    binding.tvBtnNotes.setStrokeColor("#1F1F1F")
                    binding.tvBtnNotes.setTextColor(ColorUtil.parseColor("#FFFFFF"))
                }

                5 -> {
                    binding.ivBtnText.setImageResource(R.drawable.game_play_btn_text2)
                }

                else -> {
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        WebEventManager.callCocosFun("closeGamePlay")
    }

    /**
     * This holds the most recently started pulse. startBtnAnim overwrites the reference, so an
     * older set can only be stopped if cancelBtnAnim ran before it was replaced.
     */
    private var btnAnimatorSet: AnimatorSet? = null

    private fun cancelBtnAnim() {
        // The scale is reset to 1 because cancelling mid-pulse would otherwise leave the button
        // enlarged.
        binding.flBtn.scaleX = 1F
        binding.flBtn.scaleY = 1F
        btnAnimatorSet?.cancel()
        binding.flBtn.clearAnimation()
    }

    private fun startBtnAnim() {
        //放大
        btnAnimatorSet = AnimatorUtil.scaleAnimForever(binding.flBtn, 1F, 1.1F, 1F, 1000)
        // The set returned by scaleAnimForever is stored before start so later cancel calls can
        // reach it.
        btnAnimatorSet?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        SoundUtil.stopSound()
    }

    override fun onPause() {
        super.onPause()
        cancelBtnAnim()
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets curGameType to 0, reloads the data (the observer then restarts the
        // pulse if needed) and restarts the countdown, so returning from the game shows fresh
        // values.
        WebEventManager.curGameType = 0
        cancelBtnAnim()
        viewModel.getGamePlay()
        startCountTime()
    }

    private fun startCountTime() {
        val curTime = System.currentTimeMillis()
        val nextZeroTime = TimeUtil.tomorrowZeroTime()
        // This is the number of milliseconds left until the next midnight. For example, at
        // 23:59:30 it is 30000, which counts down 30 ticks; onFinish then calls this method again
        // to measure the following day.
        val time = nextZeroTime - curTime
        debugLog("time = $time", "startCountTime")
        // Any running countdown is cancelled so resumes and the onFinish restart never leave two
        // jobs running.
        timeJob?.cancel()
        // countDown takes ms and ticks whole seconds (the sub-second remainder is dropped); each
        // tick is multiplied back to milliseconds for formatting.
        timeJob = TimeUtil.countDown(time, onTick = {
            val timeText = TimeUtil.getTimeMS(it * 1000)
            debugLog("onTick timestamp = $it, timeText =$timeText", "startCountTime")
            binding.tvCountdown.text = timeText
        }, onFinish = {
            debugLog("onFinish", "startCountTime")
            startCountTime()
        }, scope = lifecycleScope)
    }
}
