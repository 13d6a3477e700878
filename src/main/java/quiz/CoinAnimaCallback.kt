package quiz

import android.widget.ImageView

/** The host of the coin animation dialog: where the coins fly to, the balance shown while they fly, and the end. */
interface CoinAnimaCallback {
    fun coinTargetView(): ImageView

    fun updateBalance(balance: Float)

    fun onCoinAnimaEnd()
}
