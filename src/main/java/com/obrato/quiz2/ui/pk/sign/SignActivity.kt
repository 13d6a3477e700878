/*
 * Runs the daily sign-in screen, which shows a 30-day grid and four milestone reward tiles and
 * lets the user sign in by watching a rewarded ad. loadSignInfo fetches the welfare data, styles
 * the tiles for the current day count, fills the grid and stores four fields. The sign button's
 * click handler and the tile click handlers read those fields later. After a successful ad and
 * sign-in, the handler reloads that data first, then uses the refreshed values for the toast-free
 * animations and the milestone dialogs. doSign runs the second ad step that the day-30 dialogs
 * lead to.
 */
package com.obrato.quiz2.ui.pk.sign

import analytics.event.logEvent as logClickEvent
import analytics.event.logRecordEvent
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import config.AdConfigProvider
import app.profile.UserRepository
import app.sign.WelfareInfoLoader
import app.sign.Qz2SignPageData
import app.signday.SignDayItem
import app.text2.NullDefaults
import app.screen.ScreenUtils
import app.text2.ViewUtils
import app.util.AdManager
import app.util.ToastUtils
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz3SignActivityBinding
import com.obrato.quiz2.ui.pk.QuestionEnergyManager
import com.obrato.quiz2.ui.withdraw.WithdrawFlow
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.launch

/**
 * 签到Activity
 */
class SignActivity : BindingActivity<Qz3SignActivityBinding>() {
    /**
     * Built lazily on first access, so the RecyclerView setup in onCreate creates it; it binds
     * only SignDayItem rows, through Qz3SignBinder.
     */
    val adapter by lazy {
        buildAdapter {
            addItemBinder(SignDayItem::class.java, Qz3SignBinder(), null)
        }
    }
    /**
     * These four fields are written only by loadSignInfo and read by the click handlers; until the
     * first load finishes they hold 0 or false.
     */
    var nextGiftRed = 0   //下次签到奖励多少红包
    var claimed = false   //是否已签到
    var giftRedTotal = 0  //签到赢得总额
    var withdrawId = 0    //可提现红包id

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logRecordEvent("sign_page")
        //返回
        ViewUtils.setDebouncedClick(binding.back){
            finish()
        }

        binding.rvApp.apply {
            // With seven columns, the 30 day items fill four full rows of 7 (28 items) plus a
            // fifth row of 2.
            layoutManager = GridLayoutManager(this@SignActivity, 7)
            adapter = this@SignActivity.adapter
        }

        // The pulse animation starts only after loadSignInfo returns, because it is a suspend call
        // in the same coroutine; if the load throws, the pulse never starts.
        lifecycleScope.launch {
            loadSignInfo()

            // 放大缩小动画
            val animatorSet = AnimatorSet()
            // With four evenly spaced keyframes over the 1000 ms set duration, the button shrinks
            // to 0.9 for about 333 ms, holds for about 333 ms, then grows back; a repeat count of
            // -1 loops forever.
            val animatorX = ObjectAnimator.ofFloat(binding.signBtn, "scaleX", 1.0f, 0.9f, 0.9f, 1.0f)
            val animatorY = ObjectAnimator.ofFloat(binding.signBtn, "scaleY", 1.0f, 0.9f, 0.9f, 1.0f)
            animatorX.repeatCount = -1
            animatorY.repeatCount = -1
            animatorSet.duration = 1000
            animatorSet.interpolator = LinearInterpolator()
            animatorSet.play(animatorX).with(animatorY)
            animatorSet.start()
        }

