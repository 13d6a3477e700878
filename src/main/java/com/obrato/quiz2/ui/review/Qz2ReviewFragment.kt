/*
 * Shows one two-option review question at a time from QuestionReviewVM, reads its topic aloud and
 * takes one answer per question. A tap clears canAnswer and disables the reminder timer, and the
 * view model then judges the choice. Its answerResult colours the chosen button. A correct answer
 * moves on after 500 ms, and a wrong one opens a dialog. A null result restores the buttons,
 * reopens answering and restarts the idle count. After 5000 ms without an answer on a resumed page
 * that has a question, the timer calls updateHands to pulse a hand over the option the question
 * data marks.
 */
package com.obrato.quiz2.ui.review

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import fragment.obtainFragmentManager
import app.text2.setForegroundColor as applyColor
import app.text2.setDebouncedClick
import app.tts.TtsManager
import app.util.AppLog2
import app.util.ReminderTimer
import app.util.QuestionView as SwitchConfig
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragReviewBinding
import com.obrato.quiz2.ui.my.Qz2SettingsActivity
import com.obrato.quiz2.ui.qz.Qz2AnswerWrongReviewDialog
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import com.solroto.base.binding.BindingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 复习页面
 */
class Qz2ReviewFragment : BindingFragment<Qz2FragReviewBinding>() {

    private val questionVm: QuestionReviewVM by viewModels()
    private var handAnimator: Animator? = null
    /**
     * Gate against double answers: it goes false on the first tap and back to true only in
     * resetHands.
     */
    private var canAnswer: Boolean = true
    
    // 超过5秒没答题，展示提示
    private val countdown by lazy {
        // Lazy, so viewLifecycleOwner is read only after the view exists, and the timer is tied to
        // that view lifecycle.
        ReminderTimer(
            switchConfig = object : SwitchConfig {
                override fun hasQuestion() = questionVm.questionData.value != null
                override fun isPageResumed() = isResumed
                override fun onSpeakRequest() = updateHands()
            },
            owner = viewLifecycleOwner,
            thresholdMillis = 5000
        )
    }

    override fun onPause() {
        super.onPause()
        // Stops any speech when the page leaves the foreground, so reading does not carry on
        // behind another screen.
        viewLifecycleOwner.lifecycleScope.launch { TtsManager.stop() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置点击监听
        binding.tvAnswerA.setDebouncedClick {
            if (canAnswer) {
                canAnswer = false
                questionVm.checkAnswerA()
                countdown.enabled = false
            }
        }
        binding.tvAnswerB.setDebouncedClick {
            if (canAnswer) {
                canAnswer = false
                questionVm.checkAnswerB()
                countdown.enabled = false
            }
        }
        // 观察数据
        questionVm.totalCount.observe(viewLifecycleOwner) {
            // The count is shown as the question number, and its digits are passed to applyColor
            // to colour them. For example, 3 gives "第 3 题" with "3" coloured.
            binding.tvQuestionIndex.text = SpannableString.valueOf("第 $it 题")
                .applyColor(it.toString(), 0xFF_F9_40_40.toInt())
        }
        questionVm.doneCount.observe(viewLifecycleOwner) {
            binding.tvQuestionHistoryCorrect.text = SpannableString.valueOf("答对：$it")
                .applyColor(it.toString(), 0xFF_F9_40_40.toInt())
        }
        questionVm.wrongCount.observe(viewLifecycleOwner) {
            binding.tvQuestionComboCorrect.text = it.toString()
        }
        // 当题目改变时，更新UI
        questionVm.questionData.observe(viewLifecycleOwner) { data: QuestionData ->
            binding.tvQuestionContent.text = data.topic
            binding.tvAnswerA.text = data.a
            binding.tvAnswerB.text = data.b
            // 朗读题目
            viewLifecycleOwner.lifecycleScope.launch { TtsManager.speak(data.topic ?: "") }
        }
        // 当答案改变时，更新背景
        questionVm.answerResult.observe(viewLifecycleOwner) {
            // Null signals a fresh or retried question, so the buttons are reset instead of
            // coloured.
            if (it != null) {
                setAnswerBackgrounds(it.userOption, it.isCorrect)
                handleAnswer(it.userOption, it.isCorrect)
            } else {
                resetHands()
            }
        }
        // 点击设置图标
        binding.ivSettings.setDebouncedClick {
            startActivity(Intent(requireContext(), Qz2SettingsActivity::class.java))
        }
        // 启动倒计时
        countdown.start()
    }

    /**
     * 复位按钮状态
     */
    private fun resetHands() {
        binding.tvAnswerA.setBackgroundResource(R.mipmap.answer_bg_default)
        binding.tvAnswerB.setBackgroundResource(R.mipmap.answer_bg_default)
        canAnswer = true
        binding.handA.visibility = View.GONE
        binding.handB.visibility = View.GONE
        // 停止小手的动画
        handAnimator?.cancel()
        // Zeroing elapsedMillis makes the 5000 ms idle threshold count from this reset, not from
        // the earlier question.
        countdown.elapsedMillis = 0
        countdown.enabled = true
    }

    /**
     * 显示小手图标，并设置透明度呼吸效果
     */
    private fun updateHands() {
        // 设置可见性
        binding.handA.visibility = if (questionVm.questionData.value?.isOptionA() == true) View.VISIBLE else View.GONE
        binding.handB.visibility = if (questionVm.questionData.value?.isOptionB() == true) View.VISIBLE else View.GONE
        // 获取要做动画的 View
        val targetView = when {
            questionVm.questionData.value?.isOptionA() == true -> binding.handA
            questionVm.questionData.value?.isOptionB() == true -> binding.handB
            else -> null
        }
        // 添加呼吸灯效果（透明度变化）
        targetView ?: return
        handAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 1f, 0.7f).apply {
            duration = 800
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
    }

    private fun setAnswerBackgrounds(option: String, isCorrect: Boolean) {
        val baseResId = R.mipmap.answer_bg_default
        val resultResId = if (isCorrect) R.mipmap.answer_bg_right else R.mipmap.answer_bg_wrong
        // Any option other than "a" is treated as B.
        if (option == "a") {
            binding.tvAnswerA.setBackgroundResource(resultResId)
            binding.tvAnswerB.setBackgroundResource(baseResId)
        } else {
            binding.tvAnswerA.setBackgroundResource(baseResId)
            binding.tvAnswerB.setBackgroundResource(resultResId)
        }
    }

    private fun handleAnswer(answer: String, isCorrect: Boolean) {
        // Runs in the view lifecycle scope, so the delay and the dialog are dropped if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            if (isCorrect) {
                AppLog2.log("回答正确")
                // The 500 ms pause keeps the right-answer background visible before
                // refreshAfterChange(true) loads the next question.
                delay(500)
                questionVm.refreshAfterChange(true)
                return@launch
            }
            // 显示提示弹窗
            Qz2AnswerWrongReviewDialog.newInstance({
                resetHands()
            }, {
                questionVm.refreshAfterChange(false)
            }).showFragment(this@Qz2ReviewFragment.obtainFragmentManager())
        }
    }
}
