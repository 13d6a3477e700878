package app.withdraw3

/** The withdraw page as its normal-amount rows see it: which row is checked, and a tap on a row. */
interface NormalWithdrawCallback {
    fun getNormalCheckedIndex(): Int

    fun onNormalItemClick(position: Int)
}

/** The withdraw page as its quick rows see it: a tap on a row's receive button. */
interface QuickWithdrawCallback {
    fun showWithdrawRecords(info: WithdrawItemInfo)
}
