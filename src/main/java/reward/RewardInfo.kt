package reward

/**
 * 一次奖励：领取前的红包、元宝余额与本次所得
 */
data class RewardInfo(
    val hongBao: Double,
    val yuanBao: Double,
    val hongBaoAdd: Double?,
    val coinAdd: Double?
)
