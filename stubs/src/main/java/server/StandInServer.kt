// Stand-in for the app's server: a plain HTTP server on 127.0.0.1 (JDK HttpServer) for the app's
// Api.kt calls, the xtheme stand-in's calls (api/xtheme/...) and the pay stand-in's WeChat sign-in.
// It answers from the request and its state (State.kt), every answer HTTP 200 with the XResponse
// envelope {"code","message","data","extendData"} (but for a path set to fail with HTTP 500);
// GET h5/<key> serves a tiny HTML page; any other path answers code 200 with an empty object.
// The user is the one of the "uaToken" header, else the guest of the "deviceId" header (created
// when missing).
package server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.Collections
import java.util.Date

class Refused(val code: Int, override val message: String) : Exception(message)

object StandInServer {
    private var http: HttpServer? = null
    private var current = State()
    private val failures = mutableMapOf<String, ArrayDeque<Pair<Int, String>>>()
    private val httpFailures = mutableMapOf<String, Int>()
    private val recorded = mutableListOf<Recorded>()

    val url: String get() = "http://127.0.0.1:${http!!.address.port}/"
    var normalMode = false
    val pendingPopups: MutableList<JSONObject> = Collections.synchronizedList(mutableListOf())
    val requests: List<Recorded> get() = synchronized(this) { recorded.toList() }
    val state: State get() = current

    @Synchronized
    fun start(): String {
        if (http == null) {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { serve(it) }
            // started from a daemon thread so the dispatcher thread is one too and the JVM can exit
            Thread { server.start() }.apply { isDaemon = true; start(); join() }
            http = server
        }
        return url
    }

    /** Forgets all state, recorded requests, pending popups and failures; back to review mode. */
    @Synchronized
    fun reset() {
        current = State()
        failures.clear()
        httpFailures.clear()
        recorded.clear()
        pendingPopups.clear()
        normalMode = false
    }

    @Synchronized
    fun failNext(path: String, code: Int, message: String = "") {
        failures.getOrPut(path.trimStart('/')) { ArrayDeque() }.add(code to message)
    }

    /** The next [times] calls of [path] answer HTTP 500 with no body, as a failing server does. */
    @Synchronized
    fun failHttpNext(path: String, times: Int = 1) {
        httpFailures.merge(path.trimStart('/'), times, Int::plus)
    }

    private class Call(val path: String, val params: JSONObject, val header: (String) -> String) {
        fun str(key: String) = params.getString(key)?.trim().orEmpty()
    }

    private fun serve(ex: HttpExchange) {
        try {
            val path = ex.requestURI.toString().substringBefore('?').trimStart('/')
            val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val k = it.substringBefore('=')
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val params = JSONObject(LinkedHashMap<String, Any?>(query))
            if (body.trimStart().startsWith("{")) runCatching { params.putAll(JSON.parseObject(body)) }
            val (type, text) = synchronized(this) {
                recorded += Recorded(ex.requestMethod, path, query, body)
                if ((httpFailures[path] ?: 0) > 0) { httpFailures.merge(path, -1, Int::plus); null to "" }
                else if (path.startsWith("h5/")) "text/html; charset=utf-8" to page(path.removePrefix("h5/"))
                else "application/json; charset=utf-8" to answer(Call(path, params) { ex.requestHeaders.getFirst(it).orEmpty() })
            }
            if (type == null) return ex.sendResponseHeaders(500, -1)
            val bytes = text.toByteArray(Charsets.UTF_8)
            ex.responseHeaders.add("Content-Type", type)
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.write(bytes)
        } finally {
            ex.close()
        }
    }

    private fun page(key: String): String {
        val title = key.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head>" +
            "<body><h1>$title</h1><p>$title</p></body></html>"
    }

    private fun answer(c: Call): String {
        val env = JSONObject(true)
        val popups = mutableListOf<JSONObject>()
        try {
            failures[c.path]?.removeFirstOrNull()?.let { throw Refused(it.first, it.second) }
            if (c.header("uaToken") in current.deletedTokens) throw Refused(10010, "账号已注销")
            val data = route(c, popups)
            env["code"] = 200
            env["message"] = "ok"
            env["data"] = data
        } catch (e: Refused) {
            env["code"] = e.code
            env["message"] = e.message
        }
        synchronized(pendingPopups) {
            popups += pendingPopups
            pendingPopups.clear()
        }
        if (popups.isNotEmpty()) {
            popups.forEach {
                if (it.getString("popupUniqueId").isNullOrEmpty()) it["popupUniqueId"] = "p${++current.popupSeq}"
                current.issuedPopups[it.getString("popupUniqueId")] = it
            }
            env["extendData"] = obj("popupDataList" to popups)
        }
        return env.toJSONString()
    }

