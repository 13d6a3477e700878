package app.env

import android.content.Context
import android.telephony.TelephonyManager

// A phone without a ready SIM card (1005).
object SimStateChecker {
    fun checkSimState(context: Context): Int {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return if (tm?.simState == TelephonyManager.SIM_STATE_READY) 0 else 1005
    }
}
