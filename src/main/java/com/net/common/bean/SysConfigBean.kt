/*
 * Holds system config mostly as raw strings and nullable numbers, and uses fastjson to turn two
 * JSON strings into objects on first read. adCommonConfig parses ad_common_config into an
 * AdCommonConfig. splashAdConfigList parses splash_ad_track_percentage_config into a list of
 * SplashAdConfig. Each getter caches its result in its backing field, and only code inside the
 * class can set it.
 */
package com.net.common.bean

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference

class SysConfigBean{
    var app_game_shock_time: String? = null

    /**
     * 当前签到系统提示
     */
    var sign_calendar_reminder:String?=""


    var game_challenge_rule_content: String? = null  // 升级规则


    // 广告配置
    /**
     * 广告通用设置配置（高精度参数）
     */
    var ad_common_config: String? = null

    //广告通用设置配置实体类，首次读取时由ad_common_config解析
    var adCommonConfig : AdCommonConfig? = null
        private set
        get() {
            // A null field means the text has not been parsed yet, or the last parse gave null.
            // Null, blank or unparseable text yields null, so parsing runs again on every read
            // until it succeeds.
            if(field == null){
                field = try {
                    if (!ad_common_config.isNullOrBlank()) JSON.parseObject<AdCommonConfig>(ad_common_config, object :
                        TypeReference<AdCommonConfig>() {
                    }) else null
                }catch (e:Exception){
                    null
                }
            }
            return field
        }

    /**
     * 高精度预估ECPM、start参数的aes key
     */
    var ad_user_predict_ecpm_aes_key:String?=null

    // 事件追踪
    /**
     * 事件追踪开屏广告配置，解析为SplashAdConfig列表
     */
    var splash_ad_track_percentage_config:String?=null
    var splashAdConfigList : List<SplashAdConfig>?=null
    private set
    get() {
        // If parsing throws, the stack trace is printed and the field stays null, so the next read
        // tries again.
        if(field == null){
            try {
                field = JSON.parseArray(splash_ad_track_percentage_config, SplashAdConfig::class.java)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        return try {
            field
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    }

    /**
     * 事件追踪插屏广告 Map<Int, Int> key 追踪类型 value 百分比%
     */
    var insert_ad_percentage_config:String?=null
    // 日志上送
    /**
     * 前端日志的缓存长度(maxSize)
     */
    var net_log_cache_length:Int ?=0

    /**
     * 前端日志的缓存时间(超过时长清除缓存)
     */
    var net_log_cache_seconds:Int?=0


    /**
     * 首页广告展示类型=1（大型布局） 插屏 多少次广告
     */
    var app_center_ad_show_number:Int?=0
    /**
     * 切换第一次 ,第二次显示插屏
     */
    var app_second_time_show_ad_time:Long?=null

    //获取权限弹框提示次数
    var ad_check_location_permissions_count:Int?=null

    // 插屏显示样式 0折叠 1：大型
    var ad_big_layer_show_flag:Int?=0

    // 提现 布局样式 0折叠 1：大型
    var withdrawal_page_layer_show_flag:Int?=0

    // 当天广告缓存时间（小于这个时间只会加载一次广告）
    var client_ad_cache_time:Long?=null

    //跳过广告时，检查广告是否有效，如果跳过广告时，出现黑屏则开启这个
    var skip_ad_validate:Int?=0

    var show_gray_theme: Int?=0
}
