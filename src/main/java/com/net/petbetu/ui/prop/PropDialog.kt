/*
 * Shows a blocking in-game prop offer dialog and loads a feed ad under it. initView picks the
 * icons, texts and tracking names from the type argument that newInstance stores. Accepting the
 * offer either uses the prop through a direct request or plays a reward ad first, depending on
 * WebEventManager.propAdButtonType, and then notifies the game that the prop animation has ended.
 * initView sets popName and trackDialogName, which the click handlers read later. Every close path
 * goes through dismissAllowingStateLoss, and declining a type "4" dialog also opens
 * GameFailDialog.
 */
package com.net.petbetu.ui.prop

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.ned.petmaster.R
import com.ned.xadv4.XFeedAd
import com.ned.xadv4.bean.AdTrackInfoBean
import com.ned.xadv4.iloadad.IFeedAdLoadListener
import com.ned.xadv4.iloadad.ITrackListener
import com.ned.xadv4.manage.XAdDataStoreManager
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogPropBinding
import com.net.common.ext.toIntOrZero
import com.net.common.manager.WebEventManager
import com.net.common.network.Request
import com.net.common.util.TrackUtil
import com.net.petbetu.ui.game.GameFailDialog
import com.xy.common.ext.debugLog
import com.xy.network.ext.request
import com.xy.xframework.dialog.list.IBaseDialogList
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.lifecycle.ActivityManager

@Route(path = "/app/PropDialog")
class PropDialog : MBBaseDialog<DialogPropBinding>() {
    /**
     * Read lazily at first use. The default "1" also applies when newInstance stored null, because
     * Bundle.getString falls back to the default for a null value.
     */
    val type by lazy { dialogArgument.getString("type", "1") }
    val num by lazy { dialogArgument.getString("num", "0") }
    /**
     * failTip and failBtnType are only passed to GameFailDialog when a type "4" dialog is
     * declined.
     */
    val failTip by lazy { dialogArgument.getString("failTip", "") }
    val failBtnType by lazy { dialogArgument.getString("failBtnType", "") }
    /**
     * Receives "1" on accept, "0" on a container tap and "-1" on a divider tap, always before the
     * handler dismisses the dialog or tracks anything.
     */
    var block: ((type: String) -> Unit)? = null
    /**
     * Ad name for the reward ad; initView replaces it per type, and an unknown type keeps this
     * default.
     */
    private var trackDialogName = "道具弹窗"
    /**
     * Tracking key set in initView; it stays empty for a type outside 1 to 4, so clicks are then
     * tracked with an empty name.
     */
    var popName = ""

    private fun showAd() {
        val feedAdView = XFeedAd(activity!!, 331, 196)
        // If no feed ad is configured, nothing is loaded into adContainer.
        if (XAdDataStoreManager.getAdConfig().feedAd.isNullOrEmpty()) return
        feedAdView.loadAd(
            binding.adContainer,
            object : IFeedAdLoadListener {
                override fun onAdClosed() {
                }

                override fun onAdClick(adId: String?, sdkName: String?, ecpmInfo: MediationAdEcpmInfo?) {
                    // Click and show events use the offer text in tvPropCount as their label,
                    // which initView sets before calling showAd.
                    TrackUtil.adClick(
                        null,
                        adId,
                        binding.tvPropCount.text.toString(),
                        "信息流广告",
                        null,
                        XAdDataStoreManager.adShowTime.feedAd,
                        null,
                        ecpmInfo
                    )
                }

                override fun onShow(isSuccess: Boolean, text: String?, ecpmInfo: MediationAdEcpmInfo?) {
                    if (isSuccess) {
                        TrackUtil.adShow(
                            null,
                            text,
                            binding.tvPropCount.text.toString(),
                            "信息流广告",
                            null,
                            XAdDataStoreManager.adShowTime.feedAd,
                            null,
                            ecpmInfo
                        )
                    }
                }
            },
            object : ITrackListener {
                override fun trackAdRequest(bean: AdTrackInfoBean?) {
                    super.trackAdRequest(bean)
                    // Request, fill and show-failure events are all relabelled with the same
                    // dialog ad name before sending; a null bean is passed on unchanged.
                    bean?.advertisingName = "道具弹窗--信息流广告"
                    TrackUtil.adRequestEvent(bean)
                }

                override fun trackAdFilling(bean: AdTrackInfoBean?) {
                    super.trackAdFilling(bean)
                    bean?.advertisingName = "道具弹窗--信息流广告"
                    TrackUtil.adFillingEvent(bean)
                }

                override fun trackAdShowFail(bean: AdTrackInfoBean?) {
                    super.trackAdShowFail(bean)
                    bean?.advertisingName = "道具弹窗--信息流广告"
                    TrackUtil.adFailedEvent(bean)
                }
            }
        )

    }

