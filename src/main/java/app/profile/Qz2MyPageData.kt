/*
 * Immutable data class bundling login state, identity, level, coins, the hongBao text and question
 * progress for one user.
 */
package app.profile

data class Qz2MyPageData(
    val isWeChatLogin: Boolean,
    val nickName: String,
    val avatar: String,
    val userId: String,
    val level: Int,
    val nextLevel: Int,
    val hongBao: String,
    val coin: Int,
    val requireQuestionCount: Int,
    val progress: Int,
)
