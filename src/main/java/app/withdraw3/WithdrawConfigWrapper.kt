/*
 * Wraps a withdraw config bean, reading its id and amount with nulls as zero and formatting the
 * amount with a 元 suffix for display.
 */
package app.withdraw3

import app.util.BalanceFormatter as AmountFormatter
import com.obrato.quiz2.net.Qz2WithdrawConfig

class WithdrawConfigWrapper(
    val bean: Qz2WithdrawConfig
) {
    
    val configId: Int get() = bean.configId ?: 0
    
    val amountText: String get() {
        val value = bean.amount?.toFloat() ?: 0f
        return "${AmountFormatter.formatFloatUpToThreeDecimals(value)}元"
    }
    
    val amountValue: Float get() = bean.amount?.toFloat() ?: 0f
}
