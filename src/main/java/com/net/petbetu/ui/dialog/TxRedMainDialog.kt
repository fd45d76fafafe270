/*
 * Shows a full-height withdrawal dialog that asks the view model for reward data and, on each
 * emission, animates the total amount and fills a RecyclerView of withdrawal tiers joined by a
 * vertical progress bar. The observer gives every tier its first/last flags and its neighbours'
 * targets, which the adapter and processBarView then read to draw each row's bar pieces. Only on
 * the first showing ever, tracked in DataStoreManager.showVerBarAnim, per-row bar segments are
 * hidden while one overlay bar animates. When that animation finishes, the segments are restored.
 * Closing stops the sound and requests an interstitial ad, and block lets a caller react to a
 * withdraw click.
 */
package com.net.petbetu.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseDialogFragment
import com.net.common.databinding.DialogTxRedMainBinding
import com.net.common.databinding.ItemTixianRedMainBinding
import com.net.common.ext.startNumberDanceAnimation
import com.net.common.ext.toFloatOrZero
import com.net.common.manager.DataStoreManager
import com.net.common.manager.UserManager
import com.net.common.network.Request
import com.net.common.util.SoundUtil
import com.net.common.util.TrackUtil
import com.net.petbetu.bean.TxRedMainDialogItemBean
import com.net.petbetu.ui.vm.MinCommonViewModel
import com.net.petbetu.utils.ViewToast
import com.xtheme.base.XThemeBaseAdapter
import com.xtheme.base.setHtmlText
import com.xy.common.ext.debugLog
import com.xy.network.ext.request
import com.xy.xframework.extensions.dpToPx
import com.xy.xframework.extensions.format2F
import com.xy.xframework.extensions.setSingleClick
import kotlin.math.abs

/**
 * Registered as an ARouter route, so the dialog can be opened by path as well as through
 * newInstance.
 */
@Route(path = "/app/TxRedMainDialog")
class TxRedMainDialog : MBBaseDialogFragment<DialogTxRedMainBinding, MinCommonViewModel>() {

