/*
 * Runs a timed multiple-choice round game in which the player's avatar and a crowd of simulated
 * avatars stand on four option areas, with matching sound, and settles rewards after each answer.
 * onCreate measures the option areas after layout, places the avatars and launches runCountdown.
 * runCountdown loads a question, moves the crowd with moveIcons and then calls settleRound, or
 * showUnlockDialog for a first-time player. settleRound and handleWrongAnswer end in finishRound,
 * which calls nextRound until currentRound reaches 10, so the rounds form a chain of nested
 * suspending calls. A shared busy flag and pendingContinuation let dialogs and pausing hold that
 * chain at its checkpoints, and the hint animation or a cancelled ad resumes it.
 */
package com.obrato.quiz2.ui.pk

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.obrato.extension.playGif as loadGif
import com.obrato.extension.loadImage
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.QzActivityPkBinding
import com.solroto.base.binding.BindingActivity
import app.media2.SoundPlayer
import app.util.AdManager
import util.AuditMode
import app.util.BalanceFormatter
import app.withdraw.WithdrawAmountInfo
import app.util.showToast
import app.quiz.BalanceRepository
import app.quiz.CoinCache as GiftRepository
import app.quiz.QuestionStore
import app.profile.UserRepository
import config.AdConfigProvider
import reward.RewardInfo
import app.screen.ScreenUtils
import app.text2.applyRoundedOutline
import app.text2.setDebouncedClickListeners
import app.text2.setDebouncedClick as throttleClick
import quiz.task.TaskRepository
import ui.pagestate.PageViewState
import analytics.event.logEvent as trackClick
import analytics.event.logEvent as trackPage
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.random.Random

/**
 * Keeps all round state in fields shared by the coroutine chain, click listeners and touch
 * handling, which all run on the main thread through lifecycleScope and view callbacks.
 */
class PKActivity : BindingActivity<QzActivityPkBinding>() {
    /**
     * 背景音乐
     */
    var bgMusicPlayer: MediaPlayer? = null

    /**
     * 通关音效
     */
    var winPlayer: MediaPlayer? = null

    /**
     * 警示启动音乐
     */
    var tickPlayer: MediaPlayer? = null

    /**
     * 答错音效
     */
    var errorPlayer: MediaPlayer? = null

    /**
     * 开始游戏音乐
     */
    var countdownPlayer: MediaPlayer? = null

    /**
     * Left and top coordinates, in root space, of each option's avatar anchor; initSlotPositions
     * fills them and getStartPoint reads them before adding jitter.
     */
    var bottomLeftY = 0f
    var topLeftX = 0f
    var topRightX = 0f
    var bottomRightY = 0f
    var bottomLeftX = 0f
    var bottomRightX = 0f
    var topLeftY = 0f
    var topRightY = 0f
    /**
     * Read from the "newer_id" extra, -1 when absent, and passed to fetchGiftValuePair in
     * showUnlockDialog.
     */
    var newerId = -1
    /**
     * Zero-based round counter; 0 plays the opening countdown and finishRound ends the game at 10,
     * so rounds 0 to 10 give eleven questions, one per speedFactors entry.
     */
    var currentRound = 0

    /**
     * Set once the first question is shown; until then the hint button ignores taps.
     */
    var readyToStart = false

    var myIndex = 0          // 正确答案所在的选项编号 0~3
    /**
     * Option the player's avatar stands on; addSprite sets it to the random start option,
     * onAnswerSelected overwrites it, and settleRound compares it with myIndex.
     */
    var selectedIndex = 0
    var avtarImageSize = ScreenUtils.dpToPx(170)
    /**
     * Pause flag polled between countdown steps; when true, runCountdown suspends in awaitResume
     * until something resumes pendingContinuation.
     */
    var busy = false
    var isNewer = false
    /**
     * Jitter bounds for getStartPoint; setupSlots sets them before posting initSlotPositions, so
     * they exist when addSprite first uses them.
     */
    var slotWidth = 0
    var slotHeight = 0
    val iconWidth = ScreenUtils.dpToPx(50)
    /**
     * Screen Y of the root container, subtracted from tap Y to get a position inside that
     * container.
     */
    var rootTopInScreen = 0
    val iconHeight = ScreenUtils.dpToPx(65)
    /**
     * Number of avatars sent to wrong options by the latest moveIcons; the next moveIcons
     * subtracts it from personCount before counting again.
     */
    var eliminatedCount = 0
    /**
     * Count of simulated avatars, not including the player's own.
     */
    var personCount = 0

    /**
     * One-based question number shown on screen; it advances only when a question is actually
     * loaded.
     */
    var questionIndex = 1

    /**
     * Hit areas for the four options, filled by getGlobalVisibleRect in initSlotPositions and
     * tested in onTouchEvent and the clamp helpers; they stay empty until that posted call runs.
     */
    val topLeftRect = Rect()
    val topRightRect = Rect()
    var bottomLeftRect = Rect()
    val bottomRightRect = Rect()