    private fun route(c: Call, out: MutableList<JSONObject>): Any? = when (c.path) {
        "api/xtheme/startUp" -> user(c).let {
            obj(
                "user" to userJson(it), "registerTime" to it.createdAt,
                "startGameSwitch" to if (normalMode) 1 else 0,
                "preventCheatingSwitch" to if (current.preventCheating) 1 else 0, "clearLocalFlag" to 0,
                "tagEcpmConfig" to obj("adSpaceCode" to "insert_auto", "adSpaceName" to "自动插屏", "insertAdType" to "inter", "loadFlag" to "2")
            )
        }
        "api/xtheme/globalConfig" -> current.globalConfig.clone()
        "api/xtheme/startJump" -> obj("jumpType" to if (c.str("isFirst") == "1") 0 else 1, "routerUrl" to current.startJumpRouter)
        "api/xtheme/trackInstall" -> {
            current.trackInstalls += c.params
            obj(
                "trackSuccess" to false, "trackChannel" to c.header("clientChannel"), "adPlatform" to "",
                "advertiserId" to "", "adCampaignId" to "", "adCreativeId" to "", "expId" to "", "isolId" to ""
            )
        }
        "api/xtheme/risk" -> JSONObject().also { current.riskReports += c.params }
        "api/xtheme/preloadResource" -> emptyList<String>()
        "api/xtheme/agreementList" -> AGREEMENTS.keys.associateWith {
            "petmaster://app/WebActivity?url=" + URLEncoder.encode("${url}h5/$it", "UTF-8")
        }
        "api/xtheme/pageFloatList" -> current.floats[c.str("pageCode")].orEmpty().map { obj("businessCode" to it) }
        "api/xtheme/logSwitch" -> c.str("userId") in current.logUsers

        "api/login/wechatUserAuth" -> wechatAuth(c)
        "api/login/loginByPhoneVerify" -> {
            val phone = c.str("phone").ifEmpty { throw Refused(500, "请输入手机号") }
            val caller = user(c)
            signIn(caller, current.users.values.firstOrNull { it.phone == phone } ?: caller.apply {
                this.phone = phone
                if (!wechatBound) loginType = 1
            })
        }
        "api/login/getWechatConfig" -> obj("appId" to "YOUR_WECHAT_APP_ID", "appSecret" to "stand-in-wechat-secret")
        "api/login/logOut" -> user(c).let { u ->
            current.tokens.values.removeAll { it == u.id }
            current.devices.remove(c.header("deviceId"))
            userJson(user(c))
        }
        "api/login/cancel" -> user(c).let { u ->
            current.users.remove(u.id)
            current.tokens.entries.removeAll { (t, id) -> (id == u.id).also { if (it) current.deletedTokens += t } }
            current.devices.values.removeAll { it == u.id }
            if (current.user === u) current.user = null
            JSONObject()
        }
        "api/appUser/getUserInfo" -> userJson(user(c))
        "api/appUser/saveUserInfoData" -> {
            val saved = c.params.filterKeys { it in SETTINGS }
            if (saved.isEmpty()) throw Refused(500, "参数错误")
            user(c).settings.putAll(saved)
            "1"
        }
        "api/appUser/realNameAuthentication" -> {
            val name = c.str("realName").ifEmpty { throw Refused(500, "请输入姓名") }
            val id = c.str("idCardNo").ifEmpty { throw Refused(500, "请输入身份证号码") }
            Regex("\\d{17}[\\dXx]").matches(id).also { if (it) user(c).apply { realName = name; idCardNo = id } }
        }
        "api/userAdvise/submitAdvise" -> {
            val text = c.str("text").ifEmpty { throw Refused(500, "请具体描述您所遇到的问题") }
            current.feedback += Feedback(user(c).id, text, c.str("phone"), c.params.getString("sourcePlatform"))
            obj("id" to current.feedback.size)
        }
        "api/appFunctionSwitch/getFunctionSwitchList" -> JSONObject(LinkedHashMap<String, Any?>(current.functionSwitches))
        "api/dialogData/getFunDialog" -> current.funDialogs[c.str("pageCode")].orEmpty()
        "api/dialogData/versionUpgrade" -> if (below(c.header("appVersion"), current.latestVersion)) obj(
            "id" to 2, "upgradePopupFlag" to 1, "upgradeMode" to if (current.forceUpdate) 2 else 1,
            "totalPopupNums" to 0, "popupFrequency" to 0, "upgradeTitle" to "发现新版本",
            "upgradeContent" to "修复已知问题，提升使用体验", "upgradeFileUrl" to "${url}h5/app-release.apk",
            "userPageUpgradeTipsFlag" to 1
        ) else obj("id" to 0, "upgradePopupFlag" to 2, "upgradeMode" to 1, "totalPopupNums" to 0, "popupFrequency" to 0, "userPageUpgradeTipsFlag" to 0)
        "api/resourceData/resourceDataAgreement" -> {
            val key = c.str("key")
            val name = AGREEMENTS[key] ?: throw Refused(500, "协议不存在")
            obj("code" to key, "name" to name, "content" to "<h3>$name</h3><p>${name}的内容。</p>", "closeButtonFlag" to "1")
        }
        "api/resourceData/getUserCenterFunc" -> listOf(
            obj("funcName" to "意见反馈", "funcUrl" to "/app/FeedbackActivity"),
            obj("funcName" to "联系我们", "funcUrl" to "/app/ContactActivity"),
            obj("funcName" to "注销账号", "funcUrl" to "/app/DeleteAccountActivity"),
            obj("funcName" to "用户协议", "funcUrl" to "/app/WebActivity?url=" + URLEncoder.encode("${url}h5/userAgreement", "UTF-8")),
            obj("funcName" to "隐私政策", "funcUrl" to "/app/WebActivity?url=" + URLEncoder.encode("${url}h5/privacyPolicyAgreement", "UTF-8"))
        )
        "api/zApprove/getRandomList" -> articles(c.str("type"))
        "api/ZPetMeasureTool/getTypeList" -> obj(
            "smallSizeList" to breeds("s"), "midSizeList" to breeds("m"), "bigSizeList" to breeds("l")
        )
        "api/ZPetMeasureTool/getMeasureResult" -> measure(c)
        "api/ad/userAREPCData" -> "1".also { current.ecpmUploads += c.params }

        "api/taskCenter/getTaskInfo" -> {
            val kind = c.str("taskType").toIntOrNull()?.takeIf { it == 1 || it == 2 } ?: throw Refused(500, "任务类型错误")
            val u = user(c)
            val rows = TASKS.filter { it.kind == kind }.map { taskRow(u, it) }
            obj(
                "dayTaskEndTime" to if (kind == 1) LocalDateTime.now().until(LocalDate.now().plusDays(1).atStartOfDay(), ChronoUnit.SECONDS) else 0L,
                "redDotFlag" to if (rows.any { it["status"] == "1" }) "1" else "0", "dayTaskList" to rows
            )
        }
        "api/taskCenter/receiveTaskReward" -> {
            val u = user(c)
            val t = TASKS.firstOrNull { it.id == c.str("dataId") } ?: throw Refused(500, "任务不存在")
            when (status(u, t)) {
                "2" -> throw Refused(500, "奖励已领取")
                "0" -> throw Refused(500, "任务未完成")
            }
            u.claimed += claimKey(t)
            u.addCoins(t.coins)
            u.cashCents += t.cashCents
            obj("dataId" to t.id, "coins" to t.coins, "cashAmount" to yuan(t.cashCents))
        }
        "api/configBizMeta/carTaskList" -> user(c).let { u ->
            TASKS.filter { it.kind == 3 }.map { t ->
                val now = t.progress(u)
                obj(
                    "title" to t.title, "amount" to yuan(t.cashCents), "amountCorner" to "+${yuan(t.cashCents)}元",
                    "nowVal" to "${minOf(now, t.target)}", "targetVal" to "${t.target}", "diffVal" to "${maxOf(0, t.target - now)}",
                    "status" to status(u, t), "remark" to "累计领取${t.target}次红包可得"
                )
            }
        }

        "api/petGame/gameUseProp" -> {
            val type = c.str("propType").takeIf { it in listOf("1", "2", "3", "4") } ?: throw Refused(500, "道具类型错误")
            val u = user(c)
            u.propsUsed.merge(type, 1, Int::plus)
            u.count("prop")
            obj("propType" to type, "used" to u.propsUsed[type])
        }
        "api/petGame/getCleanCarReward" -> cleanCarReward(c, out)
        "api/lottery/getBonusPopInfo" -> {
            val order = c.str("orderNo").ifEmpty { throw Refused(500, "订单号不能为空") }
            val u = user(c)
            val coin = c.str("bonusType").ifEmpty { "1" } == "1"
            val amount = if (coin) 200L else 10L
            val first = u.claimed.add("order:$order")
            if (first) {
                if (coin) u.addCoins(amount) else u.diamondCents += amount
                if (!coin) out += popup(107, "redPackAmount" to yuan(amount))
            }
            obj("orderNo" to order, "bonusType" to c.str("bonusType"), "amount" to if (coin) "$amount" else yuan(amount), "repeat" to !first)
        }

        "api/gameother/getLuckBagStart" -> user(c).let { u ->
            if (u.luckBagStartedAt == null) u.luckBagStartedAt = System.currentTimeMillis()
            obj("startTime" to u.luckBagStartedAt)
        }
        "api/gameother/getLuckBagDialogInfo" -> luckBag(user(c)).let { (minutes, items) ->
            val total = items.sum()
            obj(
                "totalTime" to "${minutes * 60}", "totalRedPack" to "$total", "doubleRedPack" to "${total * 2}",
                "dataList" to items.mapIndexed { i, coins ->
                    val (name, code) = PETS[i % PETS.size]
                    obj(
                        "animalName" to name, "animalCode" to code, "redPack" to "$coins", "time" to "${minutes - i * 10}",
                        "timeText" to "${maxOf(1L, minutes - i * 10)}分钟前", "content" to "${name}在散步时捡到了${coins}金币"
                    )
                }
            )
        }
        "api/gameother/receiveLuckBagReward" -> user(c).let { u ->
            val total = luckBag(u).second.sum().takeIf { it > 0 } ?: throw Refused(500, "暂无可领取的奖励")
            u.addCoins(total)
            u.luckBagRewards += total
            u.luckBagStartedAt = null
            obj("coins" to total)
        }

        "api/challenge/challengeDailyData" -> user(c).challenge.let { ch ->
            val free = maxOf(0, ch.freeTimes - ch.usedTimes)
            val ad = maxOf(0, ch.freeTimes + ch.adTimes - maxOf(ch.usedTimes, ch.freeTimes))
            val type = if (free > 0) 1 else if (ad > 0) 3 else 4
            obj(
                "adTimes" to ad, "freeTimes" to free, "totalTimes" to ch.freeTimes + ch.adTimes, "buttonType" to type,
                "buttonTitle" to listOf("免费挑战", "看视频挑战", "明日再来")[if (type == 1) 0 else if (type == 3) 1 else 2],
                "buttonNotes" to "今日剩余${free + ad}次", "buttonTips" to if (type == 4) "今日挑战机会已用完，请明日再来~" else null,
                "poolAmount" to yuan(ch.poolCents), "divideAmount" to yuan(ch.poolCents / maxOf(1, ch.reachNumber)),
                "joinNumber" to ch.joinNumber, "reachNumber" to ch.reachNumber,
                "userDailyDataResVo" to obj(
                    "adTimes" to ad, "freeTimes" to free, "totalTimes" to ch.freeTimes + ch.adTimes,
                    "currentBalance" to yuan(ch.balanceCents), "bizStatus" to if (ch.usedTimes > 0) 1 else 0
                )
            )
        }
        "api/challenge/challengeRecord" -> user(c).challenge.let { ch ->
            obj(
                "historyList" to ch.history.map {
                    obj("challengeDay" to it.day, "poolAmount" to yuan(it.poolCents), "reachNumber" to "${it.reachNumber}", "divideAmount" to yuan(it.divideCents))
                },
                "totalJoinNum" to "${ch.history.size}", "totalSuccessNum" to "${ch.history.count { it.divideCents > 0 }}",
                "totalDivideAmount" to yuan(ch.history.sumOf { it.divideCents })
            )
        }
        "api/withdrawalApprovalData/challengeWithdrawalApply" -> user(c).let { u ->
            val ch = u.challenge
            if (ch.balanceCents < 30) obj("withdrawalSuccessFlag" to 0, "dialogContent" to "余额不足0.3元，继续挑战赚取奖金吧")
            else {
                pay(u, ch.balanceCents, 4, null, "闯关分现金", out)
                ch.balanceCents = 0
                obj("withdrawalSuccessFlag" to 1)
            }
        }

        "api/configBizMeta/levelWithdrawalTask" -> user(c).let { u ->
            val rows = LEVELS.indices.map { levelRow(u, it + 1) }
            obj(
                "nowLevel" to "${u.level}", "userImg" to u.avatar, "userName" to u.nickname,
                "amount" to yuan(LEVELS.indices.filter { levelStatus(u, it + 1) == "1" }.sumOf { LEVELS[it] }),
                "payRemark" to "提现至微信零钱", "withdrawalItemVoList" to rows
            )
        }
        "api/configBizMeta/levelWithdrawalTaskGetReward" -> {
            val u = user(c)
            val n = c.str("id").removePrefix("lv").toIntOrNull()?.takeIf { it in 1..LEVELS.size } ?: throw Refused(500, "提现项不存在")
            when (levelStatus(u, n)) {
                "2" -> throw Refused(500, "奖励已领取")
                "0" -> throw Refused(500, "等级未达到")
            }
            u.claimed += "lv$n"
            pay(u, LEVELS[n - 1], 3, n, "等级提现", out)
            obj("id" to "lv$n", "amount" to yuan(LEVELS[n - 1]))
        }
        "api/configBizMeta/diamondWithdrawalTask" -> user(c).let { u ->
            val first = LADDER.indices.firstOrNull { "tx1_${it + 1}" !in u.claimed }
            obj(
                "amount" to yuan(u.diamondCents), "remark" to "红包余额满额即可提现",
                "diamondWithdrawalItemVoList" to LADDER.mapIndexed { i, target ->
                    val done = "tx1_${i + 1}" in u.claimed
                    val can = u.diamondCents >= target
                    obj(
                        "title" to "${yuan(target)}元", "remark" to "红包满${yuan(target)}元可提现",
                        "status" to if (done) 2 else if (i == first) 1 else 0,
                        "targetVal" to target, "nowVal" to minOf(u.diamondCents, target),
                        "progressVal" to "${yuan(minOf(u.diamondCents, target))}/${yuan(target)}元", "rate" to "100%",
                        "tipContent" to if (done) "该档位已提现" else "请先完成上一档提现",
                        "popupContent" to if (can) null else "红包余额不足，继续游戏赚取红包吧",
                        "bizType" to 1, "bizMetaId" to i + 1, "canWidthdrwalFlag" to if (can && !done) 1 else 0
                    )
                }
            )
        }
        "api/configBizMeta/coinWithdrawalTask" -> user(c).let { u ->
            // rows are withdrawn in order: a reachable row after the first open one answers a tip (908)
            val first = COIN_ITEMS.indices.firstOrNull { "tx2_${it + 1}" !in u.claimed }
            val rows = COIN_ITEMS.mapIndexed { i, cents ->
                val done = "tx2_${i + 1}" in u.claimed
                val can = u.coins >= cents * 100
                obj(
                    "id" to "${i + 1}", "title" to "${yuan(cents)}元", "amount" to yuan(cents), "image" to null,
                    "status" to if (done) "2" else if (can) "1" else "0", "eventCode" to if (i == first) "906" else "908",
                    "nowVal" to "${minOf(u.coins, cents * 100)}", "targetVal" to "${cents * 100}", "diffVal" to "${maxOf(0, cents * 100 - u.coins)}",
                    "remark" to "需${cents * 100}金币",
                    "popupContent" to if (i == first) "提现${yuan(cents)}元将消耗${cents * 100}金币" else "请先完成上一档提现",
                    "popupContent2" to "现金提现需要连续登录3天", "tipContent" to if (done) "该档位已提现" else "金币余额不足"
                )
            }
            obj(
                "amount" to yuan(u.coins / 100), "remark" to "10000金币=1元", "userImg" to u.avatar, "userName" to u.nickname,
                "withdrawalItemVoList" to rows,
                "popupVo" to obj(
                    "code" to if (rows.any { it["status"] == "1" }) "11" else "10", "fee" to "0",
                    "popupContent" to "金币满额即可提现", "userImg" to u.avatar, "userName" to u.nickname,
                    "contentList" to listOf("提交申请" to "提交提现申请", "审核" to "系统审核", "到账" to "打款至微信零钱")
                        .map { (t, s) -> obj("title" to t, "content" to s) }
                )
            )
        }
        "api/withdrawalApprovalData/gameWithdrawalApply" -> withdraw(c, out)
        "api/withdrawalApprovalData/withdrawalApplyRecord" -> user(c).let { u ->
            val num = c.params.getInteger("pageNum")?.coerceAtLeast(1) ?: 1
            val size = c.params.getInteger("pageSize")?.coerceAtLeast(1) ?: 20
            val all = u.withdrawals.reversed()
            val pages = (all.size + size - 1) / size
            obj(
                "applyTotalAmount" to yuan(all.sumOf { it.amountCents }),
                "applyDataList" to obj(
                    "pageNum" to num, "pageSize" to size, "pages" to pages,
                    "isFirstPage" to (num == 1), "isLastPage" to (num >= pages), "hasPreviousPage" to (num > 1), "hasNextPage" to (num < pages),
                    "list" to all.drop((num - 1) * size).take(size).map {
                        obj(
                            "withdrawalAmount" to yuan(it.amountCents), "withdrawalTime" to DATE.format(Date(it.time)),
                            "withdrawalStatus" to it.status, "remark" to it.remark, "payType" to 1
                        )
                    }
                )
            )
        }
        else -> JSONObject()
    }

