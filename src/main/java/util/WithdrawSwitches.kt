package util

import com.obrato.quiz2.R
import config.AdConfigProvider

/** Switches of the withdraw entries, from the settings (res/values/settings.xml). */
object WithdrawSwitches {
    /** Hides the red-packet and WeChat withdraw entries of the withdraw header. */
    val hideHongbaoWx: Boolean
        get() = AdConfigProvider.application.resources.getBoolean(R.bool.withdraw_hide_hongbao_wx)
}
