// Stand-in for the app's quiz server (the paths under /netearnings-online that app/net/request/QuizApi.java calls)
// and for the remote config that cn.solroto.config.ConfigManager loads (GET /config: AppConfig's `other` and
// `upgrade` maps in the {code, data, message} wrapper of cn.solroto.config.model.ApiRes). It is a plain program on
// the JDK's HTTP server that keeps one run's state in memory: users and tokens, coin and red-packet balances,
// answers, tasks and their done flags, withdraw records. Answers are in the JSON shapes of com/obrato/quiz2/net
// inside the Qz2ApiRes {data, code, message} wrapper. Start: main() (port 8866 on 127.0.0.1, or the first argument).
package quizserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.net.InetSocketAddress
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.concurrent.Executors
import java.util.concurrent.locks.ReentrantLock
import java.util.zip.GZIPInputStream

class QuizServer(port: Int = 8866) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val gson = Gson()
    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, User>()
    private val formerTokens = mutableMapOf<String, User>()
    private val records = mutableListOf<Map<String, Any?>>()
    private val started = Date()

    /** The remote config's `other` map (values the app reads by key) and its `upgrade` map (by channel). */
    val otherConfig = mutableMapOf<String, Any>(
        "calendar_start_hour" to "19", "force_double_interval" to "3",
        "withdraw_button_video_start" to "1", "withdraw_button_video_limit" to "3",
    )
    val upgradeConfig = mutableMapOf<String, Any>()

    /** Reward videos a user may watch before /eoUser/rewardLimit answers true (tests lower it). */
    var rewardLimit = REWARD_LIMIT

    val port: Int get() = http.address.port

    fun start(): QuizServer = apply {
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.executor = Executors.newCachedThreadPool()
        http.start()
    }

    fun stop() = http.stop(0)

    /** Lets every token issued so far expire: the next call with one is refused with 401001. */
    @Synchronized
    fun expireTokens() {
        formerTokens.putAll(tokens)
        tokens.clear()
    }

    class Res(val data: Any?, val code: Int = 0, val message: String = "ok")

    private fun refuse(code: Int, message: String) = Res(null, code, message)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/netearnings-online")
        val body = readBody(exchange.requestBody.readBytes())
        val token = exchange.requestHeaders.getFirst("Authorization").orEmpty().removePrefix("Bearer ")
        val (status, res) = when (path) {
            "/config" -> 200 to Res(mapOf("other" to otherConfig, "upgrade" to upgradeConfig))
            "/eoUser/register" -> 200 to register(token)
            "/eoUserGoldRecord/receiveGift" -> tokens[token]?.let { 200 to receiveGift(it, body) } ?: expired()
            else -> synchronized(this) { tokens[token]?.let { 200 to answer(it, path, body, exchange) } } ?: expired()
        }
        val bytes = gson.toJson(res).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun expired() = 401 to refuse(401001, "登录已过期")

    /** Undoes app.network.Compressor (gzip) and BytesCodec (gzip as Base64 text); plain JSON passes as it is. */
    private fun readBody(raw: ByteArray): JsonObject {
        var bytes = raw
        if (String(bytes).startsWith("H4sI")) bytes = Base64.getDecoder().decode(bytes)
        if (bytes.size > 1 && bytes[0] == 0x1f.toByte() && bytes[1] == 0x8b.toByte()) {
            bytes = GZIPInputStream(ByteArrayInputStream(bytes)).readBytes()
        }
        val text = String(bytes).trim()
        return if (text.startsWith("{")) JsonParser.parseString(text).asJsonObject else JsonObject()
    }

    private fun JsonObject.int(name: String): Int? = get(name)?.takeUnless { it.isJsonNull }?.asInt
    private fun JsonObject.str(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

    /** A known token, even an expired one, gets its user a new token; otherwise a new user is made. */
    @Synchronized
    private fun register(token: String): Res {
        val known = tokens[token] ?: formerTokens[token]
        val user = known ?: User(users.size + 1).also { users += it }
        user.token = "t${user.id}-${System.nanoTime()}"
        tokens[user.token] = user
        return Res(mapOf(
            "userId" to user.id.toString(), "hashId" to "h${user.id}", "accessToken" to user.token,
            "isNew" to if (known == null) 1 else 0, "newUserPopUpBox" to mapOf("amount" to "%.2f".format(NEWER_GIFT / 1000.0)),
        ))
    }

    private fun answer(u: User, path: String, body: JsonObject, exchange: HttpExchange): Res = when (path) {
        "/eoUser/userInfo" -> Res(u.full())
        // Signing out drops the user's WeChat binding; the user, balances and token stay
        "/eoUser/signOut" -> { u.nickName = ""; u.openId = ""; u.loginType = 0; Res(u.full()) }
        "/eoUser/logOut" -> { tokens.remove(u.token); Res(true) }
        "/eoUser/rewardLimit" -> Res(u.videos >= rewardLimit)
        "/eoBizConfig/getConfig" -> Res(mapOf("answerLimit" to ANSWER_LIMIT, "rewardLimit" to rewardLimit))
        "/anGold/reportAnswer", "/anGold/reportAnswerV2" -> reportAnswer(u, body)
        "/anGold/reportPkAnswer" -> { u.gameMode = body.int("gameMode") ?: 0; Res(true) }
        "/eoUser/bonus100/get" -> Res(mapOf(
            "userId" to u.id, "num" to u.bonusGifts.size, "numDay" to u.bonusDays.count { it == day(Date()).take(10) },
            "createdAt" to day(started), "endAt" to day(Date(started.time + BONUS_DAYS * 86_400_000L)),
        ))
        "/eoUserGoldRecord/bonus100/withDraw" -> u.bonusGifts.ifEmpty { null }?.let { Res(it) } ?: refuse(4030036, "暂无奖励")
        "/eoUserGoldRecord/Level/withDraw" -> u.levelGifts.ifEmpty { null }?.let { Res(it) } ?: refuse(4030036, "暂无奖励")
        "/eoUserGoldRecord/Level/lottery" -> lottery(u)
        "/eoUserWithdrawMsg/list/gold" -> Res(records.filter { it["currencyType"] == COIN }.map {
            mapOf("id" to it["id"].toString(), "msg" to "${it["nickName"]}提现${it["amount"]}元", "headImg" to "")
        })
        "/eoUserWithdrawMsg/list" -> Res(records.map { mapOf("id" to it["id"], "msg" to "${it["nickName"]}提现${it["amount"]}元") })
        "/eoUserWithdrawMsg/list/bonus100" -> Res(records.filter { (it["amount"] as Double) >= 100 }
            .map { mapOf("id" to it["id"], "msg" to "${it["nickName"]}提现${it["amount"]}元") })
        "/eoUserWithdrawRecord/getWithDrawConfig" -> withdrawConfig(u, COIN)
        "/eoUserWithdrawRecord/getWithDrawConfigV2" -> withdrawConfig(u, body.int("currencyType") ?: COIN)
        "/eoUserWithdrawRecord/getRecords" -> Res(records.filter { r ->
            r["userId"] == u.id.toString() && listOf("currencyType", "paymentMethod").all { body.int(it) == null || body.int(it) == r[it] }
        })
        "/eoUserWithdrawRecord/unlock" -> { u.unlocked += body.int("configId") ?: 0; Res(true) }
        "/eoUserWithdrawRecord/checkWithDraw" -> CONFIGS.find { it.id == body.int("configId") }
            ?.let { c -> refusal(u, c)?.let { refuse(it.first, it.second) } ?: Res(mapOf("enableWithDraw" to 1)) }
            ?: refuse(4030036, "提现档位不存在")
        "/eoUserWithdrawRecord/withDraw" -> withdraw(u, body)
        "/eoUserWithdrawRecord/withDrawNumInfo" -> records.indexOfFirst { it["orderNum"] == body.str("orderNum") }
            .takeIf { it >= 0 }?.let { i ->
                val r = records[i]
                Res(mapOf("amount" to r["amount"], "orderNum" to r["orderNum"],
                    "withdrawNum" to records.take(i + 1).count { it["userId"] == r["userId"] },
                    "withdrawStatus" to true, "paymentMethod" to r["paymentMethod"]))
            } ?: refuse(4030036, "订单不存在")
        "/eoUser/bindWechat" -> body.str("code").orEmpty().ifBlank { null }?.let { code ->
            u.nickName = "微信用户" + code.takeLast(4); u.openId = "wx-$code"; u.loginType = 1; Res(u.full())
        } ?: refuse(4030036, "微信授权失败")
        "/eoUser/bindAliPay" -> body.str("authCode").orEmpty().ifBlank { null }
            ?.let { u.aliOpenId = "ali-$it"; Res(u.full()) } ?: refuse(4030036, "支付宝授权失败")
        "/eoUser/bindAliIdentity" -> if (body.str("aliIdentity").isNullOrBlank() || body.str("aliName").isNullOrBlank()) {
            refuse(4030036, "请填写支付宝账号和姓名")
        } else {
            u.aliIdentity = body.str("aliIdentity")!!; u.aliName = body.str("aliName")!!; Res(u.full())
        }
        "/eoUser/getAliAuthUrl" -> Res("http://${exchange.requestHeaders.getFirst("Host")}/netearnings-online/eoUser/bindAliPay")
        "/eoUser/getInspireTask" -> Res(TASKS.filter { it.type == body.int("taskType") && it.id !in u.claimed }.map {
            mapOf("id" to it.id, "appId" to 1, "taskType" to it.type, "giftType" to it.giftType, "label" to it.name, "giftValue" to it.giftValue)
        })
        "/eoUser/welfareInfo" -> Res(mapOf("userInfo" to u.full(), "taskInfos" to body.getAsJsonArray("taskTypes").orEmptyInts().map { type ->
            mapOf("taskType" to type, "taskTypeDesc" to TYPE_NAMES[type].orEmpty(), "ispireTasks" to TASKS.filter { it.type == type }.map { t ->
                mapOf("id" to t.id, "appId" to 1, "taskType" to t.type, "taskName" to t.name, "taskDesc" to t.name, "taskIcon" to "",
                    "giftType" to t.giftType, "giftValue" to t.listed(), "buttonDesc" to "领取", "sortNum" to t.id % 100,
                    "doneFlag" to u.doneFlag(t), "todayFlag" to 1, "label" to t.name, "limitValue" to t.limit,
                    "completionValue" to t.progress(u), "withdrawId" to levelWithdrawId(t), "taskUnfinishedDescription" to "还差${(t.limit - t.progress(u)).coerceAtLeast(0)}")
            })
        }))
        "/anQuestionData/list" -> Res((1..QUESTIONS).map { question(it) })
        else -> refuse(404, "no such path: $path")
    }

    /** A level red packet is withdrawn at once through the red withdraw config of its amount (the level page's first item); other tasks have none. */
    private fun levelWithdrawId(t: Task) =
        if (t.type == LEVEL_RED) CONFIGS.firstOrNull { it.currency == RED && it.milli == t.giftValue }?.id ?: 0 else 0

    private fun com.google.gson.JsonArray?.orEmptyInts(): List<Int> = this?.map { it.asInt }.orEmpty()

    private fun reportAnswer(u: User, body: JsonObject): Res {
        val correct = body.int("correc") == 1
        u.totalAttempts++
        if (body.int("gameMode") == 2) u.endless++
        if (!correct) return Res(mapOf("giftValue" to 0, "giftType" to GOLD))
        u.totalCorrect++
        if (++u.levelCorrect >= LEVEL_STEP) { u.level++; u.levelCorrect = 0 }
        u.credit(GOLD, ANSWER_GIFT)
        return Res(mapOf("giftValue" to ANSWER_GIFT, "giftType" to GOLD))
    }

    /**
     * One path answers one gift where its callers read one (CoinCache and receiveGiftSingle: the home video task, props,
     * the revive and withdraw videos, the task page's tasks 8/9) and a list for the rest (BalanceRepository), by taskType.
     * A taskId of a listed task claims that task once it is done; other task types are rewards for an ad or an answer.
     * A second claim by the same user while one is running is refused as busy (4030037).
     */
    private fun receiveGift(u: User, body: JsonObject): Res {
        if (!u.busy.tryLock()) return refuse(4030037, "操作频繁")
        try {
            synchronized(this) {
                val type = body.int("taskType") ?: 0
                val task = TASKS.find { it.id == body.int("taskId") && it.type == type }
                val gifts = when {
                    task != null && u.doneFlag(task) != CLAIMABLE -> return refuse(4030036, "任务未完成或已领取")
                    task != null -> { u.claimed += task.id; listOf(task.giftType to task.giftValue) }
                    type in PAIR_TYPES -> listOf(RED to PAIR_RED, GOLD to PAIR_GOLD)
                    else -> listOf((if (type in RED_TYPES) RED else GOLD) to AD_GIFT)
                }.map { (giftType, value) -> u.credit(giftType, value) }
                if (type == BONUS_TYPE) { u.bonusGifts += gifts; u.bonusDays += day(Date()).take(10) }
                if (type == LEVEL_RED || type == LEVEL_DRAW) u.levelGifts += gifts
                if (body.get("bizId") != null) u.videos++
                val sent = gifts.map { it + ("giftValue" to inUnit(type, it["giftType"] as Int, it["giftValue"] as Double)) }
                return Res(if (type in SINGLE_TYPES) sent.first() else sent)
            }
        } finally {
            u.busy.unlock()
        }
    }

    /**
     * A gift's value in the unit its caller reads: thousandths of a yuan where CoinCache's toYuan reads the one gift,
     * 1/33000 yuan for the level and hundred-yuan red packets (BalanceFormatter.formatCnyAsUsd), and in the other
     * lists (the video and PK reward dialogs) red packets in yuan and coins as coins; draws as counted.
     */
    private fun inUnit(type: Int, giftType: Int, milli: Double): Double = when {
        giftType == DRAW || type in SINGLE_TYPES -> milli
        giftType == GOLD || type == BONUS_TYPE || type == LEVEL_RED -> milli * COINS
        else -> milli / 1000
    }

    /** A draw wins coins, which the reward dialog shows as 金币, on the wheel cell that raffleType names (4: 30～200金币, 7: 20～50金币). */
    private fun lottery(u: User): Res {
        if (u.raffles <= 0) return refuse(4030036, "没有抽奖次数")
        u.raffles--
        val (cell, coins) = LOTTERY[u.levelGifts.size % LOTTERY.size]
        u.gold += coins
        return Res(listOf(mapOf("giftValue" to coins, "giftType" to GOLD, "taskId" to 0, "raffleType" to cell,
            "raffleRewardNum" to coins, "surplusRraffleNum" to u.raffles)))
    }

    /**
     * The red-packet page reads a tier's `unlock` as 1 unlocked (a tier withdrawn was), 2 reached and still to unlock,
     * 3 not reached, and shows its amount as the red balance (availableRed) times `redRatio`: the ratio that gives
     * the amount the tier pays.
     */
    private fun withdrawConfig(u: User, currency: Int) = Res(mapOf("enableWithDraw" to 1, "userInfo" to u.full(),
        "withDrawConfigs" to CONFIGS.filter { it.currency == currency }.mapIndexed { i, c ->
            val refusal = refusal(u, c)
            val red = u.redText.toBigDecimal()
            mapOf("configId" to c.id, "amount" to c.amount, "label" to "${c.amount}元", "successNum" to u.withdrawn(c.id),
                "enable" to if (refusal == null) 1 else 0, "msg" to refusal?.second.orEmpty(),
                "completionValue" to (c.need?.let { it.progress(u) } ?: 0), "limitValue" to (c.need?.limit ?: 0),
                "unlock" to when { c.id in u.unlocked || u.withdrawn(c.id) > 0 -> 1; refusal == null -> 2; else -> 3 },
                "redRatio" to if (c.currency == RED && red.signum() > 0) c.amount.toBigDecimal().divide(red, 10, RoundingMode.UP).toDouble() else 0.0,
                "redLevelMin" to 0, "redLevelMax" to 0,
                "errorCode" to (refusal?.first ?: 0), "currentDescription" to c.need?.name.orEmpty(),
                "withdrawalTitle" to "${c.amount}元", "achievementDescription" to c.need?.name.orEmpty(), "position" to i)
        }))

    /** Why a withdraw of this config is refused (code, message), or null when it may go ahead. */
    private fun refusal(u: User, c: WithdrawConfig): Pair<Int, String>? = when {
        c.need != null && c.need.progress(u) < c.need.limit -> c.need.code to "${c.need.name}未达成"
        c.once && u.withdrawn(c.id) > 0 -> 4030036 to "该档位仅可提现一次"
        (if (c.currency == COIN) u.gold / (COINS * 1000.0) else u.red / 1000.0) < c.amount -> 4030036 to "余额不足"
        else -> null
    }

    private fun withdraw(u: User, body: JsonObject): Res {
        val c = CONFIGS.find { it.id == body.int("configId") } ?: return refuse(4030036, "提现档位不存在")
        refusal(u, c)?.let { return refuse(it.first, it.second) }
        if (c.currency == COIN) { u.gold -= c.milli * COINS; u.withdrawnGold += c.amount } else { u.red -= c.milli; u.withdrawnRed += c.amount }
        val record = mapOf("id" to records.size + 1, "userId" to u.id.toString(), "nickName" to u.nickName.ifEmpty { "用户${u.id}" },
            "orderNum" to "W%06d".format(records.size + 1), "amount" to c.amount, "createdAt" to day(Date()), "status" to 1,
            "statusDesc" to "提现成功", "currencyType" to c.currency, "failReason" to "", "paymentMethod" to (body.int("paymentMethod") ?: 1),
            "configId" to c.id)
        records += record
        return Res(mapOf("amount" to c.amount, "orderNum" to record["orderNum"], "paymentMethod" to record["paymentMethod"]))
    }

    /** A generated sum with four choices; A or B is right, as the question pages show those two. */
    private fun question(id: Int): Map<String, Any> {
        val a = id * 7 % 50 + 1
        val b = id * 13 % 40 + 1
        val right = id % 2
        val options = (0..3).map { (a + b + it - right).toString() }
        return mapOf("id" to id, "topic" to "$a + $b = ?", "a" to options[0], "b" to options[1], "c" to options[2],
            "d" to options[3], "answer" to "abcd"[right].toString(), "guessUrl" to "", "guessChengyu" to "", "classify" to "math",
            "level" to (id - 1) / 10 + 1, "type" to "1", "remark" to "", "createdAt" to day(started), "updatedAt" to day(started))
    }

    private fun day(date: Date) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)

    inner class User(val id: Int) {
        var token = ""
        var nickName = ""
        var openId = ""
        var loginType = 0
        var aliOpenId = ""
        var aliIdentity = ""
        var aliName = ""
        var gold = 0 // coins
        var red = 0
        var raffles = 0
        var level = 1
        var levelCorrect = 0
        var totalAttempts = 0
        var totalCorrect = 0
        var endless = 0
        var videos = 0
        var gameMode = 0
        var withdrawnGold = 0.0
        var withdrawnRed = 0.0
        val claimed = mutableSetOf<Int>()
        val unlocked = mutableSetOf<Int>()
        val bonusGifts = mutableListOf<Map<String, Any>>()
        val bonusDays = mutableListOf<String>()
        val levelGifts = mutableListOf<Map<String, Any>>()
        val busy = ReentrantLock()

        val signDays: Int get() = TASKS.count { it.type == SIGN_TODAY && it.id in claimed }
        val redText get() = "%.2f".format(red / 1000.0)

        /** Whole yuan of the red packets of the tasks of a type that this user claimed, or has still to claim. */
        fun redYuan(type: Int, claimed: Boolean) = TASKS.filter { it.type == type && (it.id in this.claimed) == claimed }.sumOf { it.giftValue } / 1000

        fun withdrawn(configId: Int) = records.count { it["userId"] == id.toString() && it["configId"] == configId }

        fun doneFlag(t: Task) = when {
            t.id in claimed -> CLAIMED
            t.progress(this) >= t.limit -> CLAIMABLE
            else -> UNFINISHED
        }

        /** Books a gift (value in thousandths of a yuan for red packets and coins, kept as coins; draws count as such). */
        fun credit(giftType: Int, value: Int): Map<String, Any> {
            when (giftType) {
                RED -> red += value
                DRAW -> raffles += value
                else -> gold += value * COINS
            }
            return mapOf("giftValue" to value.toDouble(), "giftType" to giftType)
        }

        fun full() = mapOf(
            "nickName" to nickName, "headImg" to "", "openId" to openId, "mobile" to "", "userId" to id.toString(),
            "availableGold" to gold, "availableAmount" to gold / (COINS * 1000.0), "loginType" to loginType, "expireDate" to "",
            "memberFlag" to 0, "level" to level, "totalAttempts" to totalAttempts, "totalCorrect" to totalCorrect,
            "aliOpenId" to aliOpenId, "availableRed" to redText, "nextLevel" to level + 1,
            "levelCorrect" to levelCorrect, "nextCorrect" to LEVEL_STEP, "totalSign" to signDays, "aliIdentity" to aliIdentity,
            "aliName" to aliName, "levelAmount" to "%.2f".format(levelGifts.filter { it["giftType"] == RED }
                .sumOf { it["giftValue"] as Double } / 1000.0),
            "bonus100YuanAccoun" to "%.2f".format(bonusGifts.sumOf { it["giftValue"] as Double } / 1000.0),
            // The hundred-yuan entrance (HundredEntranceHelper) opens once a reward video was watched, as the video page checks after one
            "bonus100" to (videos > 0 || bonusGifts.isNotEmpty()), "raffleSurplus" to raffles, "withdrawAmountGold" to withdrawnGold,
            "withdrawAmount" to withdrawnGold + withdrawnRed, // one total, which the coin dialog and both record pages show
            "attributes" to mapOf("pkWins" to 0, "endlessModeQuestions" to endless, "attributes" to mapOf(
                // Whole yuan, as the sign and zodiac pages show them: signed so far and the next sign's, the zodiacs claimed
                "gift_red_total" to redYuan(SIGN_TODAY, true), "next_gift_red" to redYuan(SIGN_TODAY, false),
                "chinese_zodiac_total" to redYuan(COLLECT, true),
                "walk_reward" to 0, "withdraw_id" to (CONFIGS.firstOrNull { refusal(this, it) == null }?.id ?: 0),
                "stamina_count" to 0)),
        )
    }

    /** A task of the welfare or inspire lists; done when progress reaches limit (a limit of 0 is done at once). */
    class Task(val id: Int, val type: Int, val name: String, val giftType: Int, val giftValue: Int, val limit: Int = 0,
               val progress: (QuizServer.User) -> Int = { 0 }) {
        /** giftValue as the page of its list reads it: the level page in 1/33000 yuan, the sign and zodiac pages in whole yuan, the task page in thousandths. */
        fun listed() = when (type) {
            LEVEL_RED -> giftValue * COINS
            SIGN_DAYS, COLLECT, SIGN_TODAY -> giftValue / 1000
            else -> giftValue
        }
    }

    class Need(val code: Int, val name: String, val limit: Int, val progress: (QuizServer.User) -> Int)

    class WithdrawConfig(val id: Int, val currency: Int, val amount: Double, val need: Need? = null, val once: Boolean = false) {
        /** The amount in thousandths of a yuan, as balances are kept. */
        val milli get() = (amount * 1000).toInt()
    }

    companion object {
        const val GOLD = 1
        const val RED = 4
        const val DRAW = 5
        const val COIN = 1
        const val CLAIMED = 1
        const val CLAIMABLE = 2
        const val UNFINISHED = 3
        const val LEVEL_RED = 12
        const val LEVEL_DRAW = 13
        const val BONUS_TYPE = 14
        const val SIGN_DAYS = 11
        const val COLLECT = 1700
        const val SIGN_TODAY = 1701
        const val NEWER_GIFT = 2000
        const val ANSWER_GIFT = 100
        const val AD_GIFT = 300
        const val PAIR_RED = 50
        const val PAIR_GOLD = 100
        const val LEVEL_STEP = 10
        const val REWARD_LIMIT = 100
        const val ANSWER_LIMIT = 200
        const val BONUS_DAYS = 7
        /** Coins a thousandth of a yuan: the app shows coins as yuan at 33000 a yuan (BalanceFormatter.formatCnyAsUsd). */
        const val COINS = 33
        const val QUESTIONS = 30
        val LOTTERY = listOf(7 to 50, 4 to 100, 4 to 200)
        val SINGLE_TYPES = setOf(1702, 999997, 99999, 8, 9)
        val PAIR_TYPES = setOf(1, 999998, 99997, 99998, 99980)
        val RED_TYPES = setOf(BONUS_TYPE, 99999)
        val TYPE_NAMES = mapOf(8 to "每日答题", 9 to "每日视频", SIGN_DAYS to "累计签到", LEVEL_RED to "闯关红包", LEVEL_DRAW to "闯关抽奖",
            COLLECT to "集生肖", SIGN_TODAY to "今日签到")

        private val answers = { u: QuizServer.User -> u.totalCorrect }
        val TASKS = listOf(
            Task(1001, 1, "答对1题领新人红包", RED, NEWER_GIFT), Task(1002, 1, "答对4题领新人红包", RED, NEWER_GIFT),
            Task(1702001, 1702, "看视频领金币", GOLD, 500), Task(1702002, 1702, "看视频领金币", GOLD, 500),
            Task(1702003, 1702, "看视频领金币", GOLD, 500),
            Task(801, 8, "答对10题", GOLD, 300, 10, answers), Task(802, 8, "答对30题", GOLD, 800, 30, answers),
            Task(901, 9, "看3次视频", GOLD, 300, 3) { it.videos }, Task(902, 9, "看10次视频", GOLD, 1000, 10) { it.videos },
            Task(1101, SIGN_DAYS, "累计签到3天", RED, 1000, 3) { it.signDays }, Task(1102, SIGN_DAYS, "累计签到7天", RED, 2000, 7) { it.signDays },
            Task(1201, LEVEL_RED, "答对20题", RED, 300, 20, answers), Task(1202, LEVEL_RED, "答对50题", RED, 800, 50, answers),
            Task(1301, LEVEL_DRAW, "答对15题", DRAW, 1, 15, answers), Task(1302, LEVEL_DRAW, "答对40题", DRAW, 2, 40, answers),
            Task(170001, COLLECT, "集齐鼠", RED, 1000), Task(170002, COLLECT, "集齐牛", RED, 1000), Task(170003, COLLECT, "集齐虎", RED, 1000),
            Task(170101, SIGN_TODAY, "今日签到", RED, 1000),
        )
        val CONFIGS = listOf(
            WithdrawConfig(101, COIN, 0.3, once = true),
            WithdrawConfig(102, COIN, 1.0, Need(4030030, "答对30题", 30, answers)),
            WithdrawConfig(103, COIN, 5.0, Need(4030015, "累计签到3天", 3) { it.signDays }),
            WithdrawConfig(104, COIN, 10.0, Need(4030031, "达到5级", 5) { it.level }),
            WithdrawConfig(105, COIN, 20.0, Need(4030012, "看20次激励视频", 20) { it.videos }),
            WithdrawConfig(401, RED, 0.3, once = true),
            WithdrawConfig(402, RED, 1.0, Need(4030030, "答对30题", 30, answers)),
            WithdrawConfig(403, RED, 5.0, Need(4030015, "累计签到3天", 3) { it.signDays }),
        )

        @JvmStatic
        fun main(args: Array<String>) {
            val server = QuizServer(args.firstOrNull()?.toInt() ?: 8866).start()
            println("quiz server stand-in on http://127.0.0.1:${server.port}/")
        }
    }
}