    companion object {
        fun newInstance(): TxRedMainDialog {
            // The Bundle is empty; none of the code here reads arguments.
            val args = Bundle()
            val fragment = TxRedMainDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_tx_red_main
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViewObservable() {
        super.initViewObservable()
        // The request is fired before the observer is attached; results arrive only through
        // mTxRedDataStoreLiveData, so the main container stays hidden until the first emission.
        viewModelDialog.getTxRedDialogData()
        viewModelDialog.mTxRedDataStoreLiveData.observe(this) {
            binding.clDialogMain.isVisible = true
            // The formatted amount is compared with the one cached in DataStoreManager. If they
            // match, the text is set directly. Otherwise the new value is cached and the title
            // counts up from 0, so the count-up plays only when the amount has changed since it
            // was last shown.
            val redAmount = format2F(it?.amount).apply {
                if (DataStoreManager.redAmount == this) {
                    binding.titleText.text = format2F(it?.amount)
                } else {
                    DataStoreManager.redAmount = this
                    binding.titleText.startNumberDanceAnimation(
                        0F,
                        this.toFloatOrZero()
                    )
                }
            }
            // A missing list becomes an empty one, so the flag, neighbour and animation steps
            // below simply do nothing.
            val dataSource = it.diamondWithdrawalItemVoList ?: arrayListOf()
            // With a single tier, that tier gets both minFlag and maxFlag, so convert hides both
            // its top and bottom bar pieces.
            dataSource.firstOrNull()?.minFlag = true
            dataSource.lastOrNull()?.maxFlag = true
            //计算差值
            val listSize = it.diamondWithdrawalItemVoList?.size ?: 0
            // Each row copies its neighbours' targets, with -1 when a neighbour's target is null.
            // For targets 10, 30, 100: row 1 gets prv 10 and next 100, row 2 gets prv 30. Row 0's
            // prvTarVal and the last row's nextTarVal are left as the bean holds them.
            dataSource.forEachIndexed { index, vo ->
                if (index > 0) vo.prvTarVal =
                    dataSource[index - 1].targetVal ?: -1
                if (index + 1 < listSize) vo.nextTarVal = dataSource[index + 1].targetVal ?: -1
            }
            // Becomes true only when the bar animation is skipped; it then triggers the scroll to
            // the first status-1 row below.
            var reEnterFlag = false
            // First-ever showing with data: every row's own bar segments are hidden so that only
            // the overlay bar in flBar is seen while it grows.
            if (!DataStoreManager.showVerBarAnim && dataSource.isNotEmpty()) {
                dataSource.forEach {
                    it.bgBarVis = false
                }
                binding.flBar.isVisible = true
                binding.disableRcvView.isVisible = true
                // The overlay swallows every touch, so the list cannot be scrolled or tapped until
                // the animation callback hides it.
                binding.disableRcvView.setOnTouchListener { v, event -> true }
                // Set before the animation starts, so later emissions and later openings take the
                // else branch and show the static bars.
                DataStoreManager.showVerBarAnim = true
                //计算需要移动的目标距离
                val h1 = 70.dpToPx()
                val max = h1 * dataSource.size - h1
                var p = 0F
                // p adds one step per row whose prvTarVal is not -1. A completed row adds a full
                // h1, and a row not past prv adds 0. Any other row adds a fraction chosen by its
                // target band: e.g. tar 100 with now 95 is in 76..120 with now above 90, giving
                // two thirds of h1. Targets of 51 to 75 and above 120 use the quarter steps.
                dataSource.forEach { voItem ->
                    val now = voItem.nowVal ?: 0
                    val tar = voItem.targetVal ?: 2
                    val prv = voItem.prvTarVal
                    if (prv != -1) {
                        val step = if (now >= tar) {
                            //完成
                            h1
                        } else {
                            if (now > prv) {
                                (if (tar in 0..50) {
                                    h1 / 2
                                } else if (tar in 76..120) {
                                    if (now <= 90) {
                                        h1 / 3
                                    } else {
                                        h1 / 3 * 2
                                    }
                                } else {
                                    if (now <= 140) {
                                        h1 / 4
                                    } else if (now > 160) {
                                        if (now <= 180) {
                                            h1 / 4 * 3 - 14.dpToPx()
                                        } else {
                                            h1 / 4 * 3
                                        }
                                    } else {
                                        h1 / 4 * 2
                                    }
                                })
                            } else {
                                0
                            }
                        }
                        p += step
                    }
                }
                // Longer bars run longer. A bar of 2.5 rows gives 700 + 2.5 × 300 = 1450 ms, while
                // any bar of one row or less takes a flat 1000 ms.
                val duration = if (p > h1) {
                    (700 + (p / h1) * 300)
                } else {
                    1000
                }
                debugLog("h1=${h1} h1/2=${h1 / 2} value=${p} max=${max} p=${p / max}% time=${duration}", "@CC")
                // When the bar reaches p out of max, the adapter's rows get bgBarVis back and are
                // fully rebound, and the overlay and touch blocker are removed.
                binding.verticalBar.setProgressValue(p, max.toFloat(), duration.toLong(), {
                    //动画完成
                    mTiXianItemAdapter.data.forEach { item -> item.bgBarVis = true }
                    mTiXianItemAdapter.notifyDataSetChanged()
                    binding.disableRcvView.isVisible = false
                    binding.flBar.isVisible = false
                })
            } else {
                // No animation here, so the row segments keep the visibility they already have and
                // the overlay and touch blocker are hidden at once.
                reEnterFlag = true
                binding.disableRcvView.isVisible = false
                binding.flBar.isVisible = false
            }
            // The remark is rendered as HTML text.
            binding.descText.setHtmlText(it.remark)
            // The first emission fills the adapter outright. Later ones go through the diff
            // callback, which matches rows by title.
            if (mTiXianItemAdapter.data.isEmpty()) {
                mTiXianItemAdapter.setList(dataSource)
            } else {
                mTiXianItemAdapter.setDiffNewData(dataSource.toMutableList())
            }
            if (reEnterFlag) {
                //定位到第一个可提现的一栏
                val index = it.diamondWithdrawalItemVoList?.indexOfFirst {
                    it.status == 1
                } ?: -1
                if (index > 0) {
                    binding.rcv.scrollToPosition(index)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // On the very first open this dialog only redirects. It hides its root to avoid a flash,
        // dismisses itself and shows the way-selection dialog, which opens a fresh one once a way is
        // saved. The dismissal also runs the sound stop and interstitial ad below. The early return
        // skips all setup.
        if (!DataStoreManager.showChooseTxWay) {
            DataStoreManager.showChooseTxWay = true
            binding.root.isInvisible = true
            dismissAllowingStateLoss()
            TxSelectWayDialog
                .newInstance()
                .setBtnCallBack(ShowRedMainAction).show()
            return
        }
        // Started 2000 ms after opening; dismissAllowingStateLoss stops it.
        SoundUtil.playSound(requireActivity(), R.raw.withdraw_red, delay = 2000)

        binding.vClose.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.rcv.adapter = mTiXianItemAdapter

        //自动提现
        binding.vCheck.isSelected =
            UserManager.userInfo.autoWithdrawalFlag == 1
        // The request sends the opposite of the current check state, and the checkbox flips only
        // in the success callback, so a failed save leaves it unchanged.
        binding.vCheck.setSingleClick(1500) {
            Request.saveUserInfoData(if (!binding.vCheck.isSelected) 1 else 0)
                .request {
                    binding.vCheck.isSelected = !binding.vCheck.isSelected
                }
        }

        binding.leftActionText.setSingleClick {
            // A null URL is passed on as an empty string.
            BrowserManager.openBrowser(BrowserParams(false, requireActivity(), Url.redBagH5 ?: ""))
        }
        // The agreement and rule links show only when their function switch equals 1. The left
        // link has no switch.
        binding.noticeText.isVisible = DataStoreManager.functionSwitchBean.diamond_withdrawal_user_agreement_switch == 1
        binding.noticeText.setSingleClick {
            BrowserManager.openBrowser(BrowserParams(false, requireActivity(), Url.tixianAgreementH5 ?: ""))
        }
        binding.rightActionText.isVisible = DataStoreManager.functionSwitchBean.diamond_withdrawal_rule_switch == 1
        binding.rightActionText.setSingleClick {
            BrowserManager.openBrowser(BrowserParams(false, requireActivity(), Url.tixianRuleH5 ?: ""))
        }
    }

    /**
     * Built lazily and shared by initView, which attaches it to the list, and by the observer,
     * which feeds it data.
     */
    internal val mTiXianItemAdapter by lazy {
        TiXianItemAdapter().apply {
            // title is the row identity for diffing, so two tiers with the same title are treated
            // as the same row. Contents are compared with ==.
            setDiffCallback(object : DiffUtil.ItemCallback<TxRedMainDialogItemBean>() {
                override fun areItemsTheSame(
                    oldItem: TxRedMainDialogItemBean,
                    newItem: TxRedMainDialogItemBean
                ): Boolean {
                    return oldItem.title == newItem.title
                }

                override fun areContentsTheSame(
                    oldItem: TxRedMainDialogItemBean,
                    newItem: TxRedMainDialogItemBean
                ): Boolean {
                    return oldItem == newItem
                }
            })
        }
    }

    /**
     * Inner class so that rows can reach the dialog's block, toast and processBarView.
     */
    inner class TiXianItemAdapter :
        XThemeBaseAdapter<TxRedMainDialogItemBean, ItemTixianRedMainBinding>(R.layout.item_tixian_red_main) {
        /**
         * Each colour is resolved once, on its first use in convert, through the adapter's
         * context.
         */
        private val color999 by lazy {
            ContextCompat.getColor(
                context,
                R.color.color_999
            )
        }
        private val colorTit by lazy {
            ContextCompat.getColor(
                context,
                R.color.color_tit
            )
        }
        private val colorNor by lazy {
            ContextCompat.getColor(
                context,
                R.color.color_400
            )
        }

        /**
         * Every bind resets visibility, alpha, backgrounds and listeners for the row's state,
         * because holders are recycled between rows.
         */
        override fun convert(
            holder: BaseDataBindingHolder<ItemTixianRedMainBinding>,
            item: TxRedMainDialogItemBean
        ) {
            holder.dataBinding?.apply {
                tvRate.text = item.rate
                tvTitle.text = item.title
                tvRemark.setHtmlText(item.remark)
                // Baseline: the first row never shows a top segment and the last row never shows a
                // bottom one, and all segments wait for bgBarVis. processBarView then refines the
                // two progress views.
                vTopProgress.isVisible = !item.minFlag && item.bgBarVis
                vBottomProgress.isVisible = !item.maxFlag && item.bgBarVis
                vTopTrack.isVisible = !item.minFlag && item.bgBarVis
                vBottomTrack.isVisible = !item.maxFlag && item.bgBarVis
                tvProgress.text = item.progressVal
                // Uses the same null defaults as the observer (now 0, target 2) to choose the
                // completed or pending badge background.
                if ((item.nowVal ?: 0) >= (item.targetVal ?: 2)) {
                    tvProgress.setBackgroundResource(R.drawable.bg_red_main_sel)
                } else {
                    tvProgress.setBackgroundResource(R.drawable.bg_red_main_df)

                }
                //处理背景
                processBarView(this, item)

                // Reset here because status 2 dims llContent to 0.6 and a recycled holder would
                // otherwise keep that.
                root.alpha = 1F
                llContent.alpha = 1F
                //处理按钮区域
                when (item.status) {
                    // Status 1 is the withdrawable state: active colours and withdraw button, no
                    // listener on the row itself.
                    1 -> {
                        //提现按钮
                        llCard.setBackgroundResource(R.drawable.bg_tx_rat_y)
                        tvWithdraw.setBackgroundResource(R.drawable.btn_red_tx)
                        tvTitle.setTextColor(colorTit)
                        tvRate.setTextColor(colorNor)

                        tvWithdraw.isVisible = true
                        ivDone.isVisible = false
                        ivPending.isVisible = false

                        tvWithdraw.setSingleClick {
                            // The click runs TiXianItemClickAction, then reports true to block,
                            // then rebinds this row at its current position.
                            TiXianItemClickAction(item, this@TxRedMainDialog, this@TiXianItemAdapter).invoke(it)
                            block?.invoke(true)
                            this@TiXianItemAdapter.notifyItemChanged(getItemPosition(item))
                        }

                        root.setOnClickListener(null)
                    }

                    // Status 2: the content is dimmed, the done icon is shown, and both the button
                    // and the row only toast tipContent.
                    2 -> {
                        //已领取
                        llContent.alpha = 0.6F
                        llCard.setBackgroundResource(R.drawable.bg_tx_rat_n)

                        tvRate.setTextColor(color999)
                        tvTitle.setTextColor(color999)
                        tvWithdraw.isVisible = false
                        ivDone.isVisible = true
                        ivPending.isVisible = false
                        tvWithdraw.setOnClickListener {
                            toast(item.tipContent)
                        }
                        root.setSingleClick {
                            toast(item.tipContent)
                        }
                    }

                    // Status 0 shows the pending icon and a differently styled button. Tapping the
                    // button toasts tipContent and records a tracking event, while tapping the row
                    // only toasts.
                    0 -> {
                        llCard.setBackgroundResource(R.drawable.bg_tx_rat_y)
                        tvTitle.setTextColor(colorTit)
                        tvRate.setTextColor(colorNor)
                        tvWithdraw.setBackgroundResource(R.drawable.btn_red_txing)
                        tvWithdraw.isVisible = true
                        ivDone.isVisible = false
                        ivPending.isVisible = true
                        tvWithdraw.setOnClickListener {
                            toast(item.tipContent)
                            TrackUtil.toCashClick("4", item.tipContent)
                        }
                        root.setSingleClick {
                            toast(item.tipContent)
                        }
                    }

                    else -> {
                        // Any other status gets grey text and no click handling.
                        llCard.setBackgroundResource(R.drawable.bg_tx_rat_n)
                        tvRate.setTextColor(color999)
                        tvTitle.setTextColor(color999)
                        tvWithdraw.setOnClickListener(null)
                        root.setOnClickListener(null)
                    }
                }

            }
        }
    }

    /**
     * Sets the segment above (vTopProgress) and below (vBottomProgress) the row from where nowVal
     * sits between prvTarVal, targetVal and nextTarVal. Higher target bands are cut into finer
     * sub-steps with vertical offsets. Every shown segment still obeys bgBarVis.
     */
    fun processBarView(
        binding: ItemTixianRedMainBinding,
        item: TxRedMainDialogItemBean
    ) {
        // Same null defaults as in the observer and convert.
        val now = item.nowVal ?: 0
        val tar = item.targetVal ?: 2
        val prv = item.prvTarVal
        val next = item.nextTarVal
        // Targets 0 to 25 show the top segment only when the tier is done and is not the first
        // row.
        if (tar in 0..25) {
            if (now >= tar && !item.minFlag) {
                binding.vTopProgress.setBackgroundResource(R.drawable.bg_red_main_jdt2)
                binding.vTopProgress.isVisible = item.bgBarVis
            } else {
                binding.vTopProgress.isVisible = false
            }
            binding.vTopProgress.translationY = 0F
        } else if (tar in 26..75) {
            if (now >= tar) {
                binding.vTopProgress.setBackgroundResource(R.drawable.bg_red_main_jdt2)

                binding.vTopProgress.isVisible = item.bgBarVis
            } else {
                binding.vTopProgress.isVisible = false
            }
            binding.vTopProgress.translationY = 0F
        } else if (tar in 76..120) {
            if (now >= tar) {
                binding.vTopProgress.setBackgroundResource(R.drawable.bg_red_main_jdt2)
                binding.vTopProgress.translationY = 0F

                binding.vTopProgress.isVisible = item.bgBarVis
            } else {
                // The gap from the previous target is cut into thirds. With prv 30 and tar 90, a
                // is 20, so now in 50..89 shows the segment lifted by 23.333dp, and now below 50
                // hides it.
                val a = (tar - prv) / 3
                if (now in (prv + a)..(prv + a * 3 - 1)) {
                    binding.vTopProgress.setBackgroundResource(R.drawable.bg_red_main_jdt2)
                    binding.vTopProgress.translationY = -23.333F.dpToPx()

                    binding.vTopProgress.isVisible = item.bgBarVis
                } else {
                    binding.vTopProgress.isVisible = false
                    binding.vTopProgress.translationY = 0F
                }
            }
        } else {
            if (now >= tar) {
                binding.vTopProgress.setBackgroundResource(R.drawable.bg_red_main_jdt2)
                binding.vTopProgress.translationY = 0F

                binding.vTopProgress.isVisible = item.bgBarVis
            } else {
                // The gap is cut into quarters. With prv 100 and tar 180, a is 20. Now in 140..160
                // lifts the segment 24.5dp, and now in 161..179 lifts it 17.5dp. The first range
                // wins at 160, and now below 140 hides the segment.
                val a = (tar - prv) / 4
                if (now in (prv + a * 2)..(prv + a * 3)) {
                    //上面
                    binding.vTopProgress.setBackgroundResource(R.drawable.bg_red_main_jdt2)
                    binding.vTopProgress.translationY = -24.5F.dpToPx()

                    binding.vTopProgress.isVisible = item.bgBarVis
                } else if (now in (prv + a * 3)..(prv + a * 4 - 1)) {
                    //下面

                    binding.vTopProgress.setBackgroundResource(R.drawable.bg_red_main_jdt2)
                    binding.vTopProgress.translationY = -17.5F.dpToPx()

                    binding.vTopProgress.isVisible = item.bgBarVis
                } else {
                    binding.vTopProgress.isVisible = false
                    binding.vTopProgress.translationY = 0F
                }
            }
        }

        // Bottom segment, small targets: with tar 10 and next 30, now 20 draws jdt2, now 30 or
        // more draws jdt3, and now 10 or less hides it.
        if (tar in 0..25) {
            if (now in (tar + 1) until next) {
                binding.vBottomProgress.setBackgroundResource(R.drawable.bg_red_main_jdt2)

                binding.vBottomProgress.isVisible = item.bgBarVis
            } else if (now >= next) {
                binding.vBottomProgress.setBackgroundResource(R.drawable.bg_red_main_jdt3)

                binding.vBottomProgress.isVisible = item.bgBarVis
            } else {
                binding.vBottomProgress.isVisible = false
            }
            binding.vBottomProgress.translationY = 0F
        } else if (tar in 26..75) {
            if (now in (tar + 1) until next) {
                // With tar 30 and next 90 a third is 20. Now in 31..49 draws jdt2 lifted 11.666dp,
                // and now in 50..89 draws jdt3 unshifted.
                if (now in tar..(tar + (abs(tar - next) / 3) - 1)) {
                    binding.vBottomProgress.setBackgroundResource(R.drawable.bg_red_main_jdt2)
                    binding.vBottomProgress.translationY = -11.666F.dpToPx()

                    binding.vBottomProgress.isVisible = item.bgBarVis
                } else {
                    binding.vBottomProgress.setBackgroundResource(R.drawable.bg_red_main_jdt3)
                    binding.vBottomProgress.translationY = 0F

                    binding.vBottomProgress.isVisible = item.bgBarVis
                }
            } else if (now >= next) {
                binding.vBottomProgress.setBackgroundResource(R.drawable.bg_red_main_jdt3)
                binding.vBottomProgress.translationY = 0F

                binding.vBottomProgress.isVisible = item.bgBarVis
            } else {
                binding.vBottomProgress.isVisible = false
                binding.vBottomProgress.translationY = 0F
            }
        } else {
            // The last row never shows a bottom segment in this band. With tar 100 and next 180, a
            // is 20. Now in 101..119 draws jdt2 lifted 17.5dp, now in 120..139 draws jdt2
            // unshifted, and now in 140..179 draws jdt3.
            if (now in (tar + 1) until next && !item.maxFlag) {
                val a = abs(tar - next) / 4
                if (now in tar..(tar + a - 1)) {
                    binding.vBottomProgress.setBackgroundResource(R.drawable.bg_red_main_jdt2)
                    binding.vBottomProgress.translationY = -17.5F.dpToPx()

                    binding.vBottomProgress.isVisible = item.bgBarVis
                } else if (now in (tar + a)..(tar + a * 2 - 1)) {
                    binding.vBottomProgress.setBackgroundResource(R.drawable.bg_red_main_jdt2)
                    binding.vBottomProgress.translationY = 0F

                    binding.vBottomProgress.isVisible = item.bgBarVis
                } else {
                    binding.vBottomProgress.setBackgroundResource(R.drawable.bg_red_main_jdt3)
                    binding.vBottomProgress.translationY = 0F

                    binding.vBottomProgress.isVisible = item.bgBarVis
                }
            } else if (now >= next && !item.maxFlag) {
                binding.vBottomProgress.setBackgroundResource(R.drawable.bg_red_main_jdt3)
                binding.vBottomProgress.translationY = 0F

                binding.vBottomProgress.isVisible = item.bgBarVis
            } else {
                binding.vBottomProgress.isVisible = false
                binding.vBottomProgress.translationY = 0F
            }
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // The sound is stopped on every dismissal, including the first-open redirect in initView.
        SoundUtil.stopSound()
        (activity as? AppCompatActivity)?.let {
            // The interstitial is requested only when the host activity is an AppCompatActivity.
            // The string is passed as a label for the ad call.
            AdManager.showInsertAdForRandom(it, "关闭红包提现弹窗触发--插屏广告")
        }
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    /**
     * Fills the whole window height.
     */
    override fun getHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getPageName(): String {
        return "红包提现主弹窗"
    }

    /**
     * Null unless set through setBtnCallBack. It is called with true after each withdraw click on
     * a status-1 row.
     */
    var block: ((Boolean) -> Unit)? = null

    /**
     * Returns the dialog itself so the setter can be chained before show().
     */
    fun setBtnCallBack(block: (Boolean) -> Unit): TxRedMainDialog {
        this.block = block
        return this
    }

    fun toast(t: String?) {
        // The toast is anchored to binding.clDialogMain.
        ViewToast.show(binding.clDialogMain, t)
    }
}
