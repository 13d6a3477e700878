package withdrawcoin

/** The coin withdraw page as its amount cells see it: which cell is checked, and a tap on a cell. */
interface IQz2WithdrawCoinCallback {
    fun getCheckedIndex(): Int

    fun onItemClick(position: Int)
}