    private fun user(c: Call): User {
        val st = current
        val u = st.tokens[c.header("uaToken")]?.let { st.users[it] }
            ?: st.devices[c.header("deviceId")]?.let { st.users[it] }
            ?: User(st.nextUserId++, c.header("deviceId")).also {
                st.users[it.id] = it
                st.tokens[it.token] = it.id
                st.devices[it.deviceId] = it.id
            }
        u.counters["login@${LocalDate.now()}"] = 1
        st.user = u
        return u
    }

    private fun wechatAuth(c: Call): JSONObject {
        val code = c.str("wechatCode").ifEmpty { throw Refused(500, "微信授权失败") }
        val openId = "wx_" + code.hashCode().toUInt().toString(16)
        val caller = user(c)
        val u = current.users.values.firstOrNull { it.wechatOpenId == openId } ?: caller.apply {
            wechatOpenId = openId
            wechatUnionId = "un_$openId"
            loginType = 2
            nickname = "微信用户${id % 10000}"
            avatar = "${url}h5/avatar/$id.png"
        }
        return signIn(caller, u)
    }

    /** The caller's token and device now lead to [u] (an account signed in before). */
    private fun signIn(caller: User, u: User): JSONObject {
        current.tokens[u.token] = u.id
        if (u !== caller) {
            current.tokens[caller.token] = u.id
            current.devices[caller.deviceId] = u.id
            current.user = u
        }
        return obj("uaToken" to u.token, "userId" to u.id)
    }

