/*
 * Wraps one Qz2WithdrawConfig and turns its nullable amount and configId into display values,
 * reading null as zero. The amount is converted to a float and formatted by BalanceFormatter with
 * up to three decimals, optionally followed by 元.
 */
package app.withdraw

import app.text2.NullDefaults
import app.util.BalanceFormatter as FormatUtils
import com.obrato.quiz2.net.Qz2WithdrawConfig

class WithdrawAmountInfo(private val config: Qz2WithdrawConfig) {
    val configAlias: Qz2WithdrawConfig
        get() = config

    fun getAmountWithUnit(): String {
        val value = NullDefaults.doubleOrZero(config.amount).toFloat()
        val unit = "元"
        return FormatUtils.formatFloatUpToThreeDecimals(value) + unit
    }

    fun getAmountText(): String {
        val value = NullDefaults.doubleOrZero(config.amount).toFloat()
        return FormatUtils.formatFloatUpToThreeDecimals(value)
    }

    fun getDefaultValue(): Int {
        return 0
    }

    fun getConfigIdValue(): Int {
        return NullDefaults.intOrZero(config.configId)
    }

    /**
     * indexOf compares exactly, so uppercase letters and null both give -1.
     */
    companion object {
        /** 答案字母 a~d 对应的选项下标 0~3，其他为 -1 */
        fun pickIndex(answer: String?): Int = listOf("a", "b", "c", "d").indexOf(answer)
    }
}
