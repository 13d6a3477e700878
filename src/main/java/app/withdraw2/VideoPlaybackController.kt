package app.withdraw2

/** A page that plays the video feed: dialogs pause it while they show and resume it when they close. */
interface VideoPlaybackController {
    fun pauseVideo()
    fun resumeVideo()
}