    // 每轮留在正确选项上的人数比例
    var speedFactors = arrayOf(
        0.95, 0.95, 0.9, 0.88, 0.6,
        0.5, 0.7, 0.7, 0.7, 0.7, 0.0
    )
    /**
     * The player's avatar; addSprite replaces it and never adds it to allIcons, so moveIcons
     * leaves it where the player put it.
     */
    var selfIcon = PageViewState()
    /**
     * Simulated avatars still in play; moveIcons drops from it, and from the layout, those listed
     * in winIcons.
     */
    val allIcons: MutableList<PageViewState> = mutableListOf()
    /**
     * Avatars sent to wrong options this round; on a right answer settleRound animates them toward
     * the balance icons, and the next moveIcons removes them.
     */
    var winIcons: MutableList<PageViewState> = mutableListOf()

    private val questionRepository = QuestionStore

    /**
     * Continuation stored by awaitResume; resuming it while it is active lets runCountdown go on.
     */
    var pendingContinuation: CancellableContinuation<Unit>? = null

    /**
     * Needs finished layout so the measured rectangles are real, which is why setupSlots posts it.
     * It computes one anchor per option, adds personCount simulated avatars labelled 0 to
     * personCount-1, and adds the player's avatar last so it draws above the others.
     */
    private fun initSlotPositions() {
        val rootLocation = IntArray(2)
        binding.rootLl1.getLocationOnScreen(rootLocation)
        rootTopInScreen = rootLocation[1]

        binding.topLeftLl.getGlobalVisibleRect(topLeftRect)
        val w1 = topLeftRect.right - topLeftRect.left
        val avatarHalf = iconWidth / 2
        val horizontalMargin = ScreenUtils.dpToPx(15.0)
        val verticalOffset = ScreenUtils.dpToPx(85.0)
        val borderOffset = ScreenUtils.dpToPx(15.0)
        val bottomOffset = ScreenUtils.dpToPx(185.0)

        // Left anchors: margin plus half the area width minus half an icon, which centres the icon
        // in an area starting at the margin; with margin 45, width 450 and icon 150 px this gives
        // 45 + 225 - 75 = 195.
        topLeftX = (horizontalMargin + w1 / 2 - avatarHalf).toFloat()
        topLeftY = (borderOffset + verticalOffset - iconHeight / 2).toFloat()

        binding.topRightLl.getGlobalVisibleRect(topRightRect)
        // Right anchors use the measured rectangle's own centre instead of the fixed margin: a
        // rect from 540 to 990 with a 150 px icon gives 765 - 75 = 690.
        topRightX = ((topRightRect.right - topRightRect.left) / 2 + topRightRect.left - iconWidth / 2).toFloat()
        topRightY = (borderOffset + verticalOffset - iconHeight / 2).toFloat()

        binding.bottomLeftLl.getGlobalVisibleRect(bottomLeftRect)
        val w2 = bottomLeftRect.right - bottomLeftRect.left
        bottomLeftX = (horizontalMargin + w2 / 2 - avatarHalf).toFloat()
        // Bottom Y adds bottomOffset to verticalOffset, while top Y adds the border offset; both
        // subtract half the icon height to centre it on that line.
        bottomLeftY = (verticalOffset + bottomOffset - iconHeight / 2).toFloat()

        binding.bottomRightLl.getGlobalVisibleRect(bottomRightRect)
        bottomRightX = ((bottomRightRect.right - bottomRightRect.left) / 2 + bottomRightRect.left - iconWidth / 2).toFloat()
        bottomRightY = (verticalOffset + bottomOffset - iconHeight / 2).toFloat()

        for (j in 0 until personCount) {
            addSprite(j, false)
        }
        addSprite(personCount, true)
    }

