/*
 * Immutable snapshot of the withdraw page: balance, progress, two message texts, and the
 * WithdrawConfigItem rows it lists.
 */
package app.withdraw

data class WithdrawHbPageData(
    val hb: String,
    val progress: Int,
    val progressStr: String,
    val msg1: CharSequence,
    val msg2: CharSequence,
    val list: List<WithdrawConfigItem>,
) {
    override fun toString(): String {
        return "Qz2WithdrawHBPageData(hb=$hb, progress=$progress, progressStr=$progressStr, msg1=$msg1, msg2=$msg2, list=$list)"
    }
}
