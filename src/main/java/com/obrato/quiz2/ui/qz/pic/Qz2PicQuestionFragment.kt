/*
 * Shows a picture question: an image, four word slots where a blank slot marks the gap, and a
 * seven-column grid of candidate words. A host, which is the parent fragment or activity
 * implementing QuestionHost, pushes stats through updateStats and questions through bindQuestion.
 * bindQuestion redraws the slots, fills the grid and speaks the question. The first option tap
 * after a reset fills the gap slot, colours it by correctness, reports the result to the host and
 * disables the reminder timer until the next reset.
 */
package com.obrato.quiz2.ui.qz.pic

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.text2.setForegroundColor as colorize
import app.tts.TtsManager
import app.util.DebugLogger as AppLogger
import app.util.QuestionView
import app.util.ReminderTimer
import analytics.event.logMessageEvent
import com.bumptech.glide.Glide
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragPicQuestionBinding
import com.solroto.base.binding.BindingFragment
import kotlinx.coroutines.launch
import quiz.QuestionHost
import quiz.picquestion.Qz2PicQuestionData as PicQuestionData
import quiz.picquestion.QuestionPageListener

class Qz2PicQuestionFragment : BindingFragment<Qz2FragPicQuestionBinding>(), QuestionPageListener,
    QuestionView {

    private var question: PicQuestionData? = null

    /**
     * The four slot views, indexed both by questionList position and by fillIndex, so those
     * indexes must fall in 0..3.
     */
    private val optionViews by lazy {
        listOf(
            binding.tvAnswer1,
            binding.tvAnswer2,
            binding.tvAnswer3,
            binding.tvAnswer4,
        )
    }

    /**
     * Set by resetOptions and cleared by the first click, so only one answer counts per question.
     */
    private var waitingAnswer = false

    private val countdown by lazy {
        ReminderTimer(this, viewLifecycleOwner)
    }

    private val adapter by lazy {
        buildAdapter {
            addItemBinder(String::class.java, Qz2PicQuestionOptionBinder(), null)
        }
    }

    override fun updateStats(data: Map<String, Any>) {
        (data["questionIndex"] as? Int)?.let {
            val msg = SpannableString.valueOf("第 $it 题")
            // Colours only the number, so index 3 shows "第 3 题" with "3" in 0xFFF94040.
            binding.tvIndex.text = msg.colorize(it.toString(), 0xFFF94040.toInt())
        }

        (data["historyCorrect"] as? Int)?.let {
            val msg = SpannableString.valueOf("答对：$it")
            binding.tvQuestionHistoryCorrect.text = msg.colorize(it.toString(), 0xFFF94040.toInt())
        }

        (data["comboCorrect"] as? Int)?.let {
            binding.tvQuestionComboCorrect.text = "$it"
        }
    }

    override fun bindQuestion(data: Map<String, Any?>) {
        // The unchecked cast throws rather than returning if "data" is missing or of another type;
        // invalid data is only logged, so the previous question stays shown.
        val _data = data["data"] as PicQuestionData
        AppLogger.instance.d("question_pic", "updateQuestionData, data:$_data")
        if (!_data.isValid()) {
            AppLogger.instance.d("question_pic", "updateQuestionData, data is not valid")
            return
        }
        question = _data

        binding.root.visibility = View.VISIBLE
        Glide.with(binding.ivPic).load(_data.picRes).into(binding.ivPic)
        // Must run after question is assigned, because resetOptions reads it.
        resetOptions()
        adapter.setList(_data.optionList)
        speakQuestion()
    }

    override fun onOptionClick(option: String) {
        AppLogger.instance.d("question_pic", "onClickOption, option:$option")
        if (waitingAnswer) {
            waitingAnswer = false
            val question = question!!
            val tv = optionViews[question.fillIndex]
            tv.text = option
            // Correctness is exact string equality with the answer.
            val correct = option == question.answer
            with(tv) {
                setTextColor(resources.getColor(if (correct) R.color.qz2_option_text else R.color.qz2_option_wrong))
            }

            // The parent fragment is preferred over the activity; an exception is thrown if
            // neither implements QuestionHost.
            val host = parentFragment as? QuestionHost ?: requireActivity() as? QuestionHost
            ?: throw Exception("$javaClass's parentFragment or activity must implements :${QuestionHost::class.java}")
            host.onAnswered(correct)
            countdown.enabled = false
            logMessageEvent("home_choose_word", if (correct) "word_right" else "word_wrong")
        }
    }

    private fun speakQuestion() {
        val question = this@Qz2PicQuestionFragment.question
        // Blank pieces are read as "什么", so ["A", " ", "B"] is spoken as "A什么B"; with no question
        // the message is empty.
        val msg = question?.questionList?.joinToString(separator = "") { if (it.isBlank()) "什么" else it } ?: ""
        AppLogger.instance.d("question_pic", "speak, msg：$msg")
        val host = parentFragment as? QuestionHost ?: requireActivity() as? QuestionHost
            ?: throw Exception("$javaClass's parentFragment or activity must implements :${QuestionHost::class.java}")
        // Nothing is spoken when the host disables speech or there is no text.
        if (host.isSpeakEnabled() && msg.isNotEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                // The reminder clock restarts when speech ends, so the next repeat is counted from
                // the end of speech.
                TtsManager.speak(msg) { countdown.elapsedMillis = 0 }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        viewLifecycleOwner.lifecycleScope.launch {
            // Stops any ongoing speech when the page leaves the foreground.
            TtsManager.stop()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.rvOption) {
            layoutManager = GridLayoutManager(requireContext(), 7)
            adapter = this@Qz2PicQuestionFragment.adapter
            // 21 empty placeholders fill three rows of the seven-column grid until bindQuestion
            // supplies the real options.
            this@Qz2PicQuestionFragment.adapter.setList(List(21) { "" })
        }
        // The lazy timer needs viewLifecycleOwner, so it can only be created once the view exists.
        countdown.start()
    }

    private fun resetOptions() {
        question?.questionList?.forEachIndexed { index, it ->
            val bgId = if (it.isBlank()) R.drawable.qz2_option_blank_bg else R.mipmap.qz2_option_word_bg
            optionViews[index].text = it
            optionViews[index].setTextColor(resources.getColor(R.color.qz2_option_text))
            optionViews[index].setBackgroundResource(bgId)
        }
        waitingAnswer = true
        // Zeroing the elapsed time and enabling the timer restarts the reminder for the new
        // attempt.
        countdown.elapsedMillis = 0
        countdown.enabled = true
    }

    /**
     * 刷新选项
     */
    override fun onResetRequest() {
        resetOptions()
    }

    /**
     * Lets the caller check whether the page is in the resumed state.
     */
    override fun isPageResumed(): Boolean = isResumed

    /**
     * True once a valid question has been bound.
     */
    override fun hasQuestion() = question != null

    override fun onSpeakRequest() {
        speakQuestion()
    }
}
