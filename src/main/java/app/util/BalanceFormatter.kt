/*
 * Turns numbers into display strings by truncating toward zero with RoundingMode.DOWN, so a shown
 * value never exceeds the real one in magnitude. The "0.000" patterns always pad to three
 * decimals, while "#.###" and "#.##" drop trailing zeros.
 */
package app.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

object BalanceFormatter {
    fun formatCnyAsUsd(cny: Number): String {
        // Keeps 10 truncated digits before formatting: 50000 gives 1.5151515151, shown as "1.515";
        // going through toString keeps a Double's decimal text.
        return formatUpToThreeDecimals(
            cny.toString().toBigDecimal().divide(BigDecimal("33000"), 10, RoundingMode.DOWN)
        )
    }

    fun formatThreeDecimals(balance: BigDecimal): String {
        return DecimalFormat("0.000")
            .apply { roundingMode = RoundingMode.DOWN }
            .format(balance)
    }

    fun formatUpToThreeDecimals(balance: BigDecimal): String {
        // With the integer digit optional, 0.5 prints ".5" and 2.1009 prints "2.1".
        return DecimalFormat("#.###").apply {
            roundingMode = RoundingMode.DOWN
        }.format(balance)
    }

    fun formatUpToTwoDecimals(balance: BigDecimal): String {
        return DecimalFormat("#.##").apply {
            roundingMode = RoundingMode.DOWN
        }.format(balance)
    }

    fun formatFloatThreeDecimals(value: Float): String {
        // Zero gets "0" here, not the padded "0.000" the pattern would print.
        if (value == 0f) return "0"
        return DecimalFormat("0.000")
            .apply { roundingMode = RoundingMode.DOWN }
            .format(value.toBigDecimal())
    }

    fun formatPercent(value: Double): String {
        // The % pattern multiplies by 100, so 0.123456 becomes "12.345%".
        val v = value.coerceIn(0.0, 1.0) // 限制在 0~1 之间
        val formatter = DecimalFormat("#.###%")
        formatter.roundingMode = RoundingMode.DOWN
        return formatter.format(v.toBigDecimal())
    }

    fun formatStringBalance(balance:String):String{
        // Non-numeric text makes toBigDecimal throw NumberFormatException.
        if (balance.isBlank()) return "0.000"
        return DecimalFormat("0.000")
            .apply { roundingMode = RoundingMode.DOWN }
            .format(balance.toBigDecimal())
    }

    fun formatFloatUpToThreeDecimals(value: Float): String {
        if (value == 0f) return "0"
        return DecimalFormat("#.###")
            .apply { roundingMode = RoundingMode.DOWN }
            .format(value.toBigDecimal())
    }
}
