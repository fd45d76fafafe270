/*
 * Keeps app settings in one process-wide object, plus a global config that is parsed once and
 * cached. globalConfig reads a JSON string from XThemeDataStoreManager and turns it into a
 * SysConfigBean. On that first successful parse it also pushes ad flow icons, an ad key and
 * net-log limits into XAdManager and NetLogManager. Every other member is a delegated property:
 * plain values go through property() into the "AppCommonStore" store, and typed JSON values go
 * through jsonProperty() into the "AppJsonStore" store.
 */
package com.net.common.manager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.ned.petmaster.R
import com.ned.xadv4.manage.XAdManager
import com.net.common.bean.EcpmConfig
import com.net.common.bean.FunctionSwitchConfigBean
import com.net.common.bean.ShortcutBean
import com.net.common.bean.SysConfigBean
import com.net.common.bean.WebPreload
import com.net.common.ui.activity.PetExceptionBean
import com.net.common.ui.activity.PetWeightBean
import com.xtheme.store.XThemeDataStoreManager
import com.xy.common.dataStore.DataStoreTools
import com.xy.netlog.NetLogManager

object DataStoreManager {

    /**
     * Set only inside globalConfig after a parse succeeds and never cleared in this object, so a
     * later change to the stored config string is not picked up by this getter.
     */
    private var mSysConfigBean: SysConfigBean? = null

    /**
     * A blank string or a parse failure returns a new empty SysConfigBean on every call and leaves
     * the cache null, so the next read tries to parse again.
     */
    val globalConfig: SysConfigBean get() {
        val globalConfig = XThemeDataStoreManager.getGlobalConfig()
        if (globalConfig.isNotBlank()) {
            try {
                val sysConfigBean = mSysConfigBean
                // The XAdManager and NetLogManager settings below run only on the call that fills
                // the cache, not on later calls that return the cached bean.
                if (sysConfigBean == null) {
                    val sysConfigBean = JSON.parseObject(
                        globalConfig,
                        SysConfigBean::class.java
                    )
                    mSysConfigBean = sysConfigBean
                    // Only a flag of exactly 1 sets an icon; any other value leaves XAdManager's
                    // icon as it was.
                    if (sysConfigBean.withdrawal_page_layer_show_flag == 1)
                        XAdManager.setFlowPicIdByLeftTop(R.drawable.icon_ad_top_flow)
                    if (sysConfigBean.ad_big_layer_show_flag == 1)
                        XAdManager.setFlowPicIdByCenter(R.drawable.icon_ad_center_flow)
                    // A null key in the config keeps whatever key XAdManager already holds.
                    XAdManager.ad_user_predict_ecpm_aes_key =
                        sysConfigBean.ad_user_predict_ecpm_aes_key
                            ?: XAdManager.ad_user_predict_ecpm_aes_key

                    // The value is multiplied by 1024, so a config value of 5 gives 5120. A null
                    // value becomes 0, and any value of 2 or less leaves NetLogManager's current
                    // size unchanged.
                    val fileSize = sysConfigBean.net_log_cache_length ?: 0
                    if (fileSize > 2) {
                        NetLogManager.cacheFileSize = fileSize * 1024
                    }
                    // Seconds are converted to milliseconds, so 3 gives 3000L. A null value
                    // becomes 0, and values of 0 or 1 are ignored.
                    val idleTime = sysConfigBean.net_log_cache_seconds ?: 0
                    if (idleTime > 1) //1 second
                        NetLogManager.idleTimeGap = idleTime * 1000L
                    return sysConfigBean
                } else
                    return sysConfigBean
            } catch (e: Exception) {
                // The error is only printed, and control falls through to the empty default bean.
                e.printStackTrace()
            }
        }
        return SysConfigBean()
    }

    /**
     * Builds a delegate that stores a value as JSON under the store name "AppJsonStore". The
     * TypeReference keeps generic types such as Map or List intact when the value is read back.
     */
    private fun <T> jsonProperty(
        type: TypeReference<T>, default: T, name: String? = null
    ): DataStoreTools.MMKVJsonProperty<T> {
        return DataStoreTools.MMKVJsonProperty(
            type, default, name, "AppJsonStore"
        )
    }

