/*
 * Carries the coin balance, its RMB text, an Alipay login flag and the withdraw amount options.
 */
package app.withdraw

data class Qz2WithdrawCoinPageData(
    val coin: Int,
    val coinRMB: String,
    val isAlipayLogin: Boolean,
    val list: List<WithdrawAmountInfo>,
)