    /**
     * One round: the 3-2-1 opening on round 0, then it resets backgrounds, loads a question, lets
     * the crowd move, runs a 3-second answer timer and settles. Each "if (busy) awaitResume()" is
     * a checkpoint where the round can be held, and a delay already started still runs to its end.
     */
    private suspend fun runCountdown() {

        if (currentRound == 0) {
            // ---------- 开场 3-2-1-0 倒计时 ----------
            if (QuestionEnergyManager.audioStateOpen) {
                countdownPlayer = SoundPlayer.createPlayerNoPrepare(this, R.raw.pk_countdown)
                countdownPlayer?.start()
            }

            // Each number stays 700 ms, so the opening lasts about 2.1 s before "0" appears and
            // the question text replaces it.
            for (sec in listOf("3", "2", "1")) {
                binding.tvQuestionContent.text = sec
                delay(700)
                if (busy) awaitResume()
            }
            // The ?. call does nothing when sound was off and no player was created.
            binding.tvQuestionContent.text = "0"
            countdownPlayer?.stop()
        }

        // 重置四个选项背景并出题
        val defaultDs = R.drawable.pk_option_bg_default
        // Clears the right and wrong colouring that finishRound set for the previous question.
        binding.topLeftLl.background = ContextCompat.getDrawable(this, defaultDs)
        binding.topRightLl.background = ContextCompat.getDrawable(this, defaultDs)
        binding.bottomLeftLl.background = ContextCompat.getDrawable(this, defaultDs)
        binding.bottomRightLl.background = ContextCompat.getDrawable(this, defaultDs)

        loadNextQuestion()

        // From here on the hint button may start playHandAnimation.
        readyToStart = true
        if (busy) awaitResume()

        // 等一会再继续
        delay(1000)

        // ---------- 每轮流程：其他人移动到各选项 ----------
        if (isNewer) {
            playHandAnimation()
        }
        // speedFactors is indexed by round, so round 4 uses 0.6 and keeps 60% of the crowd on the
        // right option.
        moveIcons(speedFactors[currentRound])

        // Three one-second waits give the crowd animations, which last 1 to 3 s, time to finish
        // before the timer starts.
        if (busy) awaitResume()
        delay(1000)

        if (busy) awaitResume()
        delay(1000)

        if (busy) awaitResume()
        delay(1000)

        if (busy) awaitResume()

        // ---------- 答题计时 ----------
        if (QuestionEnergyManager.audioStateOpen) {
            // Any earlier tick player is released before a new one is made, so this field holds at
            // most one.
            tickPlayer?.release()
            tickPlayer = SoundPlayer.createPlayerNoPrepare(this, R.raw.pk_tick)
            tickPlayer?.start()
        }

        // Answer timer; onTouchEvent is not gated by it, so taps still change the answer until
        // settlement.
        binding.tvTimeDown.visibility = View.VISIBLE
        binding.tvTimeDown.text = "3"
        if (busy) awaitResume()
        delay(1000)

        binding.tvTimeDown.text = "2"
        if (busy) awaitResume()
        delay(1000)

        binding.tvTimeDown.text = "1"
        if (busy) awaitResume()
        delay(1000)

        if (busy) awaitResume()
        binding.tvTimeDown.text = "0"
        binding.tvTimeDown.visibility = View.INVISIBLE

        // ---------- 结算 ----------
        if (!isNewer) {
            // First-time players get showUnlockDialog instead of scoring, and that path never
            // calls nextRound, so their game ends after one question.
            settleRound()
        } else {
            showUnlockDialog()
        }

    }

    /**
     * With a 1080 px screen, dpToPx(15) = 45 and iconWidth = 150, slotWidth = 270 - 45 - 75 = 150,
     * so avatars land up to 150 px either side of the anchor.
     */
    private fun setupSlots() {
        val screenWidth = resources!!.displayMetrics.widthPixels
        slotWidth = screenWidth / 4 - ScreenUtils.dpToPx(15) - iconWidth / 2
        slotHeight = ScreenUtils.dpToPx(53)

        // 等待布局完成→坐标才准确
        binding.rootLl1.post {
            initSlotPositions()
        }
    }

    // 轮次推进
    private suspend fun nextRound() {
        // runCountdown settles and may call finishRound, which calls nextRound again, so each
        // round is a deeper suspending call rather than a loop step.
        currentRound++
        runCountdown()
    }

    // 轮转结束收尾
    private suspend fun finishRound() {
        // Marks the correct option with the right background and the other three with the wrong
        // one, then holds one second before going on.
        setBackgroundsFor(myIndex)
        delay(1000)
        // Round 10 uses the last speedFactors entry, 0.0, which sends every simulated avatar to a
        // wrong option.
        if (currentRound == 10) {
            if (AuditMode.enabled) {
                binding.resltLl.visibility = View.VISIBLE
                binding.resultIv.setImageResource(R.mipmap.pk_result_win)
                lifecycleScope.launch { PKActivityAutoFinish(this@PKActivity)() }
                return
            }
            bgMusicPlayer?.stop()
            if (QuestionEnergyManager.audioStateOpen) {
                winPlayer = SoundPlayer.createPlayerNoPrepare(this, R.raw.pk_win)
                winPlayer?.start()
            }

            TaskRepository.setGameMode(1)
            showSuccessDialog()

        } else {
            nextRound()
        }
    }

