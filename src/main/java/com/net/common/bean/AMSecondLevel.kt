package com.net.common.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.net.common.manager.WebEventManager
import com.xy.common.ext.toJsonString
import kotlin.jvm.JvmField

class AMSecondLevel {
    /**
     * 0:不是视频广告，1:是视频广告
     */
    @JvmField
    var is_right: String? = null
    /**
     * 广告行为， 1-6 ,1(入app广告)2(任务广告)3(dup广告)4(直接退出广告)5(签到7天广告)6(插屏广告)
     */
    var ad_status: String? = null
    /**
     * 广告ID (String)
     */
    var advertising_id: String? = null
    /**
     * 广告名称 (String)
     */
    var advertising_name: String? = null
    /**
     * ⼴广告渠道来源，因为广告 ID 不同平台会重复，需要拼
    接平台起到区分作⽤用，现在是 GoogleAdmob:1
     */
    var advertising_platform: Int? = null
    /**
     * 渠道名称
     */
    var advertising_platform_name: String? = null
    /**
     * 广告位置 (String)
     */
    var advertising_space: String? = null
    /**
     * 广告类别，incentive:激励广告，interstitial:插屏 (String)
     */
    var advertising_type: String? = null
    /**
     * 红包提现协议类型协议类:(String)
     */
    var agreement_type: String? = null
    /**
     * 资源id (String)
     */
    var art_data_id: String? = null
    /**
     * 资源名称 (String)
     */
    var art_item_name: String? = null
    /**
     * 组件类型 (String)
     */
    var art_type: String? = null
    /**
     * 竞价类型 竞价获得>bid，兜底获得>fill (String)
     */
    var bidding_type: String? = null
    /**
     * 是否签到 ，true:已经签到，false未签到
     */
    var check_or_not: String? = null
    /**
     * 选集来源，button-点击按钮，arrow-滑动箭头
    (String)
     */
    var choice_type: String? = null
    /**
     * 弹窗组件名字 (String)
     */
    var choose_name: String? = null
    /**
     * 返回键跳转目标 (String)
     */
    var click_back: String? = null
    /**
     * 按钮点击事件编码，跟随接⼝口返回 (String)
     */
    var click_code: String? = null
    /**
     * 广告⽐比特率 (String)
     */
    var code_bits: String? = null
    /**
     * 金币ID (String)
     */
    var coin_id: String? = null
    /**
     * 金币数量 (String)
     */
    var coin_num: String? = null
    /**
     * 内容id 短剧id (String)
     */
    var content_id: String? = null
    /**
     * 模板名字 (String)
     */
    var content_type: String? = null
    /**
     * 自定义 (String)
     */
    var customdata: String? = null
    /**
     * 设备id (String)
     */
    var device_id: String? = null
    /**
     * 本条广告 eCPM (String)
     */
    var ecpm: String? = null
    /**
     * 错误含义 (String)
     */
    var error_data: String? = null
    /**
     * 报错内容 (String)
     */
    var errormsg: String? = null
    /**
     * 失败判定失败状态码 (String)
     */
    var fail_code: String? = null
    /**
     * 失败原因 (String)
     */
    var fail_reason: String? = null
    /**
     * gm后台下发的 abtest_id (String)
     */
    var gm_abtest: String? = null
    /**
     * 引导名字 (String)
     */
    var guide_name: String? = null
    /**
     * 引导组件顺序
     */
    var guide_order: Int? = null
    /**
     * 是否成功,1:广告填充失败， 2:广告填充成
    功， 3:未布广告， 4:广告渲染成功， 5:广
    告渲染失败， 6:广告点击， 7:广告播放开始，８：广
告播放关闭
     */
    var if_adv: String? = null
    /**
     * 作品/漫剧/图集/图文的id (String)
     */
    var item_id: String? = null
    /**
     * 音乐id (String)
     */
    var music_id: String? = null
    /**
     * 音乐名字 (String)
     */
    var music_name: String? = null
    /**
     * 订单渠道 <W: wxpay, A: alipay, R:rmb,F:fallscoin,
     * SG:singlegold,C:coin,> (String)
     */
    var order_type: String? = null
    /**
     * 包名 (String)
     */
    var package_type: String? = null
    /**
     * 参数数据 (String)
     */
    var parameter_data: String? = null
    /**
     * 闪屏图片id (String)
     */
    var part_no: String? = null
    /**
     * 支付金额(元) (String)
     */
    var pay_amount: String? = null
    /**
     * 支付id (String)
     */
    var pay_id: String? = null
    /**
     * 支付名字 (String)
     */
    var pay_name: String? = null
    /**
     * 支付来源 + 支付渠道, 连接Event=pay_buttom (String)
     */
    var pay_source: String? = null
    /**
     * 权限类型（string）功能类
     */
    var peimission_type: String? = null
    /**
     * 弹窗名称（String）
     */
    var pop_name: String? = null
    /**
     * 弹窗类型（String）
     */
    var pop_type: String? = null
    /**
     * 广告位位置 (String)
     */
    var position: String? = null
    /**
     * 推送内容 (String)
     */
    var push_name: String? = null
    /**
     * 推荐短剧id (String)
     */
    var recom_skits_id: String? = null
    /**
     * 红包id (String)
     */
    var redbag_id: String? = null
    /**
     * 父级模块id（例：recommend_short_01） (String)
     */
    var resource_fatherid: String? = null
    /**
     * 策略id (String)
     */
    var resource_id: String? = null
    /**
     * 跳转来源名字 (String)
     */
    var resource_name: String? = null
    /**
     * 具体坑位位置（例：2）或者更详细路径，如有子
    级模块xxx|xxx (String)
     */
    var resource_position: String? = null
    /**
     * 如果跳转的为剧，资源类型<banner/button/category/le
    afletrack/card/recommend_short/swipe/trackcard/brand
    _resource/theme_picture> (String)
     */
    var resource_type: String? = null
    /**
     * 编码位数 区分广告加载时所需的编码分段的数量 (String)
     */
    var segment_id: String? = null
    /**
     * 广告位累计展现次数 (String)
     */
    var show_num: String? = null
    /**
     * 可选值: 广告成功时:show, click / 广告失败
    时:fill / 广告兜底成功时:fill_show, fill_click (String)
     */
    var show_source: String? = null
    /**
     * 播放行为类型，end-播放完成，choice-选集，flag-
    标志位，jump-中插弹窗跳转，done-解锁 (String)
     */
    var show_type: String? = null
    /**
     * 短剧ID，如果param中有series_id，则=series_id.否则为-
    1 (String)
     */
    var skits_id: String? = null
    /**
     * 剧名 (String)
     */
    var skits_name: String? = null
    /**
     * 来源 (String)
     */
    var skits_source: String? = null
    /**
     * 频道类型 id (String)
     */
    var sort_id: String? = null
    /**
     * 频道类型 名字 (String)
     */
    var sort_name: String? = null
    /**
     * 任务名称
     */
    var task_name: String? = null
    /**
     * 任务状态则为:TaskStatus.ready_to_be
    _tested
     */
    var task_state: String? = null
    /**
     * 标题 (String)
     */
    var title: String? = null
    /**
     * 未提现名字 (String)
     */
    var uncash_name: String? = null
    /**
     * UncashType 平台未提现的类型
     */
    var uncash_type: String? = null
    /**
     * 解锁⾦金币数 (String)
     */
    var unlock_coin: String? = null
    /**
     * 解锁话数标签 (String)
     */
    var unlock_part: String? = null
    /**
     * 跳转链接 (String)
     */
    var url: String? = null

    /**
     * 付费用户ID(默认用户ID)1-3 (String)
     */
    var game_level: String? = WebEventManager.getGameLevel()
    /**
     * 付费用户ID(默认用户ID) 1-4
     */
    var user_level: String? = WebEventManager.getUserLevel()

    /**
     * Converts this object to a String-to-String map by way of its JSON text. Returns null in
     * three cases: no JSON text, blank JSON text, or a parse failure. Callers must handle null
     * rather than expect an empty map.
     */
    fun toMap(): Map<String, String>? {
        // A blank string is turned into null here, so it is never handed to the parser.
        return toJsonString()?.takeIf { it.isNotBlank() }?.let {
            try {
                // The anonymous TypeReference subclass keeps the full generic type Map<String,
                // String> at runtime, which a plain class literal would lose to erasure.
                JSON.parseObject(it, object : TypeReference<Map<String, String>>() {})
            } catch (e: Exception) {
                // Any parse error is swallowed and reported as null, so one value that cannot be
                // read drops the whole map instead of throwing to the caller.
                null
            }
        }
    }

}
