package util

/** Switches of the withdraw entries: [hideHongbaoWx] hides the red-packet and WeChat entries of the video page's balance bar. */
object WithdrawSwitches {
    var hideHongbaoWx = false
}