    private fun userJson(u: User) = obj(
        "id" to u.id, "uaToken" to u.token, "userName" to u.nickname, "headerImage" to u.avatar, "phone" to u.phone,
        "inviteCode" to u.inviteCode, "loginType" to u.loginType, "memberFlag" to 0, "status" to 1,
        "newUserFlag" to if (LocalDate.now().toString() == DAY.format(Date(u.createdAt))) 1 else 0,
        "realNameCertFlag" to if (u.realName != null) 1 else 0, "activeMetaLevel" to "${u.level}",
        "autoWithdrawalFlag" to (u.settings["autoWithdrawalFlag"] ?: 0),
        "messageNotifyFlag" to (u.settings["messageNotifyFlag"] ?: 1),
        "recommendFlag" to (u.settings["personalRecommendationFlag"] ?: 1),
        "coinTotal" to "${u.coins}", "coinTotalRmb" to yuan(u.coins / 100), "coinTodayTotal" to "${u.today("coins")}",
        "cashTotal" to yuan(u.cashCents), "diamondTotal" to yuan(u.diamondCents),
        "wechatOpenId" to u.wechatOpenId, "wechatUnionId" to u.wechatUnionId, "deviceId" to u.deviceId,
        "guestFlag" to if (u.loginType == 99) "1" else "0", "createTime" to DATE.format(Date(u.createdAt)),
        "loginTime" to DATE.format(Date())
    )