        ViewUtils.setDebouncedClick(binding.signBtn){
            logClickEvent("sign_page_singin")
            //只能签到一次
            if (claimed) {
                ToastUtils.showToast(this@SignActivity, "今日已领取!")
                return@setDebouncedClick
            }

            lifecycleScope.launch {
                val result = AdManager.loadAd(
                    activity = this@SignActivity,
                    placementId = AdConfigProvider.api.rewardTaskId,
                    containerView = binding.loading.root,
                    showLoading = false
                )

                // A result that is not successful ends the click with no message.
                if (result.success) {
                    // A non-null value counts as a completed sign-in; null ends the flow silently.
                    val loaded = WelfareInfoLoader.loadTaskCoordinates(result)

                    if (loaded != null) {
                        //签到成功
                        if (nextGiftRed > 0) {
                            ToastUtils.showToast(this@SignActivity, "签到成功，额外获得" + nextGiftRed + "元！")
                        } else {
                            ToastUtils.showToast(this@SignActivity, "签到成功！")
                        }
                        // The reload must come before the steps below, because the money animation
                        // and the withdrawal dialogs read giftRedTotal and withdrawId, which it
                        // refreshes.
                        loadSignInfo()

                        // Posting waits until the view has been laid out, so the animation can use
                        // the positions of tagView and hongbaoIv.
                        binding.hbAnimaView.post {
                            //播放红包动画
                            binding.hbAnimaView.startHongBaoAnimation(
                                10,
                                ScreenUtils.dpToPx(50),
                                500,
                                500,
                                binding.tagView,
                                binding.hongbaoIv,
                                false,
                            )
                        }

                        //金额增加动画
                        ValueAnimator.ofInt(0, giftRedTotal).apply {
                            // This counts moneyTv4 up from 0 to the refreshed total over one
                            // second, overwriting the text loadSignInfo just set and ending on the
                            // same value.
                            duration = 1000
                            addUpdateListener { animator ->
                                binding.moneyTv4.text = animator.animatedValue.toString()
                            }
                            start()
                        }

                        //弹窗提示语
                        when (UserRepository.totalSign) {
                            3 -> {
                                //第3天签到成功
                                SignGiveMoneyDialog.show(
                                    fm = supportFragmentManager, 3,
                                    onConfirm = {
                                        lifecycleScope.launch {
                                            // The withdrawal uses the withdrawId stored by the
                                            // reload just above and always the fixed amount
                                            // "0.15".
                                            WithdrawFlow.withLoadingDialog(
                                                null,
                                                withdrawId,
                                                "0.15",
                                                true,
                                                false
                                            )
                                        }
                                    }
                                )
                            }

                            7, 15 -> {
                                //第7天, 第15天签到成功, 提示弹窗
                                SignTipsDialog.show(
                                    supportFragmentManager,
                                    UserRepository.totalSign
                                )
                            }

                            // Day 30 chains three steps: the give-money dialog, then the check
                            // dialog, then doSign, which plays another rewarded ad.
                            30 -> {
                                //第30天签到成功, 提示提现红包
                                SignGiveMoneyDialog.show(
                                    fm = supportFragmentManager, 30,
                                    onConfirm = {
                                        SignCheckDialog.show(supportFragmentManager) {
                                            doSign()
                                        }
                                    })
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载签到信息
     */
    private suspend fun loadSignInfo() {
        // The tile styling, grid and texts below all come from this single fetch.
        val welfare: Qz2SignPageData = WelfareInfoLoader.fetchWelfareInfo()

        val totalDay = welfare.totalDay

        //下次签到奖励多少红包
        val userInfo = welfare.userInfo
        val userAttributes = userInfo?.attributes
        val attributes = userAttributes?.attributes
        // If any level of the nested attributes is missing, the chain yields null, which goes to
        // intOrZero.
        nextGiftRed = NullDefaults.intOrZero(attributes?.next_gift_red)

        //是否已签到 true已领取
        claimed = welfare.todayDone

        //签到赢得总额
        giftRedTotal = NullDefaults.intOrZero(attributes?.gift_red_total)

        binding.moneyTv4.text = "$giftRedTotal"

        withdrawId = attributes?.withdraw_id ?: 0
        // The flag is true only when walk_reward is exactly 1; null or any other value counts as
        // not withdrawable.
        val withdrawEnabledNow = (attributes?.walk_reward == 1)

        //第1-3天还在累计金额
        if (totalDay <= 3) {
            if (totalDay == 3) {
                binding.moneyTv2.textSize = 14F
                binding.moneyTv2.setTextColor(Color.WHITE)
                binding.moneyTv2.background =
                    ContextCompat.getDrawable(this@SignActivity, R.drawable.L丨lii)

                // updateRewardItem runs for every totalDay from 3 through 30, but never for days
                // 0–2.
                updateRewardItem(isWithdraw = withdrawEnabledNow, money = withdrawId)
            } else {
                binding.moneyTv1.textSize = 14F
                binding.moneyTv1.setTextColor(Color.WHITE)
                binding.moneyTv1.background =
                    ContextCompat.getDrawable(this@SignActivity, R.drawable.L丨lii)
            }
        }

        //第4-7天金额增加
        if (totalDay in 4..7) {
            updateRewardItem(isWithdraw = withdrawEnabledNow, money = withdrawId)
            if (totalDay == 7) {
                //第7天了
                binding.moneyTv2.visibility = View.INVISIBLE
                // The ARGB literal exceeds Int's range, so it is a Long and needs toInt() before
                // setBackgroundColor.
                binding.leftIv2.setBackgroundColor(0xFF951611.toInt())
                binding.right2.setBackgroundColor(0xFF951611.toInt())
                binding.signTv2.text = "已翻涨80"

                binding.moneyTv3.textSize = 14F
                binding.moneyTv3.setTextColor(Color.WHITE)
                binding.moneyTv3.background =
                    ContextCompat.getDrawable(this@SignActivity, R.drawable.L丨lii)
            } else {
                binding.moneyTv2.textSize = 14F
                binding.moneyTv2.setTextColor(Color.WHITE)
                binding.moneyTv2.background =
                    ContextCompat.getDrawable(this@SignActivity, R.drawable.L丨lii)
            }
        }

        //第8-15天金额累计200
        if (totalDay in 8..15) {
            updateRewardItem(isWithdraw = withdrawEnabledNow, money = withdrawId)

            // From day 8 on, tile 2 is always shown as passed, whether or not this is day 15.
            binding.moneyTv2.visibility = View.INVISIBLE
            binding.leftIv2.setBackgroundColor(0xFF951611.toInt())
            binding.right2.setBackgroundColor(0xFF951611.toInt())
            binding.signTv2.text = "已翻涨80"
            if (totalDay == 15) {
                //第15天了
                binding.moneyTv3.visibility = View.INVISIBLE
                binding.leftIv3.setBackgroundColor(0xFF951611.toInt())
                binding.right3.setBackgroundColor(0xFF951611.toInt())
                binding.signTv3.text = "已翻涨200"

                binding.moneyTv4.textSize = 14F
                binding.moneyTv4.setTextColor(Color.WHITE)
                binding.moneyTv4.background =
                    ContextCompat.getDrawable(this@SignActivity, R.drawable.L丨lii)
            } else {
                binding.moneyTv3.textSize = 14F
                binding.moneyTv3.setTextColor(Color.WHITE)
                binding.moneyTv3.background =
                    ContextCompat.getDrawable(this@SignActivity, R.drawable.L丨lii)
            }
        }

        //第16-30天金额累计,可提现
        if (totalDay in 16..30) {
            binding.moneyTv2.visibility = View.INVISIBLE
            binding.leftIv2.setBackgroundColor(0xFF951611.toInt())
            binding.right2.setBackgroundColor(0xFF951611.toInt())
            binding.signTv2.text = "已翻涨80"

            binding.moneyTv3.visibility = View.INVISIBLE
            binding.leftIv3.setBackgroundColor(0xFF951611.toInt())
            binding.right3.setBackgroundColor(0xFF951611.toInt())
            binding.signTv3.text = "已翻涨200"

            updateRewardItem(isWithdraw = withdrawEnabledNow, money = withdrawId)
            if (totalDay == 30) {
                //第30天了
                binding.leftIv4.setBackgroundColor(0xFF951611.toInt())
                binding.right4.setBackgroundColor(0xFF951611.toInt())

                // Checking for an existing listener stops repeated reloads from reattaching the
                // handler each time.
                if (!binding.moneyLl4.hasOnClickListeners()) {
                    ViewUtils.setDebouncedClick(binding.moneyLl4) {
                        //领取
                        SignGiveMoneyDialog.show(
                            fm = supportFragmentManager,
                            30,
                            onConfirm = {
                                SignCheckDialog.show(supportFragmentManager) {
                                    doSign()
                                }
                            }
                        )
                    }
                }
            } else {
                binding.moneyTv4.textSize = 14F
                binding.moneyTv4.setTextColor(Color.WHITE)
                binding.moneyTv4.background = ContextCompat.getDrawable(this, R.drawable.L丨lii)
            }
        }

        //底部文案
        binding.isSignDayTv.text = "已签到${totalDay}天"

        //今日签到奖励, 明天奖励
        val todayValue = if (totalDay == 30) {
            "今天"
        } else if (welfare.todayDone) {
            "明天"
        } else {
            "今天"
        }

        //签到赢得总额
        val totalMoney = NullDefaults.intOrZero(attributes?.gift_red_total) + NullDefaults.intOrZero(attributes?.next_gift_red)
        binding.signMoneyTv.text = "${todayValue}签到可翻涨至${totalMoney}元"

        val list = mutableListOf<SignDayItem>()
        //若今日未签到,则总签到次数+1
        val fixSignCount = if (welfare.todayDone) totalDay else totalDay + 1 //当前签到天数
        for (i in 0..<30) {
            val isSign = i + 1 == fixSignCount
            list.add(
                SignDayItem(
                    checked = if (isSign) welfare.todayDone else i < fixSignCount,
                    isSign,
                    position = i
                )
            )
        }
        // The full 30-item list replaces the adapter's previous contents on every load.
        adapter.setList(list)
    }

    /**
     * 更新奖励项UI
     */
    private fun updateRewardItem(isWithdraw: Boolean, money: Int?) {
        // A withdrawn reward disables firstLl1, so any click listener attached earlier no longer
        // fires.
        if (isWithdraw) {
            binding.firstLl1.isEnabled = false
            binding.moneyTv1.visibility = View.INVISIBLE
            binding.signTv1.text = "已提现"
            binding.leftIv1.setBackgroundColor(0xFF951611.toInt())
            binding.right1.setBackgroundColor(0xFF951611.toInt())
            binding.stateIv1.setImageResource(R.mipmap.ILL)
        } else {
            binding.moneyTv1.visibility = View.VISIBLE
            binding.moneyTv1.setTextColor(0xFFFF3B30.toInt())  // 可提现红色文字
            binding.moneyTv1.background =
                ContextCompat.getDrawable(this, com.obrato.widget.R.drawable.lI1L1lIIL)
            binding.moneyTv1.textSize = 12F
            binding.signTv1.text = "可提现"
            binding.leftIv1.setBackgroundColor(0xFF951611.toInt())
            binding.right1.setBackgroundColor(0xFF951611.toInt())

            //可提现, 点击事件
            if (!binding.firstLl1.hasOnClickListeners()) {
                ViewUtils.setDebouncedClick(
                    binding.firstLl1,
                ) {
                    SignGiveMoneyDialog.show(
                        fm = supportFragmentManager,
                        signDays = 3,
                        onConfirm = {
                            lifecycleScope.launch {
                                // A null money falls back to 0 before the withdrawal call.
                                WithdrawFlow.withLoadingDialog(
                                    null,
                                    money ?: 0,
                                    "0.15",
                                    true,
                                    false
                                )
                            }
                        })
                }
            }
        }
    }

    /**
     * 加载并展示广告
     */
    private fun doSign() {
        // Unlike the sign button's ad, this one shows a loading view, and a success does not
        // reload the sign info.
        lifecycleScope.launch {
            val result = AdManager.loadAd(
                activity = this@SignActivity,
                placementId = AdConfigProvider.api.rewardTaskId,
                containerView = binding.loading.root,
                showLoading = true
            )

            if (result.success) {
                // Each successful ad adds one to the shared video counter in
                // QuestionEnergyManager.
                QuestionEnergyManager.finalVideoSize = QuestionEnergyManager.finalVideoSize + 1
            } else if (result.cancelled) {
                // A result that is neither successful nor cancelled shows nothing.
                ToastUtils.showToast(this@SignActivity, "明天再来噢！")
            }
        }
    }
}
