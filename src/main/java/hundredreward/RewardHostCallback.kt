package hundredreward

/** The hundred-reward page as its speed and continue dialogs call it. */
interface RewardHostCallback {
    /** Plays the reward ad and claims the speed-up. */
    fun claimReward()

    /** The user closed the continue dialog: back leaves the page from now on. */
    fun disableContinueDialog()
}