    private fun cleanCarReward(c: Call, out: MutableList<JSONObject>): Any {
        val uid = c.str("popupUniqueId").ifEmpty { throw Refused(500, "参数错误") }
        val issued = current.issuedPopups[uid] ?: throw Refused(500, "奖励不存在")
        val u = user(c)
        if (!u.claimed.add("popup:$uid")) throw Refused(500, "奖励已领取")
        val red = cents(issued.getString("redPackAmount")) ?: 0L
        val cash = cents(issued.getString("cashAmount")) ?: 0L
        u.diamondCents += red
        u.cashCents += cash
        u.addCoins(100)
        u.count("reward")
        out += popup(103, "cashAmount" to yuan(cash), "redPackAmount" to yuan(red))
        if (u.total("reward") % 3 == 0) {
            u.level++
            out += popup(109, "levelNumber" to "${u.level}", "content" to "恭喜升到${u.level}级", "cashAmount" to yuan(LEVELS[minOf(u.level, LEVELS.size) - 1]))
        }
        return obj("coins" to 100, "cashAmount" to yuan(cash), "redPackAmount" to yuan(red))
    }

    private fun withdraw(c: Call, out: MutableList<JSONObject>): Any {
        val u = user(c)
        val type = c.params.getInteger("bizType")
        val i = c.params.getInteger("bizMetaId") ?: throw Refused(500, "提现项不存在")
        val amount = when (type) {
            1 -> LADDER.getOrNull(i - 1)
            2 -> COIN_ITEMS.getOrNull(i - 1)
            else -> throw Refused(500, "提现类型错误")
        } ?: throw Refused(500, "提现项不存在")
        val short = if (type == 1) amount - u.diamondCents else amount * 100 - u.coins
        return when {
            "tx${type}_$i" in u.claimed -> obj("withdrawalSuccessFlag" to 0, "dialogContent" to "该档位已提现")
            short > 0 -> obj(
                "withdrawalSuccessFlag" to 0,
                "dialogContent" to if (type == 1) "红包余额不足，还差${yuan(short)}元" else "金币余额不足，还差${short}金币"
            )
            else -> {
                if (type == 1) u.diamondCents -= amount else u.coins -= amount * 100
                u.claimed += "tx${type}_$i"
                pay(u, amount, type, i, if (type == 1) "红包提现" else "金币提现", out)
                obj("withdrawalSuccessFlag" to 1, "dialogContent" to "提现成功，${yuan(amount)}元已到账")
            }
        }
    }

