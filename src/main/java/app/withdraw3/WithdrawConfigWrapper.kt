package app.withdraw3

import app.util.BalanceFormatter as AmountFormatter
import com.obrato.quiz2.net.Qz2WithdrawConfig

class WithdrawConfigWrapper(
    val bean: Qz2WithdrawConfig
) {
    
    fun getConfigId(): Int = bean.configId ?: 0
    
    fun getAmountText(): String {
        // A missing amount shows as zero; the Double is narrowed to Float for formatting.
        val value = bean.amount?.toFloat() ?: 0f
        return "${AmountFormatter.formatFloatUpToThreeDecimals(value)}元"
    }
    
    fun getAmountValue(): Float = bean.amount?.toFloat() ?: 0f
}