    /**
     * Compares selectedIndex with myIndex. A wrong answer uses a revive item if one is left and
     * continues; with none, it shows the error dialog, whose action runs handleWrongAnswer. A
     * right answer requests a reward, spends a double item only when one was held and the request
     * returned something, then refreshes balances and calls finishRound.
     */
    private suspend fun settleRound() {

        if (selectedIndex != myIndex) {
            // 答错
            BalanceRepository.reportAnswer(false, 1)
            if (QuestionEnergyManager.stagePropertyFuhuoNum > 0) {
                showToast("已使用复活道具，继续答题吧！")
                // maxOf keeps the count from going below 0.
                QuestionEnergyManager.stagePropertyFuhuoNum = maxOf(
                        QuestionEnergyManager.stagePropertyFuhuoNum - 1,
                        0
                    )
                binding.fuhuoRedTv.text = QuestionEnergyManager.stagePropertyFuhuoNum.toString()
                finishRound()
            } else {
                if (AuditMode.enabled) {
                    binding.resltLl.visibility = View.VISIBLE
                    QuestionEnergyManager.consumeEnergy()
                    binding.resultIv.setImageResource(R.mipmap.pk_result_fail)
                    lifecycleScope.launch { PKActivityAutoFinish(this@PKActivity)() }
                    return
                }
                if (QuestionEnergyManager.audioStateOpen) {
                    bgMusicPlayer?.stop()
                    errorPlayer?.release()
                    errorPlayer = SoundPlayer.createPlayerNoPrepare(this, R.raw.pk_answer_wrong)
                    errorPlayer?.start()
                }
                // The round does not continue from here; it goes on only through handleWrongAnswer
                // after the dialog's action.
                ErrorAnswerDialog.show(supportFragmentManager) {
                    handleWrongAnswer(4)
                }
            }

        } else {
            // 答对
            BalanceRepository.reportAnswer(true, 1)
            // doubleObj is 1 while a double item is held and null otherwise, and is passed as the
            // last argument of the reward request.
            val isDoubleEnabled = QuestionEnergyManager.stagePropertyDoubleNum > 0
            val doubleObj = if (isDoubleEnabled) 1 else null

            val (hbResp, coinResp) = BalanceRepository.fetchGiftValuePair(null, 999998, 0, 700, doubleObj)
            // The item is spent only when it was offered and at least one of the two results is
            // non-null; if both are null the player keeps it and sees the plain toast.
            if (doubleObj == 1 && (hbResp != null || coinResp != null)) {
                QuestionEnergyManager.stagePropertyDoubleNum = maxOf(
                        QuestionEnergyManager.stagePropertyDoubleNum - 1,
                        0
                    )
                refreshDoubleRewardRed()
                showToast("已使用奖励翻倍道具，奖励已翻倍")
            } else {
                showToast("回答正确")
            }

            // 被淘汰者的奖励飞向自己的余额
            if (winIcons.size > 0 && !AuditMode.enabled) {
                // Hides the eliminated avatars before animaView and animaView2 animate them toward
                // iv2 and iv1; audit mode skips this.
                winIcons.forEach {
                    it.view?.visibility = View.INVISIBLE
                }
                binding.animaView.animateChildren(winIcons, binding.iv2, false)
                binding.animaView2.animateChildren(winIcons, binding.iv1, false)
            }
            updateBalances()
            finishRound()
        }
    }

    /**
     * First-time path: requests a reward with newerId and clears isNewer so later checks treat the
     * player as regular. It then refreshes balances and shows the amounts, using 0.0 for a null
     * part; the dialog's action opens the success dialog.
     */
    private suspend fun showUnlockDialog() {
        val pair = BalanceRepository.fetchGiftValuePair(null, 1, newerId, 0)
        isNewer = false
        updateBalances()
        binding.tvYuanBaoBalance2.text = BalanceRepository.coin.toString()
        UnLockDialog.show(supportFragmentManager, Pair(pair.first ?: 0.0, pair.second ?: 0.0)) {
            showSuccessDialog()
        }
    }

    /**
     * Shows the hint gesture on the correct option for 5 s, then spends one hint item. It sets
     * busy first so the round holds at its next checkpoint, and resumes the stored continuation
     * only if one is waiting and active; otherwise busy stays true.
     */
    fun playHandAnimation() {
        busy = true

        lifecycleScope.launch {

            // 拿当前槽位的原始 GIF（可能为 null）
            val gif0 = binding.ivHand1.drawable as? GifDrawable
            // The drawables are captured before any load, so a GIF that loadGif starts during this
            // call is not among those stopped later.
            val gif1 = binding.ivHand2.drawable as? GifDrawable
            val gif2 = binding.ivHand3.drawable as? GifDrawable
            val gif3 = binding.ivHand4.drawable as? GifDrawable

            // 在正确答案的选项上显示提示手势
            when (myIndex) {
                0 -> {
                    binding.ivHand1.visibility = View.VISIBLE
                    if (gif0 == null) binding.ivHand1.loadGif(R.mipmap.pk_hand) else gif0.start()
                }
                1 -> {
                    binding.ivHand2.visibility = View.VISIBLE
                    if (gif1 == null) binding.ivHand2.loadGif(R.mipmap.pk_hand) else gif1.start()
                }
                2 -> {
                    binding.ivHand3.visibility = View.VISIBLE
                    if (gif2 == null) binding.ivHand3.loadGif(R.mipmap.pk_hand) else gif2.start()
                }
                3 -> {
                    binding.ivHand4.visibility = View.VISIBLE
                    if (gif3 == null) binding.ivHand4.loadGif(R.mipmap.pk_hand) else gif3.start()
                }
            }

            // maxOf keeps the count at 0 when the hint ran with no items left, as the first-time
            // path allows.
            delay(5000)
            // 消耗一个提示道具
            QuestionEnergyManager.stagePropertyTipsNum = maxOf(QuestionEnergyManager.stagePropertyTipsNum - 1, 0)
            binding.remindRedTv.text = QuestionEnergyManager.stagePropertyTipsNum.toString()
            binding.ivHand1.visibility = View.GONE
            binding.ivHand2.visibility = View.GONE
            binding.ivHand3.visibility = View.GONE
            binding.ivHand4.visibility = View.GONE
            // 停止动画
            gif0?.stop()
            gif1?.stop()
            gif2?.stop()
            gif3?.stop()
            pendingContinuation?.let { cont ->
                if (cont.isActive) {
                    busy = false
                    cont.resume(Unit)
                }
            }
        }
    }