    private fun pay(u: User, cents: Long, bizType: Int, bizMetaId: Int?, remark: String, out: MutableList<JSONObject>) {
        u.withdrawals += Withdrawal(current.nextWithdrawalId++, cents, bizType, bizMetaId, System.currentTimeMillis(), 30, remark)
        out += popup(106, "withdrawalStatus" to "1", "withdrawalAmount" to yuan(cents), "content" to remark, "withdrawalSoundEffectsFlag" to 1)
    }

    private fun luckBag(u: User): Pair<Long, List<Long>> {
        val start = u.luckBagStartedAt ?: return 0L to emptyList()
        val minutes = ((System.currentTimeMillis() - start) / 60_000).coerceIn(1, 480)
        val total = 100 + minutes * 5
        val parts = minOf(3L, 1 + minutes / 30).toInt()
        return minutes to List(parts) { if (it == 0) total - total / parts * (parts - 1) else total / parts }
    }

    private fun measure(c: Call): Any {
        val b = BREEDS.firstOrNull { it.id == c.str("id").toIntOrNull() } ?: throw Refused(500, "品种不存在")
        val weight = c.str("weight").toBigDecimalOrNull()?.toDouble()
        if (weight == null || weight <= 0) return obj("resultType" to 3, "title" to "数据异常", "details" to "请输入${b.name}的正确体重（公斤）")
        val f = (if (c.str("gender") == "2") 0.85 else 1.0) * (if ((c.str("age").toDoubleOrNull() ?: 1.0) < 1) 0.6 else 1.0)
        val min = b.min * f
        val max = b.max * f
        val range = "%.1f~%.1f公斤".format(min, max)
        return when {
            weight < min -> obj("resultType" to 2, "title" to "偏瘦", "details" to "${b.name}的标准体重为$range，当前${weight}公斤，建议适当增加营养。")
            weight > max -> obj("resultType" to 0, "title" to "偏胖", "details" to "${b.name}的标准体重为$range，当前${weight}公斤，建议控制饮食、增加运动。")
            else -> obj("resultType" to 1, "title" to "标准", "details" to "${b.name}的标准体重为$range，当前${weight}公斤，请继续保持。")
        }
    }

