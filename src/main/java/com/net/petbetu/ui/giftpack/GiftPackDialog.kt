/*
 * Shows the pet encounter gift pack dialog. It loads the luck bag info into the list and texts,
 * and it closes after the reward is claimed, after a reward ad is dismissed, or on a
 * giftPackDismiss event. The shared isShowed flag lets only one instance show at a time, so a
 * second instance closes itself in initView. Both dismissDialog and onDestroy clear the flag, and
 * only the shown instance notifies WebEventManager when it is destroyed.
 */
package com.net.petbetu.ui.giftpack

import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseDialogFragment
import com.net.common.base.MBBaseViewModel
import com.net.common.databinding.DialogGiftPackBinding
import com.net.common.manager.WebEventManager
import com.net.common.network.Request
import com.net.common.util.TimeUtil
import com.net.common.util.TrackUtil
import com.net.petbetu.bean.LuckBagBean
import com.ned.petmaster.R
import com.xtheme.base.setHtmlText
import com.xy.network.ext.request
import com.xy.xframework.extensions.setSingleClick

/**
 * @describe 游戏礼包对话框
 */
@Route(path = "/app/GiftPackDialog")
class GiftPackDialog : MBBaseDialogFragment<DialogGiftPackBinding, MBBaseViewModel>() {
    private var adapter: GiftPackAdapter? = null
    private var luckBagBean: LuckBagBean? = null
    /** Whether this instance is the one shown, so a duplicate's end leaves the flag alone. */
    private var shown = false

    companion object {
        /**
         * Shared across all instances; it is set in initView and cleared in dismissDialog and in
         * the shown instance's onDestroy.
         */
        var isShowed = false
    }

    override fun dismissDialog() {
        super.dismissDialog()
        isShowed = false
    }

    override fun initView() {
        super.initView()
        // A duplicate closes at once without marking itself shown, so its onDestroy skips the
        // reset.
        if (isShowed) {
            dismissAllowingStateLoss()
            return
        }
        isShowed = true
        shown = true
        TrackUtil.giftPackShow("宠物奇遇弹窗")
        adapter = GiftPackAdapter()
        binding.recyclerList.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerList.adapter = adapter
        binding.recyclerList.itemAnimator = null
        Request.getLuckBagDialogInfo().request(viewModelDialog) {
            this.luckBagBean = it
            adapter?.setList(it?.dataList)
            binding.firstText.text = it?.totalRedPack
            binding.thirdText.text = it?.doubleRedPack
            // totalTime is parsed as a long; a missing or non-numeric value gives 0 for the
            // formatted duration.
            val duration = it?.totalTime?.toLongOrNull() ?: 0L
            binding.tvTip.setHtmlText("在您离开的 <font color='#FFE101'>${TimeUtil.getTimeZh(duration)}</font> 宠物们遇到了如下奇遇：")
        }
        binding.firstButton.setSingleClick {
            TrackUtil.giftPackClick("1")
            Request.receiveLuckBagReward().request {
                dismissAllowingStateLoss()
            }
        }
        binding.secondButton.setSingleClick {
            TrackUtil.giftPackClick("2")
            // Only a dismissed ad closes the dialog; the ecpm and fill values are ignored.
            AdManager.playRewardAd(
                requireActivity() as AppCompatActivity,
                "bizSceneCode=403",
                "奇遇礼包-激励视频广告"
            ) { isDismiss, ecpmInfo, isFill ->
                if (isDismiss) {
                    dismissAllowingStateLoss()
                }
            }
        }
        // Observed with this dialog as lifecycle owner, so a giftPackDismiss post closes it while
        // it is alive.
        LiveEventBus.get<Any>("giftPackDismiss").observe(this) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is also reset here, so it clears even if the dialog closes without going
        // through dismissDialog; a duplicate that closed itself at once leaves both alone.
        if (!shown) return
        isShowed = false
        WebEventManager.notifyCocosDynamicEnd()
    }

    override fun getLayoutId(): Int = R.layout.dialog_gift_pack

    override fun getGravity(): Int = Gravity.CENTER

    override fun fitsSystemWindows(): Boolean = false

    override fun getHeight(): Int = LayoutParams.MATCH_PARENT
}
