/*
 * Runs the quiz screen. It shows each question in one of two child fragments, chosen by the
 * question data's type, and relays answer events to dialogs, reward ads and the coin animation.
 * `currentTag` is shared state. `showQuestionData` sets it before `awaitHostFragment` reads it, so
 * every stats report, question binding and reset goes to the child that is currently shown. The
 * first question is fetched in `onViewCreated`. Later questions load through `loadQuestionData`
 * once the coin animation ends, after a failed revive, or when a reward report fails.
 */
package com.obrato.quiz2.ui.qz

import popup.PopHelper
import app.util.BalanceFormatter as NumberFormatter
import quiz.CoinAnimaCallback
import quiz.ForceDoubleController
import quiz.QuestionHost
import quiz.QuestionMixer
import quiz.QuizCallback
import quiz.QuizHost
import question.QuestionPage
import app.profile.UserRepository
import app.quiz.CoinCache
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2FragmentQzBinding
import com.obrato.quiz2.ui.dialog.NewerRewardChecker
import com.obrato.quiz2.ui.my.Qz2SettingsActivity
import com.obrato.quiz2.ui.qz.choice.Qz2ChoiceQuestionFragment
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import com.obrato.quiz2.ui.qz.pic.Qz2PicQuestionFragment
import com.solroto.base.binding.BindingFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ixbeRo.ActivityTaskRunner
import analytics.event.logEvent as logClickEvent
import analytics.event.logEvent as logPageView
import app.text2.setDebouncedClick as setOnTriggerClickListener
import fragment.obtainFragmentManager
import app.withdraw3.WithdrawPopManager as WithdrawTargets
import config.AdConfigProvider
import app.util.AdManager
import app.util.AppLog2
import app.fragments.FragmentSwitcher

