/*
 * Holds feature switches as nullable Ints with defaults set at declaration. Two switches,
 * first-launch ad preloading and the agreement dialog, start at 1, and the rest start at 0.
 */
package com.net.common.bean

import androidx.annotation.Keep

@Keep
class FunctionSwitchConfigBean {
    //应用首次进入预加载激励视频广告开关
    var enable_first_pre_load_ad_switch:Int?=1

    //隐私政策弹框开关
    var app_agreement_dialog_switch:Int?=1

    //防沉迷弹框开关
    var prevent_addiction_switch:Int?=0
    //金币提现用户协议弹框
    var coin_withdrawal_user_agreement_switch:Int?=0
    //用户协议设计自动勾选开关
    var agreement_auto_select_switch:Int?=0
    //钻石提现用户协议弹框开关
    var diamond_withdrawal_user_agreement_switch:Int?=0
    //用户建议反馈入口开关
    var user_advise_enter_switch:Int?=0
    //钻石提现规则开关
    var diamond_withdrawal_rule_switch:Int?=0
    //金币提现规则开关
    var coin_withdrawal_rule_switch:Int?=0
    //等级提现规则开关
    var grade_withdrawal_rule_switch:Int?=0
    //接口日志上送开关
    var net_log_upload_disable_switch:Int?=0
    //审查推送权限弹窗开关
    var examine_push_authority_dialog_switch:Int?=0
}