    private fun articles(type: String): List<JSONObject> {
        val topic = TOPICS[type] ?: return emptyList()
        val shift = current.articleCalls.merge(type, 1, Int::plus)!! - 1
        return List(4) { (it + shift) % 4 + 1 }.map { n ->
            obj(
                "id" to "$type-$n", "title" to "$topic 第${n}课", "type" to "1", "image" to "${url}h5/img/article-$type-$n.png",
                "content" to "<h3>$topic 第${n}课</h3><p>${topic}的第${n}课：耐心、奖励、每天练习十分钟。</p>",
                "readCount" to "${100 * n}", "createDate" to LocalDate.now().toString(), "nickName" to "训犬师"
            )
        }
    }

    private fun breeds(size: String) = BREEDS.filter { it.size == size }.map { obj("id" to it.id, "name" to it.name) }

    private class Task(val id: String, val kind: Int, val title: String, val target: Int, val coins: Long, val cashCents: Long, val progress: (User) -> Int)

    private fun claimKey(t: Task) = if (t.kind == 1) "${t.id}@${LocalDate.now()}" else t.id

    private fun status(u: User, t: Task) = if (claimKey(t) in u.claimed) "2" else if (t.progress(u) >= t.target) "1" else "0"

    private fun taskRow(u: User, t: Task): JSONObject {
        val s = status(u, t)
        return obj(
            "dataId" to t.id, "taskConfigId" to t.id, "taskKey" to t.id, "taskType" to "${t.kind}", "taskTitle" to t.title,
            "taskSubtitle" to "奖励${t.coins}金币", "taskPlayHadGet" to "${minOf(t.progress(u), t.target)}", "taskPlayMax" to "${t.target}",
            "status" to s, "rewardText" to "+${t.coins}", "buttonContent" to listOf("去完成", "领取", "已领取")[s.toInt()],
            "jumpUrl" to if (s == "1") "petmaster://event/requestByPost?url=api/taskCenter/receiveTaskReward&dataId=${t.id}" else null
        )
    }