class Qz2QuestionFragment : BindingFragment<Qz2FragmentQzBinding>(), QuestionHost, QuizCallback, QuizHost,
    CoinAnimaCallback {

    private val questionType: String = "question"

    private val progress:QuestionMixer = QuestionMixer

    private val choiceTag: String = "game_choice"

    private val picTag: String = "game_pic"

    private val tags: List<String> = listOf(choiceTag, picTag)

    /**
     * Starts as the choice tag, so any lookup made before the first question arrives targets the
     * choice child.
     */
    private var currentTag:String = choiceTag

    /**
     * Lazy, so the fragment manager is obtained on first use. The factory builds the choice
     * fragment for `choiceTag` and the picture fragment for every other tag.
     */
    private val navHelper: FragmentSwitcher by lazy {
        FragmentSwitcher(obtainFragmentManager(), R.id.gameContainer) { tag ->
            when (tag) {
                choiceTag -> Qz2ChoiceQuestionFragment()
                else -> Qz2PicQuestionFragment()
            }
        }
    }

    /**
     * Refreshes the balance display before moving on to the next question.
     */
    override fun onReviveFailed() {
        updateWithdrawView()
        loadQuestionData(true)
    }

    private fun updateWithdrawView() {
        binding.withdrawView.run {
            setDisplayBalance(CoinCache.getBalance2())
            updatePopText(
                CoinCache.getBalance2(),
                WithdrawTargets.nextTarget(CoinCache.getBalance2())
            )
        }
    }

    /**
     * Sends the mixer's counters to whichever child `currentTag` names. Because it awaits that
     * child, it can suspend until the child is attached.
     */
    private suspend fun reportProgress() {
        val questionStats = mapOf(
            "questionIndex" to progress.currentQuestionIndex(),
            "historyCorrect" to progress.totalCorrectCount(),
            "comboCorrect" to progress.currentComboCount(),
        )
        awaitHostFragment().updateStats(questionStats)
    }

    /**
     * `QuestionData` selects the choice child, and any other type selects the picture child. The
     * tag is switched first so that `awaitHostFragment` waits for the new child.
     */
    private suspend fun showQuestionData(data: Any?) {
        currentTag = when (data) {
            is QuestionData -> choiceTag
            else -> picTag
        }
        navHelper.show(currentTag, tags)

        val questionPage = awaitHostFragment()
        questionPage.bindQuestion(mapOf("data" to data))
    }

    /**
     * Polls every 10 ms with no timeout until the tagged fragment exists and is added. The cast
     * expects both child types to implement `QuestionPage`. The loop ends when `lifecycleScope` is
     * cancelled.
     */
    private suspend fun awaitHostFragment(): QuestionPage {
        while (true) {
            val fragment = obtainFragmentManager().findFragmentByTag(currentTag)
            if (fragment != null && fragment.isAdded) {
                return fragment as QuestionPage
            }
            delay(10)
        }
    }

    override fun onResume() {
        super.onResume()
        updateWithdrawView()
        logPageView("home_page")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.withdrawView.run {
            PopHelper.bind(getPop())
        }

        // Stats are reported even when no question comes back.
        viewLifecycleOwner.lifecycleScope.launch {
            val data = progress.fetchQuestion()
            if (data != null) {
                showQuestionData(data)
            }
            reportProgress()
        }

        binding.ivSettings.setOnTriggerClickListener {
            startActivity(Intent(requireContext(), Qz2SettingsActivity::class.java))
            logClickEvent("home_set")
        }

        viewLifecycleOwner.lifecycleScope.launch {
            NewerRewardChecker.checkShow()
        }
    }

    override fun onCoinAnimaEnd() {
        loadQuestionData(false)
    }

    /**
     * The branches are checked in order. First, zero total attempts goes straight to the reward
     * without an ad. Next, `isRetry` false shows the wrong-answer dialog. Then a forced double
     * plays an ad. Otherwise the right-answer dialog is shown.
     */
    override fun onAnswered(isRetry: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            progress.saveLastAnswer()

            // Both dialogs show this text, which is formatted from the fixed value 8.88.
            val reward = NumberFormatter.formatFloatUpToThreeDecimals(8.88f)
            progress.recordAnswer(isRetry)
            reportProgress()

            val totalAttempts = UserRepository.totalAttempts
            if (totalAttempts == 0) {
                showAdResult(null, isRetry)
                return@launch
            }

            if (!isRetry) {
                showWrongAnswerDialog(reward)

                // The report runs as a child coroutine, so the dialog is shown without waiting for
                // it to finish.
                launch {
                    CoinCache.reportAnswerYuan(null, false, 2)
                }
                return@launch
            }

            if (ForceDoubleController.checkForceDouble(true)) {
                // Resets the correct count once a forced double is used, before the ad loads.
                ForceDoubleController.resetCorrectCount()
                val result = AdManager.loadAd(
                    requireActivity(),
                    AdConfigProvider.api.rewardTaskId,
                    binding.videoLoading.root,
                    true
                )
                // Only a successful ad passes its result on. A failed or undecided ad reports with
                // null.
                if (result.success) {
                    showAdResult(result, true)
                } else if (result.failed) {
                    showAdResult(null, true)
                } else {
                    showAdResult(null, true)
                }
                return@launch
            }
            showRightAnswerDialog(reward)
        }
    }

    private fun showAdResult(result: ActivityTaskRunner.TaskResult?, isRetry: Boolean) {
        // Waits until the fragment is resumed, for example after the ad screen closes, before it
        // reports and animates.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val reward = CoinCache.reportAnswerYuan(result, isRetry, 2)
            // A null reward means the report failed. The code logs it and skips the animation,
            // going straight to the next question.
            if (reward == null) {
                AppLog2.log("抱歉出错了，请稍后再试")
                loadQuestionData(true)
                return@launchWhenResumed
            }
            val rewardText = NumberFormatter.formatFloatUpToThreeDecimals(reward)
            val prevBalance = binding.withdrawView.displayBalance
            // The animation never runs downward. For example, a displayed balance of 10.5 with a
            // cached balance of 9.0 animates from 10.5 to 10.5.
            val balance = CoinCache.getBalance2().coerceAtLeast(prevBalance)
            Qz2CoinAnimaDialog.show(this@Qz2QuestionFragment.obtainFragmentManager(), rewardText, prevBalance, balance)
        }
    }

    override fun onTaskResult(adResult: ActivityTaskRunner.TaskResult) {
        showAdResult(adResult, true)
    }

    /**
     * Restores the combo count before reporting, so the child receives the restored value before
     * it is asked to reset.
     */
    override fun onReviveSuccess() {
        viewLifecycleOwner.lifecycleScope.launch {
            progress.restoreComboCorrectCount()

            reportProgress()

            awaitHostFragment().onResetRequest()
        }
    }

    private fun showWrongAnswerDialog(reward: String) {
        Qz2AnswerWrongDialog.create(reward).showFragment(obtainFragmentManager())
    }

    private fun showRightAnswerDialog(reward: String) {
        Qz2AnswerRightDialog.create(reward).showFragment(obtainFragmentManager())
    }

    override fun coinTargetView(): ImageView {
        return binding.withdrawView.ivHongBao
    }

    /**
     * The incoming value is applied directly as the displayed balance.
     */
    override fun updateBalance(percent: Float) {
        binding.withdrawView.setDisplayBalance(percent)
    }

    override fun isSpeakEnabled(): Boolean {
        return UserRepository.voiceOn
    }

    /**
     * Advances the mixer's index. When no data comes back, the current child stays on screen but
     * the stats are still reported.
     */
    private fun loadQuestionData(isInit: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            val data = progress.advanceIndex()
            if (data != null) {
                showQuestionData(data)
            }
            reportProgress()
        }
    }
}