    /**
     * 上一轮被淘汰的人离场，按比例把其余人移到正确选项、其他人移到错误选项
     */
    private fun moveIcons(stayRate: Double) {
        // The previous round's eliminated avatars leave first: personCount drops by
        // eliminatedCount, and each avatar whose label matches one in winIcons is removed through
        // the iterator, which allows removal during the loop.
        personCount -= eliminatedCount
        val iterator = allIcons.iterator()
        while (iterator.hasNext()) {
            val icon = iterator.next()
            if (winIcons.any { icon.label == it.label }) {
                iterator.remove()
                binding.rootLl1.removeView(icon.view)
            }
        }
        winIcons.clear()
        // The first eliminatedCount avatars in list order go wrong; with stayRate 0.5 and 30
        // avatars, (1 - 0.5) * 30 = 15. toInt truncates, and 0.0 sends all of them.
        eliminatedCount = ((1 - stayRate) * allIcons.size).toInt()
        val wrongSlots = mutableListOf(0, 1, 2, 3)
        // Removes the value myIndex, not a position, leaving the three wrong options; nextInt(0,
        // 3) then picks one of them.
        wrongSlots.remove(myIndex)
        for (i in 0 until allIcons.size) {
            val icon = allIcons[i]
            if (i < eliminatedCount) {
                val slot = wrongSlots[Random.nextInt(0, 3)]
                val point = getStartPoint(slot)
                moveSprite(icon, point)
                // delay records the option index, and offset and position the target, so the next
                // moveSprite starts from here.
                icon.delay = slot
                icon.offset = point.x
                icon.position = point.y
                winIcons.add(icon)
            } else {
                val point = getStartPoint(myIndex)
                moveSprite(icon, point)
                icon.delay = myIndex
                icon.offset = point.x
                icon.position = point.y
            }
            // Replaces the margins set in addSprite with none, since the translation animation now
            // carries the whole position from offset to point.
            val params = FrameLayout.LayoutParams(-2, -2)
            icon.view!!.layoutParams = params
        }
    }

    /**
     * Returns the option's anchor plus random jitter; an index outside 0 to 3 yields jitter around
     * 0,0.
     */
    private fun getStartPoint(idx: Int): Point {
        var x = 0f
        var y = 0f
        when (idx) {
            0 -> {
                x = topLeftX
                y = topLeftY
            }

            1 -> {
                x = topRightX
                y = topRightY
            }

            2 -> {
                x = bottomLeftX
                y = bottomLeftY
            }

            3 -> {
                x = bottomRightX
                y = bottomRightY
            }
        }

        // 随机一点
        x = jitterX(x, slotWidth)
        y = jitterY(y, slotHeight)
        val point = Point(x.toInt(), y.toInt())
        return point
    }

    /**
     * Adds a random offset in [-jitterMax, jitterMax); jitterMax must be above 0, or
     * Random.nextInt throws.
     */
    private fun jitterX(x0: Float, jitterMax: Int) = x0 + Random.nextInt(-jitterMax, jitterMax)

    private fun jitterY(y0: Float, jitterMax: Int): Float {
        return y0 + Random.nextInt(-jitterMax, jitterMax).toFloat()
    }

    /**
     * Builds one avatar view at a random option. When h is true, the view shows the self tag,
     * loads the user's avatar, sets selectedIndex to the start option and becomes selfIcon. Other
     * avatars load MatchingActivity.urls[i], so that list needs at least personCount entries, and
     * join allIcons.
     */
    private fun addSprite(i: Int, h: Boolean) {
        // Random option 0 to 3, kept in delay and used as the start position.
        val timed = Random.nextInt(0, 4)
        val state = PageViewState()
        state.enabled = h
        val view = View.inflate(this@PKActivity, R.layout.item_pk_avatar, null)
        val iv = view.findViewById<ImageView>(R.id.headIv)
        val addiv = view.findViewById<ImageView>(R.id.selfTagIv)
        addiv.visibility = if (!h) View.INVISIBLE else View.VISIBLE
        applyRoundedOutline(iv, ScreenUtils.dpToPx(20))

        val url: String
        if (h) {
            //使用自己的头像
            url = UserRepository.avatar
        } else {
            url = MatchingActivity.urls[i]
        }
        iv.loadImage(
            url,
            R.mipmap.default_avatar,
            R.mipmap.default_avatar
        )
        state.view = view
        state.label = i.toString()
        state.delay = timed
        // 放到随机选中的选项位置
        val startPoint = getStartPoint(timed)
        state.offset = startPoint.x
        state.position = startPoint.y
        if (h) {
            selectedIndex = timed
            selfIcon = state
        } else {
            allIcons.add(state)
        }
        // The first placement uses margins with no translation; moveIcons later switches to
        // translation only.
        val params = FrameLayout.LayoutParams(-2, -2)
        params.topMargin = state.position
        params.leftMargin = state.offset
        binding.rootLl1.addView(view, params)
    }

