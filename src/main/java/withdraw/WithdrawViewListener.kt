/*
 * Only an interface: the getters hand out the withdraw area's views, and onBalanceViewUpdate gets
 * the new value with a text view that may be null.
 */
package withdraw

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * 提现区域的视图：余额文字、红包图标和动画容器
 */
interface WithdrawViewListener {
    fun onBalanceViewUpdate(view: TextView?, value: Float)

    fun getHongbaoIcon(): ImageView

    fun getHongbaoIv1(): ImageView

    fun getYuanBaoBalanceView(): TextView

    fun getContainerView(): View

    fun getHongBaoBalanceView(): TextView
}
