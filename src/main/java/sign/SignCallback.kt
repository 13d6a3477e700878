package sign

/** The sign page as its rows see it: reload the page, and open the reward of a row that can be claimed. */
interface SignCallback {
    fun refreshSignData()

    fun openRewardPreview(taskId: Int, reward: String)
}