    /**
     * 刷新红包和元宝余额
     */
    private fun updateBalances() {
        binding.tvHongBaoBalance.text = BalanceFormatter.formatStringBalance(BalanceRepository.hongBao).toString()
        binding.tvYuanBaoBalance.text = BalanceRepository.coin.toString()
    }

    /**
     * 刷新双倍奖励道具
     */
    private fun refreshDoubleRewardRed() {
        binding.doubleRewardRedTv.text = QuestionEnergyManager.stagePropertyDoubleNum.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackPage("pkanswer_page")
        if (QuestionEnergyManager.audioStateOpen) {
            bgMusicPlayer = SoundPlayer.createPlayerNoPrepare(this, R.raw.pk_bg_music)
            bgMusicPlayer?.isLooping = true
            bgMusicPlayer?.start()
        }

        if (AuditMode.enabled) {
            binding.bottomLl.visibility = View.GONE
            binding.topLL.visibility = View.INVISIBLE
        }

        newerId = intent.getIntExtra("newer_id", -1)
        isNewer = intent.getBooleanExtra("is_newer", false)
        // Uses the "init_person" extra, or a random 20 to 34 when it is absent.
        personCount = intent.getIntExtra("init_person", Random.nextInt(20, 35))
        updateBalances()
        // setupSlots sets the jitter sizes now and posts the measuring; runCountdown, launched
        // next, reaches moveIcons only after about 3.1 s of delays.
        setupSlots()
        lifecycleScope.launch {
            runCountdown()
        }
        binding.remindRedTv.text = QuestionEnergyManager.stagePropertyTipsNum.toString()
        binding.fuhuoRedTv.text = QuestionEnergyManager.stagePropertyFuhuoNum.toString()
        refreshDoubleRewardRed()
        // The hint works only after the first question is shown and while hint items remain.
        binding.tishiLL.throttleClick {
            if (readyToStart && QuestionEnergyManager.stagePropertyTipsNum > 0) {
                playHandAnimation()
            }
        }

        val menuItems = listOf(
            binding.iv1, binding.tvWithdrawHongBao, binding.tvHongBaoBalance
        )
        // Tapping either balance group pauses the round and opens the exit dialog; confirming
        // spends energy and starts the activity whose class name AdConfigProvider supplies.
        menuItems.setDebouncedClickListeners {
            busy = true
            ExitQuestionDialog.show(supportFragmentManager, PKActivityResumeGate(this@PKActivity), {
                QuestionEnergyManager.consumeEnergy()
                startActivity(Intent(this@PKActivity, Class.forName(AdConfigProvider.api.appName)))
            })
        }
        val menuItems2 = listOf(
            binding.iv2, binding.tvWithdrawYuanBao, binding.tvYuanBaoBalance
        )
        menuItems2.setDebouncedClickListeners {
            busy = true
            ExitQuestionDialog.show(supportFragmentManager, PKActivityResumeGate(this@PKActivity), {
                QuestionEnergyManager.consumeEnergy()
                startActivity(Intent(this@PKActivity, Class.forName(AdConfigProvider.api.appName)))
            })
        }
        PKActivityWithdrawVisibility(this)()
    }

    /**
     * 载入下一题
     */
    private suspend fun loadNextQuestion() {
        // If no question comes back, the screen and myIndex keep their previous values and
        // questionIndex does not advance.
        val question = questionRepository.fetchNextQuestion()
        if (question != null) {
            binding.tvQuestionContent.text = question.topic
            binding.tvQuestionIndex.text = "第 $questionIndex 题"
            binding.tvAnswerA.text = question.a
            binding.tvAnswerB.text = question.b
            binding.tvAnswerC.text = question.c
            binding.tvAnswerD.text = question.d
            // The answer letter is lowercased before pickIndex maps it to an option index; a null
            // answer stays null.
            myIndex = WithdrawAmountInfo.pickIndex(question.answer?.lowercase())
            questionIndex++
        }
    }

    override fun onPause() {
        super.onPause()
        bgMusicPlayer?.pause()
        // Holds the round at its next checkpoint while the screen is away.
        busy = true
    }

    override fun onResume() {
        super.onResume()
        bgMusicPlayer?.start()
        PKActivityResumeAction(this)()
    }

