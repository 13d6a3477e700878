package app.withdraw2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import withdraw.Compressor

/**
 * A page showing the red-packet and yuanbao balances: Qz2AnimaV2Dialog flies rewards to their icons
 * (the start points below), counts the balance in, and ends in [onAnimaEnd].
 */
interface WithdrawViews : Compressor {
    fun updateWithdrawView(textView: TextView?, amount: Float)
    fun getHongBaoImageView(): ImageView
    fun getBalanceIconView(): ImageView
    fun getYuanBaoBalanceView(): TextView
    fun getContainerView(): View
    fun getHongBaoBalanceView(): TextView
    fun showHongBaoAnima()
    fun onAnimaEnd()

    override fun coinStartX(): Float = positionIn(getBalanceIconView())[0]
    override fun coinStartY(): Float = positionIn(getBalanceIconView())[1]
    override fun yuanBaoStartX(): Float = positionIn(getHongBaoImageView())[0]
    override fun yuanBaoStartY(): Float = positionIn(getHongBaoImageView())[1]
    override fun onAnimationEnd() = onAnimaEnd()

    private fun positionIn(view: View): FloatArray {
        val location = IntArray(2).also { view.getLocationOnScreen(it) }
        return floatArrayOf(location[0].toFloat(), location[1].toFloat())
    }
}