    /**
     * Builds a delegate for plain values under the store name "AppCommonStore"; the type of the
     * default argument fixes the type of the property.
     */
    private fun <T> property(
        default: T, name: String? = null
    ): DataStoreTools.MMKVCommonProperty<T> {
        return DataStoreTools.MMKVCommonProperty(
            default, name, "AppCommonStore"
        )
    }

    /**
     * None of the delegates below passes a name, so each one relies on the default name handling
     * of DataStoreTools.
     */
    var isAgreeFirstRule by property(false)
    var isDeveloperModel by property(false)

    //应用市场渠道（主渠道）
    var customChannel by property("")

    // 推广渠道（子渠道）
    var customTrackChannel by property("")

    //手动填写的域名
    var customDomain by property("")
    var releaseDebug by property(false)

    //当天已经展示的开屏广告Id和展示时间列表
    var startJumpShowTimeList by jsonProperty(
        object : TypeReference<HashMap<String, Long>>() {}, hashMapOf()
    )

    //是否命中黑产用户
    var isBlackPeople by property(false)
    /**
     * Starts as true, unlike most flags here, which start as false.
     */
    var isFirstStart by property(true)

    var webPreload by jsonProperty(
        object : TypeReference<Map<String, WebPreload>>() {}, linkedMapOf()
    )

    //自传广告空间配置信息
    var customAdData by jsonProperty(
        object : TypeReference<Map<String, String>>() {}, linkedMapOf()
    )

    //是否关闭广告
    var closeAd by property(false)
    /**
     * Defaults to false until it is written.
     */
    var showChooseTxWay by property(false)

    //是否展示首页底部下载导航提示动画
    var showVerBarAnim by property(false)

    var clSlibTips by property(false)

    //是否展示新增的剧情测试滑动引导
    var showQuizSlideGuide by property(true)

    //上次商城列表类型，筛选框选择后，强制持久化该值
    var currentDramaListTab by property("")

    //是否第一次发送核心链路中得消息
    var isTodayFirstSendMsgDayStr by property("")

    //需要显示VIP悬浮球
    var needShowVipFloatView by property("")

    //应用今天启动的次数
    var appTodayStartTimes by property(0)

    //应用启动总次数
    var appTotalStartTimes by property(0)

    //应用每次启动时的时间戳
    var appStartTimeMillis by property(0L)

    //App启动时的日期用于区分总启动次数和今日启动次数
    var appStartTimeStr by property("")

    /**
     * Holds a day string, empty until first written.
     */
    var circleAutoClickCountDayStr by property("")

    //更新弹框展示
    var updateDialogShowMap by jsonProperty(
        object : TypeReference<HashMap<Int, Int>>() {}, hashMapOf()
    )

    //弹窗最后一次展示时间
    var updateDialogLastShowTime by property(
        System.currentTimeMillis()
    )

    /**
     * Starts at 0.
     */
    var updateDialogDayShowNum by property(0)

    //广告多功能-开关配置
    var functionSwitchBean by jsonProperty(
        object : TypeReference<FunctionSwitchConfigBean>() {},
        FunctionSwitchConfigBean()
    )

    //搜索历史记录
    var historySearchList by jsonProperty(
        object : TypeReference<List<String>>() {}, arrayListOf()
    )

    //权限拒绝记录
    var permissionDenyList by jsonProperty(
        object :
            TypeReference<MutableMap<String, Int>>() {}, linkedMapOf()
    )

    //是否开启防取证
    var preventCheat by property(false)
    var startGameSwitch by property(false)

    /**
     * An empty string means no id has been stored yet.
     */
    var deviceUniqueId by property("")

    //OSSToken记录
    var mOssTokenExpireTime: Long by property(0L)
    /**
     * Defaults to 0L; read it together with mOssTokenExpireTime above.
     */
    var mOssTokenRequestTime: Long by property(0L)

