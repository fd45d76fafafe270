// Stand-in for the app's server: its in-memory state (users with their coins, balances, level,
// claimed tasks, lucky bag, challenge, withdrawals and settings; feedback; server-side switches).
// Amounts of money are kept in cents (fen); 100 coins are worth one cent.
package server

import com.alibaba.fastjson.JSONObject
import java.time.LocalDate
import java.util.UUID

data class Recorded(val method: String, val path: String, val query: Map<String, String>, val body: String)

data class Feedback(val userId: Long?, val text: String, val phone: String, val sourcePlatform: String?)

/** One payout; [status] as the records answer it (10 waiting, 20 paying, 30 paid, 40 failed). */
data class Withdrawal(
    val id: Long, val amountCents: Long, val bizType: Int, val bizMetaId: Int?, val time: Long,
    var status: Int = 30, val remark: String = ""
)

data class ChallengeDay(val day: String, val poolCents: Long, val reachNumber: Int, val divideCents: Long)

class Challenge {
    var freeTimes = 1
    var adTimes = 3
    var usedTimes = 0
    var balanceCents = 0L
    var poolCents = 1_000_000L
    var joinNumber = 0
    var reachNumber = 0
    val history = mutableListOf<ChallengeDay>()
}

class User(val id: Long, val deviceId: String) {
    var token: String = UUID.randomUUID().toString().replace("-", "")
    var nickname = "用户$id"
    var avatar: String? = null
    var phone: String? = null
    var wechatOpenId: String? = null
    var wechatUnionId: String? = null
    val wechatBound: Boolean get() = wechatOpenId != null

    /** 99 = guest (not bound), 1 = phone, 2 = WeChat. */
    var loginType = 99
    val inviteCode = "P%06d".format(id)
    val createdAt = System.currentTimeMillis()
    var coins = 0L
    var cashCents = 0L
    var diamondCents = 0L
    var level = 1
    var realName: String? = null
    var idCardNo: String? = null

    /** What saveUserInfoData saved: autoWithdrawalFlag, messageNotifyFlag, personalRecommendationFlag. */
    val settings = mutableMapOf<String, Any?>()

    /** Claimed things: task ids (daily ones as "id@date"), level rows, ladder rows, popups, orders. */
    val claimed = mutableSetOf<String>()

    /** Event counts, in total ("reward") and per day ("reward@2024-01-31"). */
    val counters = mutableMapOf<String, Int>()
    val propsUsed = mutableMapOf<String, Int>()
    var luckBagStartedAt: Long? = null
    val luckBagRewards = mutableListOf<Long>()
    val challenge = Challenge()
    val withdrawals = mutableListOf<Withdrawal>()

    fun count(key: String, n: Int = 1) {
        counters.merge(key, n, Int::plus)
        counters.merge("$key@${LocalDate.now()}", n, Int::plus)
    }

    fun total(key: String) = counters[key] ?: 0
    fun today(key: String) = counters["$key@${LocalDate.now()}"] ?: 0

    fun addCoins(n: Long) {
        coins += n
        count("coins", n.toInt())
    }
}

class State {
    val users = linkedMapOf<Long, User>()
    val tokens = mutableMapOf<String, Long>()
    val devices = mutableMapOf<String, Long>()
    val deletedTokens = mutableSetOf<String>()
    var nextUserId = 10001L
    var nextWithdrawalId = 1L

    /** The user of the latest call that needed one. */
    var user: User? = null

    val feedback = mutableListOf<Feedback>()
    val ecpmUploads = mutableListOf<JSONObject>()
    val riskReports = mutableListOf<JSONObject>()
    val trackInstalls = mutableListOf<JSONObject>()

    /** Popups sent out, by popupUniqueId (their amounts are what getCleanCarReward pays; it refuses other ids). */
    val issuedPopups = mutableMapOf<String, JSONObject>()
    var popupSeq = 0

    /** versionUpgrade offers an update to an app whose "appVersion" is below [latestVersion]; [forceUpdate] makes it forced. */
    var latestVersion = "1.0"
    var forceUpdate = false
    var preventCheating = false
    var startJumpRouter: String? = null

    val functionSwitches = linkedMapOf(
        "enable_first_pre_load_ad_switch" to 1, "app_agreement_dialog_switch" to 1,
        "prevent_addiction_switch" to 0, "coin_withdrawal_user_agreement_switch" to 1,
        "agreement_auto_select_switch" to 0, "diamond_withdrawal_user_agreement_switch" to 1,
        "user_advise_enter_switch" to 1, "diamond_withdrawal_rule_switch" to 1,
        "coin_withdrawal_rule_switch" to 1, "grade_withdrawal_rule_switch" to 1,
        "net_log_upload_disable_switch" to 0, "examine_push_authority_dialog_switch" to 0
    )

    /** The global config answer: SysConfigBean fields plus "mainTabList". */
    val globalConfig: JSONObject = JSONObject(
        linkedMapOf<String, Any?>(
            "app_game_shock_time" to "50",
            "sign_calendar_reminder" to "",
            "game_challenge_rule_content" to "每日挑战，达标即可瓜分奖池",
            "ad_common_config" to JSONObject(
                linkedMapOf<String, Any?>(
                    "splashAdIntervalTimeByHotStart" to 60, "splashAdRateByDoubleOpen" to 30,
                    "insertAdRateByNextLevel" to 50, "insertAdRateByRedBagReward" to 30,
                    "insertAdRateByRedBagWithdrawal" to 0, "insertAdIntervalTime" to 30
                )
            ).toJSONString(),
            "insert_ad_percentage_config" to "[]",
            "net_log_cache_length" to 100, "net_log_cache_seconds" to 30,
            "app_center_ad_show_number" to 3, "ad_check_location_permissions_count" to 5,
            "ad_big_layer_show_flag" to 0, "withdrawal_page_layer_show_flag" to 0,
            "skip_ad_validate" to 0, "show_gray_theme" to 0,
            "mainTabList" to listOf(JSONObject(mapOf("tabName" to "home", "tabTitle" to "首页")), JSONObject(mapOf("tabName" to "mine", "tabTitle" to "我的")))
        )
    )

    /** getFunDialog answers, by pageCode. */
    val funDialogs = mutableMapOf<String, MutableList<JSONObject>>()

    /** pageFloatList answers (businessCode values), by pageCode. */
    val floats = mutableMapOf<String, MutableList<String>>()

    /** User ids whose logs logSwitch asks for. */
    val logUsers = mutableSetOf<String>()
    val articleCalls = mutableMapOf<String, Int>()
}
