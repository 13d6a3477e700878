package app.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.profile.UserRepository
import com.obrato.quiz2.ui.my.Qz2BindAlipayActivity
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawCoinActivity
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawHBActivity

/**
 * 登录路由器
 * - 负责未登录时的页面跳转逻辑
 * - 已登录时直接跳转目标页面
 * - 未登录时统一跳转到 LoginActivity
 */
object LoginRouter {
    val instance: LoginRouter get() = this

    fun open(context: Context) = openBindAlipay(context)

    /**
     * 校验是否已登录，未登录则跳转登录页
     * @param context 上下文
     * @return false=已登录，true=已跳转登录页
     */
    fun requireLogin(context: Context): Boolean {
        // Being logged in is judged only by whether a nickname is present. This returns false when
        // logged in, which is the opposite of the other methods here.
        if (UserRepository.hasNickName()) return false
        context.startActivity(Intent(context, Qz2LoginActivity::class.java))
        return true
    }

    /**
     * 校验是否已登录，未登录则跳转登录页并传递 needShowDialog
     * @param context 上下文
     * @return 始终为 true
     */
    fun requireLoginWithDialog(context: Context, needShowDialog: Boolean): Boolean {
        // Returns true either way. When logged in it starts nothing.
        if (UserRepository.hasNickName()) return true
        val intent = Intent(context, Qz2LoginActivity::class.java)
        intent.putExtra("needShowDialog", needShowDialog)
        context.startActivity(intent)
        return true
    }


    /**
     * 跳转到提现页（未登录时先跳转登录页，并携带提现页 Intent）
     * @param context 上下文
     * @param bundle 可选参数，传递给提现页的extras
     * @return 始终为 true
     */
    fun openWithdrawCoin(context: Context, bundle: Bundle? = null): Boolean {
        val intent = Intent(context, Qz2WithdrawCoinActivity::class.java)
        // A null bundle adds no extras. The extras go with the intent whether it is started now or
        // passed on through the login page.
        bundle?.let { intent.putExtras(it) }
        return redirectIfLoggedIn(context, intent)
    }

    /**
     * 已登录直接跳转，未登录跳登录页并携带目标Intent
     * @param context 上下文
     * @param redirectIntent 要跳转的目标Intent
     * @return 始终为 true
     */
    fun redirectIfLoggedIn(context: Context, redirectIntent: Intent): Boolean {
        if (UserRepository.hasNickName()) {
            context.startActivity(redirectIntent)
            return true
        }
        val loginIntent = Intent(context, Qz2LoginActivity::class.java)
        // The target intent is passed on as an extra under "redirectIntent" instead of being
        // started.
        loginIntent.putExtra("redirectIntent", redirectIntent)
        context.startActivity(loginIntent)
        return true
    }

    /**
     * 跳转到红包提现页（未登录时先跳转登录页，并携带红包提现页 Intent）
     * @param context 上下文
     * @return 始终为 true
     */
    fun openWithdrawHb(context: Context): Boolean {
        val intent = Intent(context, Qz2WithdrawHBActivity::class.java)
        return redirectIfLoggedIn(context, intent)
    }
    /**
     * 直接跳转到绑定支付宝页
     *@param context 上下文
     * @return true
     */
    fun openBindAlipay(context: Context): Boolean {
        // No login check is made here.
        context.startActivity(Intent(context, Qz2BindAlipayActivity::class.java))
        return true
    }
}
