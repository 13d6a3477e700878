/*
 * Holds a withdrawal screen's state: profile, login and balance, normal and quick withdrawal
 * options, and the selected normal option.
 */
package app.withdraw3

data class Qz2WithdrawModel(
    // 用户的基本信息
    val name: String,
    val level: String,
    val avatar: String,
    // 登录状态与余额
    val isLogin: Boolean,
    val balance: Float,
    val formatBalance: String,
    // 提现页面的数据
    val listNormal: List<WithdrawConfigWrapper>,
    val listQuick: List<WithdrawItemInfo>,
    // 默认选中的普通提现项索引
    var normalCheckedIndex: Int = UNSET_INDEX,
) {
    // 常量定义
    companion object {
        // 定义常量，表示没有选中索引的状态
        const val UNSET_INDEX = -1
        /**
         * This constant has the same value, -1, as UNSET_INDEX.
         */
        const val NO_INDEX = -1
    }
}