    /**
     * Only touches that no child view consumed reach this method. An ACTION_DOWN inside one of the
     * four rectangles records that option; the event is then passed to super in every case.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x.toInt()
            val y = event.y.toInt()
            if (topLeftRect.contains(x, y)) {
                trackClick("pk_choose_a")
                onAnswerSelected(0, event)
                return super.onTouchEvent(event)
            }
            if (topRightRect.contains(x, y)) {
                trackClick("pk_choose_b")
                onAnswerSelected(1, event)
                return super.onTouchEvent(event)
            }
            if (bottomLeftRect.contains(x, y)) {
                trackClick("pk_choose_c")
                onAnswerSelected(2, event)
                return super.onTouchEvent(event)
            }
            if (bottomRightRect.contains(x, y)) {
                trackClick("pk_choose_d")
                onAnswerSelected(3, event)
                return super.onTouchEvent(event)
            }
        }
        return super.onTouchEvent(event)
    }

    private fun onAnswerSelected(index: Int, event: MotionEvent) {
        selectedIndex = index
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        var offsetLeft = event.x.toInt()
        // Y is shifted into root coordinates; X is used as it is.
        var offsetTop = event.y.toInt() - rootTopInScreen
        when (selectedIndex) {
            0 -> {
                offsetLeft = clampX(event, offsetLeft, topLeftRect)
                offsetTop = clampY(event, offsetTop, topLeftRect)
            }

            1 -> {
                offsetLeft = clampX(event, offsetLeft, topRightRect)
                offsetTop = clampY(event, offsetTop, topRightRect)
            }

            2 -> {
                offsetLeft = clampX(event, offsetLeft, bottomLeftRect)
                offsetTop = clampY(event, offsetTop, bottomLeftRect)
            }

            3 -> {
                offsetLeft = clampX(event, offsetLeft, bottomRightRect)
                offsetTop = clampY(event, offsetTop, bottomRightRect)
            }
        }
        // Animates from the stored offset to the tap point in 600 ms, because selfIcon has enabled
        // set.
        moveSprite(selfIcon, Point(offsetLeft, offsetTop))
        selfIcon.offset = offsetLeft
        selfIcon.position = offsetTop
        // Clears the margins, as in moveIcons, so that translation alone sets the position.
        selfIcon.view!!.layoutParams = params
    }

    /**
     * Keeps the avatar inside the option vertically. A tap within iconHeight of the top snaps to
     * rect.top, and one within iconHeight of the bottom snaps so the icon ends at rect.bottom, the
     * second test winning when both hold; top 400, bottom 900, iconHeight 195 and tap y 450 give
     * 400 - rootTopInScreen.
     */
    private fun clampY(event: MotionEvent, offsetTop: Int, rect: Rect): Int {
        val clamped = if (event.y.toInt() < rect.top + iconHeight) {
            rect.top - rootTopInScreen
        } else {
            offsetTop
        }
        return if (event.y.toInt() > rect.bottom - iconHeight) {
            rect.bottom - rootTopInScreen - iconHeight
        } else {
            clamped
        }
    }

    /**
     * Same rule for X but without the root shift; left 540, right 990, iconWidth 150 and tap x 960
     * is past 840, giving 840.
     */
    private fun clampX(event: MotionEvent, offsetLeft: Int, rect: Rect): Int {
        val clamped = if (event.x.toInt() < rect.left + iconWidth) {
            rect.left
        } else {
            offsetLeft
        }
        return if (event.x.toInt() > rect.right - iconWidth) {
            rect.right - iconWidth
        } else {
            clamped
        }
    }

    // 标出正确答案所在的选项
    private fun setBackgroundsFor(slotIndex: Int) {
        // Index 0 is the right background and index 1 the wrong one; entries 2 and 3 are never
        // read.
        val availableem = listOf(
            R.drawable.pk_option_bg_right,  // A
            R.drawable.pk_option_bg_wrong,  // B
            R.drawable.pk_option_bg_wrong,  // C
            R.drawable.pk_option_bg_wrong     // D
        )
        when (slotIndex) {
            0 -> {
                binding.topLeftLl.background = ContextCompat.getDrawable(this, availableem[0])
                binding.topRightLl.background = ContextCompat.getDrawable(this, availableem[1])
                binding.bottomLeftLl.background = ContextCompat.getDrawable(this, availableem[1])
                binding.bottomRightLl.background = ContextCompat.getDrawable(this, availableem[1])
            }

            1 -> {
                binding.topLeftLl.background = ContextCompat.getDrawable(this, availableem[1])
                binding.topRightLl.background = ContextCompat.getDrawable(this, availableem[0])
                binding.bottomLeftLl.background = ContextCompat.getDrawable(this, availableem[1])
                binding.bottomRightLl.background = ContextCompat.getDrawable(this, availableem[1])
            }

            2 -> {
                binding.topLeftLl.background = ContextCompat.getDrawable(this, availableem[1])
                binding.topRightLl.background = ContextCompat.getDrawable(this, availableem[1])
                binding.bottomLeftLl.background = ContextCompat.getDrawable(this, availableem[0])
                binding.bottomRightLl.background = ContextCompat.getDrawable(this, availableem[1])
            }

            3 -> {
                binding.topLeftLl.background = ContextCompat.getDrawable(this, availableem[1])
                binding.topRightLl.background = ContextCompat.getDrawable(this, availableem[1])
                binding.bottomLeftLl.background = ContextCompat.getDrawable(this, availableem[1])
                binding.bottomRightLl.background = ContextCompat.getDrawable(this, availableem[0])
            }
        }
    }

