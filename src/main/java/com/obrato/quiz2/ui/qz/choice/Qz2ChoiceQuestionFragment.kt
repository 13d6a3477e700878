/*
 * Shows a two-option question, reads its topic aloud and checks the tapped answer. bindQuestion
 * fills the texts, calls resetState and speaks the topic if the host allows it. A tap locks
 * further answers through canAnswer, turns both timers off, colours the chosen option and reports
 * the result to a QuestionHost (the parent fragment, or else the activity). answerTimer uses this
 * fragment as its QuestionView, so its speak requests re-read the topic; idleTimer's requests show
 * the hand hint instead. binding and both lazy timers need the view to exist, so bindQuestion and
 * onResetRequest must run after onViewCreated.
 */
package com.obrato.quiz2.ui.qz.choice

import android.os.Bundle
import android.view.View
import analytics.event.logMessageEvent
import androidx.core.text.toSpannable
import androidx.lifecycle.lifecycleScope
import app.text2.SpanUtils
import app.text2.setDebouncedClick
import app.tts.TtsManager
import app.util.DebugLogger as AppLogger
import app.util.QuestionView
import app.util.ReminderTimer
import com.obrato.extension.playGif
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragChoiceQuestionBinding
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import com.solroto.base.binding.BindingFragment
import kotlinx.coroutines.launch
import question.QuestionPage as QuestionCallbacks
import quiz.QuestionHost

class Qz2ChoiceQuestionFragment : BindingFragment<Qz2FragChoiceQuestionBinding>(), QuestionCallbacks, QuestionView {

    /** 当前题目 */
    private var question: QuestionData? = null

    /** 日志标签 */
    private val logTag = "question_choice"

    /** 是否可以点击答题 */
    private var canAnswer = true

    /** 选项key */
    private val optionAKey = "a"
    private val optionBKey = "b"

    /**
     * 定时朗读题目
     */
    private val answerTimer by lazy {
        // Lazy creation reads viewLifecycleOwner, which throws if no view exists yet. So the first
        // access must come after the view is created.
        ReminderTimer(this@Qz2ChoiceQuestionFragment, viewLifecycleOwner)
    }

    /**
     * 定时显示答案提示
     */
    private val idleTimer by lazy {
        // Uses the same page-resumed and has-question checks as the fragment, but sends speak
        // requests to showPrompt instead of speakTopic.
        val view = object : QuestionView {
            override fun isPageResumed(): Boolean = this@Qz2ChoiceQuestionFragment.isResumed

            override fun hasQuestion(): Boolean = this@Qz2ChoiceQuestionFragment.question != null

            override fun onSpeakRequest() {
                this@Qz2ChoiceQuestionFragment.showPrompt()
            }
        }
        ReminderTimer(view, viewLifecycleOwner, 5000)
    }

    /**
     * 重置
     */
    private fun resetState() {
        // Undoes what onOptionChosen changed: the coloured backgrounds, the canAnswer lock and the
        // disabled timers.
        binding.tvAnswerA.setBackgroundResource(R.mipmap.bg_answer_normal)
        binding.tvAnswerB.setBackgroundResource(R.mipmap.bg_answer_normal)
        canAnswer = true

        binding.handA.visibility = View.GONE
        binding.handB.visibility = View.GONE

        // Setting elapsedMillis to 0 starts each count again, and enabled = true re-arms a timer
        // that a previous answer switched off.
        answerTimer.elapsedMillis = 0
        answerTimer.enabled = true
        idleTimer.elapsedMillis = 0
        idleTimer.enabled = true
    }


    /*********************************** QuestionCallBacks *************************************/
    /** 重置题目 */
    override fun onResetRequest() {
        resetState()
    }


    /****************************************** QuestionView *******************************************/
    override fun isPageResumed(): Boolean = isResumed

    override fun hasQuestion(): Boolean = this.question != null

    /** 朗读题目 */
    override fun onSpeakRequest() {
        this.speakTopic()
    }


    /**
     * 绑定主页面的数据
     */
    override fun updateStats(stats: Map<String, Any>) {
        // The safe cast skips missing or non-Int values and leaves the old text. For example, a
        // questionIndex of 3 gives "第 3 题" with the substring "3" passed for colouring.
        val index: Int? = stats["questionIndex"] as? Int
        index?.let {
            binding.tvQuestionIndex.text = SpanUtils.colorSubstring("第 $it 题".toSpannable(), "$it", 0xFFF94040.toInt())
        }

        val historyCorrect: Int? = stats["historyCorrect"] as? Int
        historyCorrect?.let {
            binding.tvQuestionHistoryCorrect.text = SpanUtils.colorSubstring("答对：$it".toSpannable(), "$it", 0xFFF94040.toInt())
        }

        val comboCorrect: Int? = stats["comboCorrect"] as? Int
        comboCorrect?.let {
            binding.tvQuestionComboCorrect.text = "$it"
        }
    }