    /**
     * Pairs a Long date, 0L when never stored, with the count on the next line.
     */
    var showInsertAdDateForUnlock by property(0L)
    var showInsertAdNumForUnlock by property(0)

    //挽留弹窗展示信息
    var showDetainmentDialogNum by property(0)
    /**
     * Defaults to 0L, paired with showDetainmentDialogNum.
     */
    var showDetainmentDialogDate by property(0L)

    //插屏广告展示信息
    var showInsertAdNum by property(0)
    /**
     * Defaults to 0L, paired with showInsertAdNum.
     */
    var showInsertAdDate by property(0L)

    //签到-日历提醒
    var signCalendarRemind by property(false)
    /**
     * Defaults to 0L.
     */
    var calendarRemindTime by property(0L)

    //提现等级
    var withdrawalRedLevel by property("")
    var withdrawalCoinLevel by property("")

    //上传记录
    var uploadDramaTimeMap by jsonProperty(
        object : TypeReference<Map<String, Long>>() {}, linkedMapOf()
    )

    var unLockedPackListMap by jsonProperty(
        object : TypeReference<Map<String, String>>() {}, linkedMapOf()
    )

    //用户收藏的ID和更新时间
    var favoriteDramaList by jsonProperty(
        object : TypeReference<Map<String, String>>() {}, linkedMapOf()
    )

    /**
     * Defaults to 0L when nothing has been stored.
     */
    var lastMessageTime by property(0L)

    //聊天是否展示隐私弹窗
    var isShowChatPrivacyDialog by property(true)

    //聊天是否展示权限提示框
    var isShowPermissionExplain by property(true)

    //是否允许权限
    var allowPermission by property(false)

    //首次登录提示框设置
    var firstLoginTip by property(true)

    //是否显示引导
    var needShowSplashGuide by property(true)

    //通知设置，初始值为false
    var noticeEnable by property(false)

    //通知权限弹窗修改使用
    var notifyPermission by property(true)

    //个性化推荐推送设置
    var personalRecommend by property(false)

    //已经看广告次数
    var showRewardTime by property(0)

    //用户引导标识一：1展示，0关闭(默认)
    var userGuideFlag1 by property(0)

    //用户引导标识二：1展示，0关闭(默认)
    var userGuideFlag2 by property(0)

    //用户引导标识三：1展示，0关闭(默认)
    var userGuideFlag3 by property(0)

    //用户引导标识四：1展示，0关闭(默认)
    var userGuideFlag4 by property(0)

    //体重记录
    var petWeightBeans by jsonProperty(
        object : TypeReference<MutableList<PetWeightBean>>() {}, arrayListOf()
    )

    //异常记录
    var petExceptionBeans by jsonProperty(
        object : TypeReference<MutableList<PetExceptionBean>>() {}, arrayListOf()
    )

    /**
     * Defaults to an empty string.
     */
    var articleContent by property("")

    //插屏广告展示次数记录
    var showInsertAdCount by property(0)

    //本地开关
    var localFlagDm by property(1)
    /**
     * Defaults to 1, like localFlagDm.
     */
    var localFlagMusic by property(1)
    var localFlagVoice by property(1)

    //游戏等级
    var gameLevel by property(-1)

    /**
     * Kept as a String with a default of "0" rather than as a number, as are cashAmount and
     * redAmount below.
     */
    var levelAmount by property("0")

    //用户现金
    var cashAmount by property("0")

    //用户红包
    var redAmount by property("0")

    //用户IPv6是否上传标记位
    var uploadIPv6Finish by property(false)

    //快捷方式列表
    var shortcutList by jsonProperty(
        object : TypeReference<List<ShortcutBean>?>() {}, arrayListOf()
    )

    //标签ecpm配置
    var tagEcpmConfig by jsonProperty(
        object : TypeReference<EcpmConfig>() {}, EcpmConfig()
    )
}
