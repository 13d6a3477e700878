/*
 * Runs an endless four-option quiz screen: loadQuestion fills the option views from QuestionStore
 * and posts a delayed message that shows a hand guide on the correct option if it has not been
 * chosen yet. Each option click stores its letter in selectedAnswer, and submitAnswer grades it
 * against correctAnswer, colors the chosen option and plays feedback. One second later it clears
 * both fields and loads the next question. As a RewardCallback, the activity sends video results
 * of types 1 to 3 to the video-task or hint-bubble controller and shows the reward with a dialog,
 * an animation and refreshed balances. Background music follows onResume and onPause, and all
 * players are released in onDestroy.
 */
package com.obrato.quiz2.ui.pk.wujin

import ixbeRo.ActivityTaskRunner
import analytics.event.logEvent as logClickEvent
import analytics.event.logEvent as logPageView
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import fragment.obtainFragmentManager
import app.media2.SoundPlayer
import app.profile.UserRepository
import app.quiz.BalanceRepository
import app.quiz.QuestionStore
import app.text2.orZero
import app.text2.setDebouncedClick
import app.text2.setDebouncedClickListeners
import app.util.AppLog2
import app.util.DebugLogger as AppLogger
import app.util.BalanceFormatter
import analytics.event.AppConfig2
import app.util.LoginRouter
import app.util.ToastUtils
import app.withdraw2.RewardCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.obrato.extension.playGif as loadPlaceholder
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz3ActivityWujinBinding
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.obrato.quiz2.ui.pk.ExitQuestionDialog
import com.obrato.quiz2.ui.pk.QuestionEnergyManager
import com.obrato.quiz2.ui.pk.UnLockDialog
import com.obrato.quiz2.ui.pk.WithdrawCoinDialog
import com.obrato.quiz2.ui.video.HintBubbleController
import com.obrato.quiz2.ui.video.VideoRewardTaskController
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quiz.ForceDoubleController

/**
 * selectedAnswer and correctAnswer hold single lowercase letters, "a" to "d", or "" between
 * questions, and every grading, highlight and guide branch compares them as strings.
 */
class WujinModeActivity : BindingActivity<Qz3ActivityWujinBinding>(), RewardCallback {
    // 背景音乐播放器
    var bgmPlayer: MediaPlayer? = null

    // 辅助音频播放器
    var auxPlayer: MediaPlayer? = null

    // 错误提示音效播放器
    var errorPlayer: MediaPlayer? = null

    // 题目数据仓库
    private val questionRepository = QuestionStore