    override fun bindQuestion(dataMap: Map<String, Any?>) {
        // The hard cast throws if "data" is missing or is not a QuestionData.
        val question = dataMap["data"] as QuestionData
        this.question = question

        binding.tvQuestionContent.text = question.topic
        binding.tvAnswerA.text = question.a
        binding.tvAnswerB.text = question.b

        // Runs before speakTopic, so the lock, hints and timers are cleared before the new topic
        // is read.
        resetState()
        speakTopic()
    }

    /**
     * 高亮选择的选项
     * @param key a/b
     * @param correct 是否答对了
     */
    private fun highlightOption(key: String, correct: Boolean) {
        val green = R.mipmap.bg_answer_right
        val red = R.mipmap.bg_answer_wrong

        // Any key other than "a" is handled as option B.
        if (key == optionAKey) {
            binding.tvAnswerA.setBackgroundResource(if (correct) green else red)
            binding.tvAnswerB.setBackgroundResource(R.mipmap.bg_answer_normal)
        } else {
            binding.tvAnswerA.setBackgroundResource(R.mipmap.bg_answer_normal)
            binding.tvAnswerB.setBackgroundResource(if (correct) green else red)
        }
    }

    private fun speakTopic() {
        // With no question, msg is empty and is only logged, never spoken.
        val msg = question?.topic ?: ""
        AppLogger.logWithTag(logTag, "speak, msg：$msg")

        val parent: QuestionHost? = this.parentFragment as? QuestionHost
        // Checks the parent fragment first, then the activity, and throws if neither is a
        // QuestionHost. requireActivity also throws when the fragment is detached.
        val host: QuestionHost = parent ?: this.requireActivity() as? QuestionHost ?: throw Exception("${this::class.java}'s parentFragment or activity must implements :${QuestionHost::class.java}")
        if (host.isSpeakEnabled() && msg.isNotEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The callback given to speak zeroes answerTimer, so its count starts again from
                // the moment the callback runs.
                TtsManager.speak(msg) {
                    answerTimer.elapsedMillis = 0
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops any speech still playing when the page pauses.
        viewLifecycleOwner.lifecycleScope.launch {
            TtsManager.stop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAnswerA.setDebouncedClick {
            // canAnswer is cleared before dispatch, so later taps on either option are ignored
            // until resetState runs.
            if (this.canAnswer) {
                this.canAnswer = false
                onOptionChosen(optionAKey)
            }
        }
        binding.tvAnswerB.setDebouncedClick {
            if (this.canAnswer) {
                this.canAnswer = false
                onOptionChosen(optionBKey)
            }
        }

        binding.handA.playGif(R.mipmap.ic_hand)
        binding.handB.playGif(R.mipmap.ic_hand)

        // The first access here creates both lazy timers, which is safe because the view now
        // exists.
        answerTimer.start()
        idleTimer.start()
    }

    private fun onOptionChosen(key: String) {
        // Both timers are switched off after an answer, so neither re-reads the topic nor shows a
        // hint.
        answerTimer.enabled = false
        idleTimer.enabled = false

        // With no question, the answer counts as wrong.
        val isCorrect = question?.checkChoiceAnswer(key) ?: false
        highlightOption(key, isCorrect)

        val parent: QuestionHost? = this.parentFragment as? QuestionHost
        val host: QuestionHost = parent ?: this.requireActivity() as? QuestionHost ?: throw Exception("${this::class.java}'s parentFragment or activity must implements :${QuestionHost::class.java}")
        host.onAnswered(isCorrect)

        // 埋点
        if (key == optionAKey) {
            if (isCorrect) {
                logMessageEvent("home_choose_a", "a_right")
            } else {
                logMessageEvent("home_choose_a", "a_wrong")
            }
        } else {
            if (isCorrect) {
                logMessageEvent("home_choose_b", "b_right")
            } else {
                logMessageEvent("home_choose_b", "b_wrong")
            }
        }
    }

    private fun showPrompt() {
        AppLogger.logWithTag(logTag, "showPrompt")
        // Shows the hand only over the option the question marks. With a null question, both hands
        // stay hidden.
        binding.handA.visibility = if (this.question?.isOptionA() == true) View.VISIBLE else View.GONE
        binding.handB.visibility = if (this.question?.isOptionB() == true) View.VISIBLE else View.GONE
    }
}