    /**
     * Back and outside taps cannot close the dialog, so the three click handlers in initListener
     * are the only ways to close it.
     */
    override fun cancelable(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun getHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override fun getLayoutId(): Int = R.layout.dialog_prop

    /**
     * Every close path calls this, so closing always tries an interstitial ad after dismissal when
     * the host is an AppCompatActivity.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        (activity as? AppCompatActivity)?.also {
            AdManager.showInsertAdForRandom(
                it,
                "关闭道具弹窗触发--插屏广告"
            )
        }
    }

    override fun initListener() {
        binding.llContent.setSingleClick {
            block?.invoke("1")
            // Type "4" offers the refresh-cars prop, so it is used as prop "1" and tracked as a
            // death click. For example, type "4" gives bizParams bizSceneCode=114@propType=1.
            val propType = if (type == "4") {
                TrackUtil.deathClick(popName, "1")
                "1"
            } else {
                TrackUtil.popClick(popName, "1")
                type
            }
            // With button type "1", the prop is used by request, and the dialog closes and
            // notifies the game inside the request's result block.
            if (WebEventManager.propAdButtonType == "1") {
                Request.gameUseProp(propType).request {
                    dismissAllowingStateLoss()
                    WebEventManager.notifyCocosDynamicEnd(propType = propType.toIntOrZero())
                }
            } else {
                AdManager.playRewardAd(
                    // Falls back to the topmost dialog-list activity when not attached to one
                    (activity as? AppCompatActivity) ?: (ActivityManager.activityStore.filter { it.get() is IBaseDialogList }.lastOrNull()?.get()) as? AppCompatActivity,
                    bizParams = "bizSceneCode=114@propType=${propType}",
                    adName = trackDialogName
                ) { isShowAd, _, showDynamic ->
                    if (isShowAd) {
                        // If the reward ad is not shown, the dialog stays open so the user can
                        // choose again.
                        dismissAllowingStateLoss()
                        // When the ad flow reports a dynamic animation, the end notice is not sent
                        // from here.
                        if (!showDynamic) {
                            debugLog("看完广告，没有动效弹窗", "DynamicEnd")
                            WebEventManager.notifyCocosDynamicEnd(propType = propType.toIntOrZero())
                        }
                    }
                }
            }
        }
        // Container and divider taps both decline the offer; they differ only in the value passed
        // to block.
        binding.flContainer.setSingleClick {
            block?.invoke("0")
            dismissAllowingStateLoss()
            // Declining the revive offer opens GameFailDialog with the stored tip and button type.
            if (type == "4") {
                GameFailDialog.newInstance(failTip, failBtnType).show()
                TrackUtil.deathClick(popName, "2")
            } else {
                TrackUtil.popClick(popName, "2")
            }
        }
        binding.viewDivider.setSingleClick {
            block?.invoke("-1")
            dismissAllowingStateLoss()
            if (type == "4") {
                GameFailDialog.newInstance(failTip, failBtnType).show()
                TrackUtil.deathClick(popName, "2")
            } else {
                TrackUtil.popClick(popName, "2")
            }
        }
    }

    override fun initView() {
        super.initView()
        // Hidden by default; only types 1 to 3 show the remaining-uses count built from num.
        binding.tvNum.visibility = View.GONE
        binding.tvNum.text = "本局还剩${num}次"
        // A type outside 1 to 4 keeps the layout's default images and texts, sets no popName and
        // tracks no show.
        when (type) {
            "1" -> {
                binding.imgArrow.setImageResource(R.drawable.prop_refresh_car)
                binding.imgIcon.setImageResource(R.drawable.prop_refresh_car_img)
                binding.tvPropCount.text = "刷新当前3辆车并退回箱子"
                binding.tvNum.visibility = View.VISIBLE
                popName = "刷新车"
                trackDialogName = "刷新车道具弹窗"
                TrackUtil.popShow(popName)
            }

            "2" -> {
                binding.imgArrow.setImageResource(R.drawable.prop_super_car)
                binding.imgIcon.setImageResource(R.drawable.prop_super_car_img)
                binding.tvPropCount.text = "选择一辆车切换为万能车"
                binding.tvNum.visibility = View.VISIBLE
                popName = "万能车"
                trackDialogName = "万能车道具弹窗"
                TrackUtil.popShow(popName)
            }

            "3" -> {
                binding.imgArrow.setImageResource(R.drawable.prop_reset)
                binding.imgIcon.setImageResource(R.drawable.prop_reset_img)
                binding.tvPropCount.text = "重新洗牌场上的箱子"
                binding.tvNum.visibility = View.VISIBLE
                popName = "洗牌"
                trackDialogName = "洗牌道具弹窗"
                TrackUtil.popShow(popName)
            }

            "4" -> {
                binding.imgArrow.setImageResource(R.drawable.prop_none_box)
                binding.imgIcon.setImageResource(R.drawable.prop_refresh_car_img)
                binding.tvPropCount.text = "是否刷新当前3辆车并继续游戏"
                binding.tvNum.visibility = View.GONE
                popName = "无可分类箱子"
                trackDialogName = "游戏复活弹窗"
                TrackUtil.deathShow(popName)
            }
        }
        // Runs last so that tvPropCount already holds the text that the ad tracking reads.
        showAd()
    }

    /**
     * Returns this, so it can be chained after newInstance before the dialog is shown.
     */
    fun setBtnCallBack(block: (type: String) -> Unit): PropDialog {
        this.block = block
        return this
    }

    companion object {
        /**
         * Null arguments are stored as null and replaced by the lazy defaults when read.
         */
        fun newInstance(type: String?, num: String?, failTip: String?, failBtnType: String?): PropDialog {
            val args = Bundle().apply {
                putString("type", type)
                putString("num", num)
                putString("failTip", failTip)
                putString("failBtnType", failBtnType)
            }
            return PropDialog().apply {
                arguments = args
            }
        }
    }
}