    // 出题后一段时间仍未答对时显示手型引导
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Only what 1000 is handled. loadQuestion posts it and submitAnswer removes it, so the
        // guide appears only when 2 s pass after a question loads without the correct letter
        // having been chosen.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1000 -> {
                    if (selectedAnswer != correctAnswer) {
                        showHandGuide()
                    }
                }
            }
        }
    }

    // 红包任务视频控制器
    private val videoController by lazy {
        // Lazy, so binding is first read when this controller is first used, which in this class
        // is videoController.refresh() in onCreate after super.onCreate.
        VideoRewardTaskController(
            this,
            obtainFragmentManager(),
            binding.hb1.tvHB,
            binding.hb1.ivCircle
        )
    }

    /**
     * Driven through startAnimation in onCreate, advance on each graded answer, hide after a type
     * 2 reward and stopAnimation in onDestroy.
     */
    private val hbController by lazy {
        HintBubbleController(
            obtainFragmentManager(),
            binding.hb2
        )
    }

    // 用户选择的答案
    var selectedAnswer = ""

    // 正确答案
    var correctAnswer = ""

    // 首次答题标记（首次作答时消耗体力）
    var firstAttempt = true

    /**
     * Required by RewardCallback; this screen takes no action here.
     */
    override fun pauseVideo() {
    }

    override fun resumeVideo() {
    }

    /**
     * 视频播放状态变化回调
     * @param playState 播放状态
     */
    override fun onPlayStateChanged(playState: Int) {
        // Only state 1 is acted on: it refreshes the task view and adds one to the
        // ForceDoubleController count that a type 3 reward later resets. Other states are ignored.
        if (playState == 1) {
            videoController.refresh()
            ForceDoubleController.incrementCorrectCount()
        }
    }

    /**
     * 视频奖励领取回调
     * @param rewardType 奖励类型
     * @param adResult 广告结果
     */
    override fun onReward(rewardType: Int, adResult: ActivityTaskRunner.TaskResult) {
        AppLogger.log("onReward, type:$rewardType, adResult:$adResult")

        val oldHb = BalanceRepository.hongBao.toDouble()
        val oldCoin = BalanceRepository.coin
        // Hidden first so "+x" tips left from an earlier reward do not stay on screen while the
        // new reward loads.
        binding.addTipHbTv.isVisible = false
        binding.addTipCoinTv.isVisible = false
        // Types 1 and 3 take their amount from videoController and type 2 from hbController. Any
        // other type only leaves the tips hidden.
        when (rewardType) {
            1 -> {
                lifecycleScope.launch {
                    if (adResult.success) {
                        // A null reward becomes (0.0, 0.0), so the dialog and the animation still
                        // run with zero amounts.
                        val reward = videoController.fetchSpecialReward(adResult) ?: Pair(0.0, 0.0)
                        // The animation waits for the dialog's callback, but refreshBalances runs
                        // right after show without waiting for it.
                        UnLockDialog.show(supportFragmentManager, reward) {
                            showRewardAnimation(reward)
                        }
                        refreshBalances()
                        videoController.refresh()
                    } else {
                        // A failed ad only logs this message and refreshes the task; no reward is
                        // fetched.
                        AppLog2.log("观看完整视频才能获得奖励哦~")
                        videoController.refresh()
                    }
                }
            }

            2 -> {
                lifecycleScope.launch {
                    if (adResult.success) {
                        val reward = hbController.fetchHintReward(adResult) ?: Pair(0.0, 0.0)
                        UnLockDialog.show(supportFragmentManager, reward) {
                            showRewardAnimation(reward)
                        }
                        refreshBalances()
                        hbController.hide()
                    } else {
                        AppLog2.log("观看完整视频才能获得奖励哦~")
                        hbController.hide()
                    }
                }
            }

            // Unlike type 1, this type resets the ForceDoubleController count whether or not the
            // ad succeeded.
            3 -> {
                // 答题双倍奖励逻辑
                lifecycleScope.launch {
                    if (adResult.success) {
                        val reward = videoController.fetchSpecialReward(adResult) ?: Pair(0.0, 0.0)

                        UnLockDialog.show(supportFragmentManager, reward) {
                            showRewardAnimation(reward)
                        }
                        refreshBalances()
                        videoController.refresh()
                        ForceDoubleController.resetCorrectCount()
                    } else {
                        AppLog2.log("观看完整视频才能获得奖励哦~")
                        videoController.refresh()
                        ForceDoubleController.resetCorrectCount()
                    }
                }
            }
        }
    }

    /**
     * 显示奖励动画
     * @param reward
     */
    private fun showRewardAnimation(reward: Pair<Double, Double>) {
        // The tips appear only when this first animation ends. reward.first goes to the hongbao
        // tip and reward.second to the coin tip. Going through toString() before toBigDecimal()
        // keeps the decimal text, so 0.1 becomes BigDecimal 0.1, not the long binary expansion of
        // the double.
        binding.hbAnimaView.animateToTarget(
            5,
            binding.answerLl,
            binding.iv1,
            false
        ) {
            binding.addTipHbTv.isVisible = true
            binding.addTipCoinTv.isVisible = true
            binding.addTipHbTv.text =
                "+${BalanceFormatter.formatUpToThreeDecimals(reward.first.orZero().toString().toBigDecimal())}"
            binding.addTipCoinTv.text =
                "+${BalanceFormatter.formatUpToThreeDecimals(reward.second.orZero().toString().toBigDecimal())}"
            lifecycleScope.launch {
                // Runs in lifecycleScope, so the 2.5 s hide is cancelled if the activity is
                // destroyed first.
                delay(2500L)
                binding.addTipHbTv.isVisible = false
                binding.addTipCoinTv.isVisible = false
            }
        }
        // The second animation flies to ivHongbao and has no end callback.
        binding.hbAnimaView2.animateToTarget(
            5,
            binding.answerLl,
            binding.ivHongbao,
            false
        )
    }

    /**
     * 初始化页面：背景音乐、点击事件、首题和提现入口
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logPageView("normalanswer_page")

        // 初始化背景音乐（根据音频开关状态）
        if (QuestionEnergyManager.audioStateOpen) {
            // The player exists only if audio was on when the screen was created. The later
            // bgmPlayer?. calls then do nothing when it is null.
            bgmPlayer = SoundPlayer.createPlayerNoPrepare(this, R.raw.iLlI丨1丨丨)
            bgmPlayer?.isLooping = true
            bgmPlayer?.start()
        }

        Glide.with(this).asGif().load(R.mipmap.LI1L)
            .into(binding.hb1.ivHB)

        // 返回按钮点击监听
        binding.backIv.setDebouncedClick {
            onBackPressed()
        }

        // 答案选项点击监听 -----------------------------------------------------------------------------------------------
        binding.answerALL.setDebouncedClick {
            // submitAnswer runs before the energy check. firstAttempt is never set back to true,
            // so energy is consumed once per activity instance, on its first answer.
            logClickEvent("normal_choose_a")
            selectedAnswer = "a"
            submitAnswer()

            // 首次答题标记（用于不同业务逻辑）
            if (firstAttempt) {
                QuestionEnergyManager.consumeEnergy()
                firstAttempt = false
            }
        }

        // Same flow as option A, with letter "b".
        binding.answerBLL.setDebouncedClick {
            logClickEvent("normal_choose_b")
            selectedAnswer = "b"
            submitAnswer()

            if (firstAttempt) {
                QuestionEnergyManager.consumeEnergy()
                firstAttempt = false
            }
        }
        // Same flow as option A, with letter "c".
        binding.answerCLL.setDebouncedClick {
            logClickEvent("normal_choose_c")
            selectedAnswer = "c"
            submitAnswer()

            if (firstAttempt) {
                QuestionEnergyManager.consumeEnergy()
                firstAttempt = false
            }
        }
        // Same flow as option A, with letter "d".
        binding.answerDLL.setDebouncedClick {
            logClickEvent("normal_choose_d")
            selectedAnswer = "d"
            submitAnswer()

            if (firstAttempt) {
                QuestionEnergyManager.consumeEnergy()
                firstAttempt = false
            }
        }

        // 加载首题
        lifecycleScope.launch { loadQuestion() }

        // 刷新任务状态并启动提示动画
        videoController.refresh()
        hbController.startAnimation()

        // In debug builds the two reward widgets are hidden, matching submitAnswer, which skips
        // reward and report calls in debug.
        if (AppConfig2.isDebug()) {
            binding.hb1.root.isVisible = false
            binding.hb2.isVisible = false
        }

        setupWithdrawButtons()
    }

    /**
     * 加载题目
     */
    private suspend fun loadQuestion() {
        // If this returns null, nothing is updated and no guide message is posted. correctAnswer
        // then stays "" from submitAnswer's reset, so any later click grades as wrong.
        val data = questionRepository.fetchNextQuestion()
        if (data != null) {
            // 设置题目内容
            binding.tvQuestionContent.text = data.topic
            binding.tvAnswerA.text = data.a // 选项A
            binding.tvAnswerB.text = data.b // 选项B
            binding.tvAnswerC.text = data.c // 选项C
            binding.tvAnswerD.text = data.d // 选项D

            // Lowercased so an answer such as "B" matches the click letter "b"; a null answer
            // gives "".
            correctAnswer = data.answer?.lowercase() ?: ""

            // 发送延迟消息，2秒后检查答题情况
            // 如果仍未答对，则显示手型提示动画
            handler.sendMessageDelayed(Message.obtain().apply {
                what = 1000
            }, 2000)
        }
    }

    /**
     * 刷新余额
     */
    fun refreshBalances() {
        // The hongbao balance goes through BalanceFormatter, while the coin balance is shown with
        // plain toString().
        binding.tvHongBaoBalance.text = BalanceFormatter.formatStringBalance(BalanceRepository.hongBao).toString()
        binding.tvYuanBaoBalance.text = BalanceRepository.coin.toString()
    }

    /**
     * 恢复背景音乐
     */
    override fun onResume() {
        super.onResume()
        bgmPlayer?.start()
    }

    /**
     * 暂停背景音乐
     */
    override fun onPause() {
        super.onPause()
        bgmPlayer?.pause()
    }

    /**
     * 销毁活动
     */
    override fun onDestroy() {
        // Pending guide messages are dropped first, so handleMessage cannot touch views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null)
        hbController.stopAnimation()
        super.onDestroy()
        // 释放音频播放器
        bgmPlayer?.stop()
        auxPlayer?.stop()
        errorPlayer?.stop()

        bgmPlayer?.release()
        auxPlayer?.release()
        errorPlayer?.release()
    }

    private fun resetAnswerBackgrounds() {
        // Called after each new question loads, so all four options return to the normal look.
        val normalBg = ContextCompat.getDrawable(this, com.obrato.widget.R.drawable.ll)
        binding.answerALL.background = normalBg
        binding.answerBLL.background = normalBg
        binding.answerCLL.background = normalBg
        binding.answerDLL.background = normalBg
    }

    /**
     * 设置所选选项的背景
     */
    private fun highlightSelectedAnswer() {
        // 禁用所有选项，防止重复选择
        binding.answerALL.isEnabled = false
        // Options stay disabled until submitAnswer's coroutine re-enables them after the next
        // question loads, which blocks a second answer to the same question.
        binding.answerBLL.isEnabled = false
        binding.answerCLL.isEnabled = false
        binding.answerDLL.isEnabled = false

        // 根据用户选择和答案正确性设置背景
        if (selectedAnswer == "a") {
            // Only the chosen option is recolored; on a wrong choice the correct option is not
            // marked. The final else also covers any value other than "a", "b" or "c".
            binding.answerALL.background =
                ContextCompat.getDrawable(this, if (correctAnswer == "a") R.drawable.lllL1ii1l else R.drawable.lI丨iL丨Ii1)
        } else if (selectedAnswer == "b") {
            binding.answerBLL.background =
                ContextCompat.getDrawable(this, if (correctAnswer == "b") R.drawable.lllL1ii1l else R.drawable.lI丨iL丨Ii1)
        } else if (selectedAnswer == "c") {
            binding.answerCLL.background =
                ContextCompat.getDrawable(this, if (correctAnswer == "c") R.drawable.lllL1ii1l else R.drawable.lI丨iL丨Ii1)
        } else {
            binding.answerDLL.background =
                ContextCompat.getDrawable(this, if (correctAnswer == "d") R.drawable.lllL1ii1l else R.drawable.lI丨iL丨Ii1)
        }
    }

    /**
     * 在正确答案上显示手型引导
     */
    fun showHandGuide() {
        // A view's drawable is a GifDrawable only after a GIF has been loaded into it. On the
        // first showing it is null and the GIF is loaded; later showings restart the loaded one.
        val gifDrawable1 = binding.ivHand1.drawable as? GifDrawable
        val gifDrawable2 = binding.ivHand2.drawable as? GifDrawable
        val gifDrawable3 = binding.ivHand3.drawable as? GifDrawable
        val gifDrawable4 = binding.ivHand4.drawable as? GifDrawable

        // Only the view matching correctAnswer is shown; with "" no guide appears.
        if (correctAnswer == "a") {
            binding.ivHand1.isVisible = true
            if (gifDrawable1 == null) {
                binding.ivHand1.loadPlaceholder(R.mipmap.I1LIiLi)
            } else {
                gifDrawable1.start()
            }
        } else if (correctAnswer == "b") {
            binding.ivHand2.isVisible = true
            if (gifDrawable2 == null) {
                binding.ivHand2.loadPlaceholder(R.mipmap.I1LIiLi)
            } else {
                gifDrawable2.start()
            }
        } else if (correctAnswer == "c") {
            binding.ivHand3.isVisible = true
            if (gifDrawable3 == null) {
                binding.ivHand3.loadPlaceholder(R.mipmap.I1LIiLi)
            } else {
                gifDrawable3.start()
            }
        } else if (correctAnswer == "d") {
            binding.ivHand4.isVisible = true
            if (gifDrawable4 == null) {
                binding.ivHand4.loadPlaceholder(R.mipmap.I1LIiLi)
            } else {
                gifDrawable4.start()
            }
        }
    }

    /**
     * 隐藏手型引导
     */
    private fun hideHandGuides() {
        val gifDrawable1 = binding.ivHand1.drawable as? GifDrawable
        val gifDrawable2 = binding.ivHand2.drawable as? GifDrawable
        val gifDrawable3 = binding.ivHand3.drawable as? GifDrawable
        val gifDrawable4 = binding.ivHand4.drawable as? GifDrawable

        // All four guides are hidden and stopped, whichever one was shown.
        binding.ivHand1.isVisible = false
        binding.ivHand2.isVisible = false
        binding.ivHand3.isVisible = false
        binding.ivHand4.isVisible = false
        gifDrawable1?.stop()
        gifDrawable2?.stop()
        gifDrawable3?.stop()
        gifDrawable4?.stop()
    }

    /**
     * 提交答案
     */
    private fun submitAnswer() {
        // 判断是否答对
        val isCorrect = selectedAnswer == correctAnswer

        // 非调试模式下处理答题相关的奖励逻辑
        if (!AppConfig2.isDebug()) {
            // Both controllers get the result before the report, and none of these three calls run
            // in debug builds.
            videoController.checkRewardPreview(isCorrect)
            hbController.advance(isCorrect)
            // 上报答题行为
            BalanceRepository.reportAnswer(isCorrect, 2)
        }

        // 设置选项的背景
        highlightSelectedAnswer()

        // 提示答题结果
        if (selectedAnswer == correctAnswer) {
            ToastUtils.showToast(this, "回答正确")
        } else {
            // 答错播放错误音效
            if (QuestionEnergyManager.audioStateOpen) {
                // A new player is created for each wrong answer, and the earlier one is released
                // first.
                errorPlayer?.release()
                errorPlayer = SoundPlayer.createPlayerNoPrepare(this, R.raw.丨i)
                errorPlayer?.start()
            }
            ToastUtils.showToast(this, "回答错误")
        }
        // A guide already showing for this question is cleared before the next one loads.
        hideHandGuides()

        lifecycleScope.launch {
            // Cancels the pending guide for the question just answered; loadQuestion posts a new
            // one.
            handler.removeMessages(1000)
            delay(1000)
            // Both letters are cleared before loading, and backgrounds reset and options re-enable
            // only after the new question is in place. This keeps the options disabled while the
            // fetch runs.
            selectedAnswer = ""
            correctAnswer = ""
            loadQuestion()
            resetAnswerBackgrounds()
            binding.answerALL.isEnabled = true
            binding.answerBLL.isEnabled = true
            binding.answerCLL.isEnabled = true
            binding.answerDLL.isEnabled = true
        }
    }

    /**
     * 处理返回按钮点击事件
     */
    override fun onBackPressed() {
        // Back never closes the screen directly: only the dialog's confirm calls finish(), and
        // cancel does nothing.
        ExitQuestionDialog.show(supportFragmentManager,
            cancelCallBack = {
            },
            confirmCallBack = {
                finish()
            })
    }

    private fun setupWithdrawButtons() {
        refreshBalances()

        // Debug builds hide both withdraw entries, but their click listeners below are still set.
        if (AppConfig2.isDebug()) {
            binding.hongbaoLl.isVisible = false
            binding.wxLl.isVisible = false
        }
        // 点击任一图标 → 打开红包提现
        val tmpHBViews = listOf(
            binding.iv1,
            binding.tvWithdrawHongBao,
            binding.tvHongBaoBalance
        )

        // Any of the three hongbao views opens hongbao withdrawal through LoginRouter.
        tmpHBViews.setDebouncedClickListeners {
            LoginRouter.openWithdrawHb(this)
        }

        // 点击任一图标 → 根据登录状态跳转
        val tmpCoinViews = listOf(
            binding.ivHongbao,
            binding.tvWithdrawYuanBao,
            binding.tvYuanBaoBalance
        )

        tmpCoinViews.setDebouncedClickListeners {
            // Users without a nickname go to the login screen instead. After the coin dialog's
            // callback, the user is fetched again before balances are redrawn, so the coin total
            // shown comes from the fresh fetch.
            if (UserRepository.hasNickName()) {
                WithdrawCoinDialog.show(supportFragmentManager) {
                    lifecycleScope.launch {
                        UserRepository.fetchFullUser()
                        refreshBalances()
                    }
                }
            } else {
                val intent = Intent(this, Qz2LoginActivity::class.java)
                startActivity(intent)
            }
        }
    }

}