    private fun levelStatus(u: User, n: Int) = if ("lv$n" in u.claimed) "2" else if (u.level >= n) "1" else "0"

    private fun levelRow(u: User, n: Int): JSONObject {
        val s = levelStatus(u, n)
        return obj(
            "dataId" to "lv$n", "levelVal" to "$n", "title" to "Lv.$n", "targetVal" to "$n", "nowVal" to "${minOf(u.level, n)}",
            "diffVal" to "${maxOf(0, n - u.level)}", "amount" to yuan(LEVELS[n - 1]), "remark" to "达到${n}级可提现", "status" to s,
            "tipContent" to if (s == "2") "奖励已领取" else "达到${n}级可领取"
        )
    }

    /** Whether dotted [version] is below [latest], part by part as numbers ("1.9" is below "1.10"). */
    private fun below(version: String, latest: String): Boolean {
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = latest.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (d != 0) return d < 0
        }
        return false
    }

    private fun popup(code: Int, vararg p: Pair<String, Any?>) = obj("popupCode" to code, "popupUniqueId" to "s${++current.popupSeq}", *p)

    private fun obj(vararg p: Pair<String, Any?>) = JSONObject(linkedMapOf(*p))
    private fun yuan(cents: Long) = BigDecimal(cents).movePointLeft(2).toPlainString()
    private fun cents(yuan: String?) = yuan?.toBigDecimalOrNull()?.movePointRight(2)?.toLong()

    private val DATE get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val DAY get() = SimpleDateFormat("yyyy-MM-dd")
    private val SETTINGS = setOf("autoWithdrawalFlag", "messageNotifyFlag", "personalRecommendationFlag")
    private val AGREEMENTS = linkedMapOf(
        "userAgreement" to "用户协议", "privacyPolicyAgreement" to "隐私政策", "withdrawalRule" to "提现规则",
        "withdrawalAgreement" to "提现协议", "redBagRule" to "红包规则", "opinionFeedbackUrl" to "意见反馈",
        "challengeActivityRuleAgreement" to "挑战活动规则"
    )
    private val LEVELS = listOf(30L, 50L, 100L, 200L, 300L, 500L, 800L, 1000L)
    private val LADDER = listOf(30L, 100L, 300L, 500L, 1000L)
    private val COIN_ITEMS = listOf(30L, 100L, 500L, 1000L)
    private val PETS = listOf("小柴" to "shiba", "小金" to "golden", "小白" to "samoyed")
    private val TOPICS = mapOf("5" to "基础训练", "6" to "行为纠正", "7" to "技能训练", "8" to "日常护理")
    private val TASKS = listOf(
        Task("d_login", 1, "每日登录", 1, 100, 0) { it.today("login") },
        Task("d_reward", 1, "领取3次红包奖励", 3, 300, 0) { it.today("reward") },
        Task("d_prop", 1, "使用2次道具", 2, 200, 0) { it.today("prop") },
        Task("a_reward", 2, "累计领取10次红包", 10, 1000, 0) { it.total("reward") },
        Task("a_level", 2, "等级达到3级", 3, 1000, 0) { it.level },
        Task("a_withdraw", 2, "完成1次提现", 1, 500, 0) { it.withdrawals.size }
    ) + listOf(10 to 30L, 30 to 50L, 50 to 100L, 100 to 200L).map { (n, cash) ->
        Task("car_$n", 3, "累计领取${n}次红包", n, 0, cash) { it.total("reward") }
    }

    private class Breed(val id: Int, val name: String, val size: String, val min: Double, val max: Double)

    private val BREEDS = listOf(
        Breed(1, "泰迪", "s", 3.0, 6.0), Breed(2, "博美", "s", 1.5, 3.5), Breed(3, "吉娃娃", "s", 1.5, 3.0),
        Breed(4, "比熊", "s", 3.0, 6.0), Breed(5, "约克夏", "s", 2.0, 3.5),
        Breed(11, "柯基", "m", 10.0, 14.0), Breed(12, "柴犬", "m", 8.0, 11.0), Breed(13, "边境牧羊犬", "m", 14.0, 20.0),
        Breed(14, "比格", "m", 9.0, 14.0), Breed(15, "法国斗牛犬", "m", 9.0, 13.0),
        Breed(21, "金毛", "l", 27.0, 34.0), Breed(22, "拉布拉多", "l", 27.0, 36.0), Breed(23, "哈士奇", "l", 20.0, 27.0),
        Breed(24, "阿拉斯加", "l", 34.0, 45.0), Breed(25, "萨摩耶", "l", 20.0, 30.0)
    )
}
