/*
 * Adapts one withdraw config for the list, giving its level range, percentage ratio, enable and
 * unlock flags, and a reward computed from the shared BalanceRepository.hongBao balance. Nothing
 * is cached, so each getReward or rewardText call reads the balance again and reflects its latest
 * value.
 */
package app.withdraw

import app.quiz.BalanceRepository
import app.text2.NullDefaults
import app.util.BalanceFormatter as FormatUtils
import com.obrato.quiz2.net.Qz2WithdrawConfig
import java.math.BigDecimal

class WithdrawConfigItem(val config: Qz2WithdrawConfig) {

    fun getMaxLevel(): Int {
        return NullDefaults.intOrZero(config.redLevelMax)
    }

    fun getMsg(): String {
        return config.msg ?: ""
    }

    /**
     * A null, zero or negative minimum becomes 1, while getMaxLevel leaves null as 0.
     */
    val minLevel: Int get() {
        return NullDefaults.intOrZero(config.redLevelMin).coerceAtLeast(1)
    }

    fun getLevelRangeText(): String {
        return "${config.redLevelMin}级~${config.redLevelMax}级"
    }

    fun getReward(): String {
        val hongBao2 = BalanceRepository.hongBao
        if (hongBao2 == "0" || hongBao2.isEmpty()) return "0"
        // Both operands go through BigDecimal strings to avoid double rounding: a balance of 12.5
        // times a ratio of 0.3 gives exactly 3.75.
        val result = BigDecimal(NullDefaults.blankOrDefault(hongBao2, "0"))
            .multiply(BigDecimal(NullDefaults.doubleOrZero(config.redRatio).toString()))
        return FormatUtils.formatUpToTwoDecimals(result)
    }

    val ratioText: String get() {
        return FormatUtils.formatPercent(NullDefaults.doubleOrZero(config.redRatio))
    }

    val rewardText: String get() {
        return "${getReward()}元"
    }

    /**
     * Only exactly 1 counts as enabled; null or any other value does not.
     */
    fun isEnabled(): Boolean {
        return config.enable == 1
    }

    /**
     * 获取配置ID
     * @return 配置ID，null时返回0
     */
    val configId: Int get() {
        return NullDefaults.intOrZero(config.configId)
    }

    /**
     * 获取错误码
     * @return 错误码
     */
    val errorCode: Int? get() {
        return config.errorCode
    }

    /**
     * 判断是否为解锁条件一
     */
    fun isUnlockOne(): Boolean {
        return config.unlock == 1
    }

    /**
     * 判断是否为解锁条件二或三
     */
    fun isUnlockTwoOrThree(): Boolean {
        // The unlock checks overlap, so an unlock value of 2 also satisfies isUnlockOneOrTwo.
        return config.unlock == 2 || config.unlock == 3
    }

    /**
     * 判断是否为解锁条件一或二
     */
    fun isUnlockOneOrTwo(): Boolean {
        return config.unlock == 1 || config.unlock == 2
    }

    /**
     * 判断是否为解锁条件三或四
     */
    fun isUnlockThreeOrFour(): Boolean {
        return config.unlock == 3 || config.unlock == 4
    }
}
