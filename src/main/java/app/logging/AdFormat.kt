package app.logging

/** The ad formats that EventReporter records (its `type`, logged by ordinal). */
enum class AdFormat { NATIVE, REWARD_VIDEO, INTERSTITIAL, SPLASH }

object AdConstants {
    val adSource = AdFormat.NATIVE
    val REWARD_VIDEO = AdFormat.REWARD_VIDEO
    val openAdType = AdFormat.SPLASH
}
