/*
 * Shows the red-packet balance, the coin balance and the user's avatar, filled from the
 * repositories when the view is built and again on each playAnimation call. A switch can hide the
 * red-packet and WeChat sections. Taps on the red-packet icon, label or balance go to
 * LoginRouter.openWithdrawHb. Taps on the coin group or the avatar need a nickname: without one
 * they open the login screen, and with one they open a dialog. The dialog is shown only when the
 * view's context is an AppCompatActivity.
 */
package com.obrato.quiz2.ui.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrato.extension.loadImage
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2LayoutWithdrawV2Binding
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.obrato.quiz2.ui.my.Qz2MyLevelDetailDialog
import com.obrato.quiz2.ui.pk.WithdrawCoinDialog
import app.profile.UserRepository
import app.util.LoginRouter
import app.util.BalanceFormatter as NumberFormatter
import util.WithdrawSwitches
import app.text2.applyRoundedOutline
import app.text2.dpToPx
import app.text2.setDebouncedClick
import app.text2.setDebouncedClickListeners
import app.quiz.BalanceRepository

/**
 * 新版提现组件，对应 qz2_layout_withdraw_v2.xml
 * 管理：
 *  1. 红包提现跳转
 *  2. 元宝提现弹窗唤起
 *  3. 用户等级详情弹窗
 */
class Qz2WithdrawViewV2 @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle) {

    val binding = Qz2LayoutWithdrawV2Binding.inflate(LayoutInflater.from(ctx), this, true)

    init {
        loadUserInfo()
        // Only visibility changes here; the click listeners below are still attached.
        if (WithdrawSwitches.hideHongbaoWx){
            binding.hongbaoLl.setVisibility(View.GONE)
            binding.wxLl.setVisibility(View.GONE)
        }
        // 1. 红包提现入口 → LoginRouter.openWithdrawHb
        setDebouncedClickListeners(listOf<View>(
            binding.iv1, binding.tvWithdrawHongBao, binding.tvHongBaoBalance
        )) {
            LoginRouter.openWithdrawHb(ctx)
        }

        // 2. 元宝提现入口 → 弹出 WithdrawCoinDialog
        setDebouncedClickListeners(
            listOf<View>(binding.ivHongbao, binding.tvWithdrawYuanBao, binding.tvYuanBaoBalance)
        ) {
            if (UserRepository.hasNickName()) {
                // When the context is not an AppCompatActivity, for example a wrapped context, the
                // tap does nothing.
                if (ctx is AppCompatActivity) {
                    val fm = ctx.supportFragmentManager
                    WithdrawCoinDialog.show(fm)
                }
            } else {
                val intent = Intent(ctx, Qz2LoginActivity::class.java)
                ctx.startActivity(intent)
            }
        }

        // 3. 点击头像 → 弹出等级详情弹窗
        binding.userIv.setDebouncedClick {
            if (UserRepository.hasNickName()) {
                if (ctx is AppCompatActivity) {
                    val fm = ctx.supportFragmentManager
                    Qz2MyLevelDetailDialog.show(fm)
                }
            } else {
                val intent = Intent(ctx, Qz2LoginActivity::class.java)
                ctx.startActivity(intent)
            }
        }
    }

    /**
     * Only the two balance views are handled; any other TextView, or null, is ignored.
     */
    fun setBalanceText(textView: TextView?, balance: Float) {
        if (textView == binding.tvHongBaoBalance) {
            textView.text = "${NumberFormatter.formatFloatThreeDecimals(balance)}"
        } else if (textView == binding.tvYuanBaoBalance) {
            // toInt truncates toward zero, so a coin balance of 12.9 shows as 12.
            textView.text = "${balance.toInt()}"
        }
    }

    /** Shows the balances as they stand now (after a reward, or on return to the page). */
    fun playAnimation() = loadUserInfo()

    fun hideLeftLayout() {
        binding.leftLl.visibility = View.GONE
    }

    private fun loadUserInfo() {
        binding.tvHongBaoBalance.text = NumberFormatter.formatStringBalance(BalanceRepository.hongBao).toString()
        binding.tvYuanBaoBalance.text = BalanceRepository.coin.toString()
        // The corner radius is 5dp converted to pixels.
        applyRoundedOutline(binding.userIv, dpToPx(5))
        binding.userIv.loadImage(UserRepository.avatar, R.mipmap.default_avatar, R.mipmap.default_avatar)
    }
}