    /**
     * Animates translationX and translationY together from the stored offset and position to the
     * point. The player's avatar takes 600 ms and others a random 1000 to 2999 ms; callers store
     * the new offset and position afterwards.
     */
    private fun moveSprite(sprite: PageViewState, point: Point) {
        val xAnim = ObjectAnimator.ofFloat(sprite.view, "translationX", sprite.offset.toFloat(), point.x.toFloat())
        val yAnim = ObjectAnimator.ofFloat(sprite.view, "translationY", sprite.position.toFloat(), point.y.toFloat())
        val animatorSet = AnimatorSet()
        val fullDuration = Random.nextInt(1000, 3000)
        animatorSet.setDuration((if (sprite.enabled) 600 else fullDuration).toLong())
        animatorSet.playTogether(xAnim, yAnim)
        animatorSet.start()
    }

    /**
     * Pauses the round and shows the exit dialog instead of closing; confirming spends energy and
     * opens the configured activity.
     */
    override fun onBackPressed() {
        busy = true
        ExitQuestionDialog.show(supportFragmentManager, PKActivityResumeGate(this@PKActivity), {
            QuestionEnergyManager.consumeEnergy()
            startActivity(Intent(this, Class.forName(AdConfigProvider.api.appName)))
        })
        // 不调用 super，视为消费掉该事件
    }

    /**
     * Runs from the error dialog: it pauses, stops the music, shows a rewarded ad, and afterwards
     * builds a new music player if sound is on. A failure that is not a cancel reopens the error
     * dialog. A cancel resumes a waiting round, shows a toast and reopens the dialog. Success
     * grants the gift and, for live 4, continues through finishRound after one second.
     */
    private fun handleWrongAnswer(live: Int) {
        busy = true
        bgMusicPlayer?.stop()
        var inspire = AdConfigProvider.api.rewardPkId
        if (live == 4) {
            inspire = AdConfigProvider.api.rewardPkId
        }
        lifecycleScope.launch {
            val result =
                AdManager.loadAd(this@PKActivity, inspire, binding.videoLoading.root, true)
            if (QuestionEnergyManager.audioStateOpen) {
                bgMusicPlayer?.release()
                bgMusicPlayer = SoundPlayer.createPlayerNoPrepare(this@PKActivity, R.raw.pk_bg_music)
                bgMusicPlayer?.start()
            }

            if (!result.success && !result.cancelled) {
                cancelAnimation(live)
                return@launch
            }

            if (!result.success) {
                pendingContinuation?.let { cont ->
                    if (cont.isActive) {
                        busy = false
                        cont.resume(Unit)
                    }
                }
                showToast("明天再来噢！")
                cancelAnimation(live)
                return@launch
            }

            GiftRepository.receiveGiftYuanById(999997, 704, taskResult = result)

            if (live == 4) {
                showToast("已使用复活道具，继续答题吧！")
                busy = false
                delay(1000)
                finishRound()
            }
        }
    }

    /**
     * Only live 4 reopens the error dialog, whose action calls handleWrongAnswer(4) again; other
     * values do nothing.
     */
    private fun cancelAnimation(
        live: Int,
    ) {
        when (live) {
            4 -> {
                ErrorAnswerDialog.show(supportFragmentManager) {
                    handleWrongAnswer(4)
                }
            }
        }
    }

    /**
     * Reads the balances when the dialog opens and hands them, with the dialog's video choice, to
     * PKActivityRevenueCoroutine.
     */
    private fun showSuccessDialog() {
        val hongBao = BalanceRepository.hongBao.toDouble()
        val coin = BalanceRepository.coin.toDouble()
        SuccessDialog.show(supportFragmentManager) { video ->
            lifecycleScope.launch {
                PKActivityRevenueCoroutine(video, hongBao, coin, this@PKActivity)()
            }
        }
    }

    /**
     * Shows the reward and finishes the activity when that dialog's action runs.
     */
    fun updateResult(reward: RewardInfo) {
        RewardDialog.show(supportFragmentManager, reward) {
            finish()
        }
    }

    /**
     * Hides canWithdrawLl; when the withdraw dialog returns a non-null item, runs
     * PKActivityRewardFlow with it.
     */
    fun showWithdrawDialog() {
        binding.canWithdrawLl.visibility = View.GONE
        WithdrawCoinDialog.show(supportFragmentManager, autoWithdraw = true) { item ->
            lifecycleScope.launch {
                item?.let {
                    PKActivityRewardFlow(this@PKActivity, it)()
                }
            }
        }
    }

    /**
     * Only requestCode 10000 together with resultCode 999 opens the withdraw dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10_000 && resultCode == 999) {
            // 返回结果：弹出提现弹窗
            showWithdrawDialog()
        }
    }

    /**
     * Suspends the caller and stores its continuation; the caller goes on only when something
     * resumes pendingContinuation, and cancelling lifecycleScope cancels the wait.
     */
    private suspend fun awaitResume() {
        return suspendCancellableCoroutine { cont ->
            pendingContinuation = cont
        }
    }

    /**
     * Stops and then releases every player; the ?. calls skip any that were never created.
     */
    override fun onDestroy() {
        super.onDestroy()
        bgMusicPlayer?.stop()
        winPlayer?.stop()
        tickPlayer?.stop()
        errorPlayer?.stop()
        countdownPlayer?.stop()
        bgMusicPlayer?.release()
        winPlayer?.release()
        tickPlayer?.release()
        errorPlayer?.release()
        countdownPlayer?.release()
    }
}
