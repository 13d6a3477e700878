/*
 * Pins BalanceFormatter's rules: digits past the third decimal are cut rather than rounded, a
 * blank balance string reads as 0.000, yuan amounts are divided by 33000, and percents stop at
 * 100%.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class BalanceFormatterTest {
    @Test
    fun truncatesInsteadOfRounding() {
        assertEquals("1.234", BalanceFormatter.formatThreeDecimals(BigDecimal("1.2349")))
        assertEquals("1.5", BalanceFormatter.formatUpToThreeDecimals(BigDecimal("1.500")))
        assertEquals("0", BalanceFormatter.formatFloatThreeDecimals(0f))
        assertEquals("0.000", BalanceFormatter.formatStringBalance(" "))
    }

    @Test
    fun cnyIsShownAsUsdAtThirtyThreeThousandToOne() {
        assertEquals("2", BalanceFormatter.formatCnyAsUsd(66000.0))
        // 65.9 / 33000 is about 0.001997, which truncates to 0.001.
        assertEquals("0.001", BalanceFormatter.formatCnyAsUsd(65.9))
    }

    @Test
    fun percentIsClampedToOneHundred() {
        assertEquals("100%", BalanceFormatter.formatPercent(1.7))
        assertEquals("12.345%", BalanceFormatter.formatPercent(0.12345))
    }
}
