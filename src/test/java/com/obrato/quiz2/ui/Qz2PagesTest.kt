package com.obrato.quiz2.ui

import adconfig.AdInitCallback
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.profile.UserRepository
import app.quiz.CoinCache
import com.example.obrato.MyApp
import com.obrato.common_app.AppContainer
import com.obrato.common_app.AppStarter
import com.obrato.common_app.ui.main.MainActivity
import androidx.core.view.children
import android.view.ViewGroup
import android.widget.Button
import com.bytedance.sdk.dp.DrawFeedWidget
import com.obrato.quiz2.databinding.Qz2ItemLevelRewardBinding
import com.obrato.quiz2.ui.level.Qz2CannotChouJiangDialog
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawSuccessDialog
import com.obrato.quiz2.ui.level.Qz2ChouJiangRewardDialog
import com.obrato.quiz2.R
import com.obrato.quiz2.ui.debug.Qz2DebugFragment
import com.obrato.quiz2.ui.dialog.Qz2NewerRewardDialog
import com.obrato.quiz2.ui.qz.Qz2AnswerRightDialog
import com.obrato.quiz2.ui.qz.Qz2AnswerWrongDialog
import com.obrato.quiz2.ui.withdraw2.Qz2WithdrawRemindDialog
import org.robolectric.Shadows.shadowOf
import com.obrato.quiz2.ui.qz.Qz2AnswerWrongReviewDialog
import com.obrato.quiz2.ui.qz.Qz2QuestionFragment
import com.obrato.quiz2.ui.qz.choice.Qz2ChoiceQuestionFragment
import com.obrato.quiz2.ui.review.Qz2ReviewFragment
import com.obrato.quiz2.ui.level.Qz2LevelRewardFragment
import com.obrato.quiz2.ui.video.Qz2AnimaV2Dialog
import com.obrato.quiz2.ui.video.Qz2VideoFragment
import com.obrato.quiz2.ui.hundred.Qz2HundredRewardStartedActivity
import com.obrato.quiz2.ui.hundred.Qz2HundredRewardWelcomeDialog
import com.obrato.quiz2.ui.video.Qz2VideoNewerGuideDialog
import com.obrato.quiz2.ui.video.Qz2VideoRewardPreviewDialog
import com.chad.library.adapter.base.BaseBinderAdapter
import com.obrato.quiz2.databinding.Qz2ItemTaskBinding
import com.obrato.quiz2.net.Qz2WithdrawRecordBean
import com.obrato.quiz2.ui.task.Qz2TaskFragment
import com.obrato.quiz2.ui.task.Qz2TaskRewardChoiceDialog
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawFragment
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawRecordActivity
import com.obrato.quiz2.ui.withdraw.WithdrawRepository
import ixbeRo.ActivityTaskRunner.TaskResult
import quiz.task.TaskData
import config.AdConfigProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import quiz.ForceDoubleController
import quiz.QuestionMixer
import com.obrato.quiz2.ui.qz.choice.db.QuestionData

/** Each quiz2 page's main flow from its tab on the app's main screen, against the server stand-in; each test is a new user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class) // the tabs and the ad ids are the app's
class Qz2PagesTest {
    @Before
    fun setUp() {
        AppStarter.startProcess()
        AppContainer.instance.setAgreementAccepted(true) {} // as a run after the first-run agreement
        connectNewUser()
        AdConfigProvider.api = AdInitCallback()
    }

    /** Opens the main screen and selects the tab through its tab bar, as a tap on the tab does. */
    private inline fun <reified T : Fragment> openTab(id: String): T {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.binding.tabBar.getSelectedTab() != null }
        main.binding.tabBar.switchTab(id)
        waitFor { main.binding.tabBar.getCurrentFragment()?.isResumed == true }
        return main.binding.tabBar.getCurrentFragment() as T
    }

    private inline fun <reified T> Fragment.shown() = childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** The option a choice page's hint hand marks (the hand shows after 5 s without an answer), and the other one. */
    private fun hinted(a: TextView, b: TextView, handA: View, handB: View): Pair<TextView, TextView> {
        waitFor { handA.isVisible || handB.isVisible }
        return if (handA.isVisible) a to b else b to a
    }

    /** Question page: the hinted option is right and its reward flies into the balance the stand-in reports; the other opens the wrong-answer dialog and books nothing; its revive video keeps the question; a later right answer's double-reward video books the reward. */
    @Test
    fun answerRightThenWrong() {
        ForceDoubleController.remoteForceValue = "-1" // never forced: a right answer opens its dialog
        runBlocking { UserRepository.fetchFullUser() } // as the start does: the page shows the stored balance
        val page = openTab<Qz2QuestionFragment>("qz2_question")
        waitFor { page.shown<Qz2ChoiceQuestionFragment>()?.binding?.tvQuestionContent?.text?.isNotEmpty() == true }
        val choice = page.shown<Qz2ChoiceQuestionFragment>()!!.binding
        waitFor { page.requireActivity().supportFragmentManager.fragments.any { it is Qz2NewerRewardDialog } } // a user with no answers yet
        val topic = choice.tvQuestionContent.text.toString()
        hinted(choice.tvAnswerA, choice.tvAnswerB, choice.handA, choice.handB).first.performClick()
        waitFor { choice.tvQuestionContent.text.toString() != topic } // the reward's coin animation (Qz2CoinAnimaDialog) loads the next question when it ends
        waitFor { page.binding.withdrawView.displayBalance == 0.1f } // the balance counts up to it
        assertEquals(0.1f, runBlocking { UserRepository.fetchFullUser() }!!.availableAmount!!.toFloat(), 0.0001f)
        Thread.sleep(500) // the options' clicks are debounced
        hinted(choice.tvAnswerA, choice.tvAnswerB, choice.handA, choice.handB).second.performClick()
        waitFor { page.shown<Qz2AnswerWrongDialog>()?.isResumed == true }
        assertEquals(0.1f, runBlocking { UserRepository.fetchFullUser() }!!.availableAmount!!.toFloat(), 0.0001f)
        assertEquals(0.1f, page.binding.withdrawView.displayBalance, 0.0001f)
        // Revive by video: the same question again, answerable
        val second = choice.tvQuestionContent.text.toString()
        page.shown<Qz2AnswerWrongDialog>()!!.binding.ivRetry.performClick()
        waitFor { page.shown<Qz2AnswerWrongDialog>() == null }
        assertEquals(second, choice.tvQuestionContent.text.toString())
        Thread.sleep(500)
        // Right again, now as a user with answers: the right-answer dialog's double-reward video books the reward
        hinted(choice.tvAnswerA, choice.tvAnswerB, choice.handA, choice.handB).first.performClick()
        waitFor { page.shown<Qz2AnswerRightDialog>()?.isResumed == true }
        page.shown<Qz2AnswerRightDialog>()!!.binding.ivDouble.performClick()
        waitFor { choice.tvQuestionContent.text.toString() != second }
        waitFor { page.binding.withdrawView.displayBalance == 0.2f }
    }

    /** Level page: after 20 right answers a signed-in user withdraws the first red packet (0.3元, as its row shows) from its row, then claims the finished draw gift, whose draw the lottery uses up for the coins it shows; a draw with none left is refused. */
    @Test
    fun levelGiftThenLotteryDraw() {
        runBlocking {
            repeat(20) { CoinCache.reportAnswerYuan(null, true, 2) }
            UserRepository.bindWechat("wx-code")
        }
        val page = openTab<Qz2LevelRewardFragment>("qz2_level")
        val row = { label: String -> page.binding.rv.children.map { Qz2ItemLevelRewardBinding.bind(it) }.firstOrNull { it.tvLabel.text.startsWith(label) } }
        waitFor { row("答对20题") != null && page.binding.luckGame.getCellSize() > 0 }
        assertEquals("+0.3元", row("答对20题")!!.tvReward.text.toString())
        row("答对20题")!!.tvAction.performClick() // the first red packet is withdrawn at once
        val success = { page.requireActivity().supportFragmentManager.fragments.filterIsInstance<Qz2WithdrawSuccessDialog>().firstOrNull() }
        waitFor { success()?.isResumed == true }
        success()!!.binding.tvOk.performClick()
        val first = { page.binding.rv.findViewHolderForAdapterPosition(0)?.itemView?.let(Qz2ItemLevelRewardBinding::bind)?.tvLabel?.text }
        waitFor { first()?.startsWith("答对15题") == true } // withdrawn, the red packet's row moves to the end
        Thread.sleep(500) // the app's clicks are debounced
        row("答对15题")!!.tvAction.performClick() // then the finished draw gift's claim gives a draw
        waitFor { page.binding.tvChouJiangCount.text.startsWith("1") }
        val game = page.binding.luckGame
        val coins = runBlocking { UserRepository.fetchFullUser() }!!.availableGold!!
        val down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, game.width / 2f, game.height / 2f, 0)
        game.dispatchTouchEvent(down)
        waitFor { page.requireActivity().supportFragmentManager.fragments.any { it is Qz2ChouJiangRewardDialog } }
        val won = page.requireActivity().supportFragmentManager.fragments.filterIsInstance<Qz2ChouJiangRewardDialog>().single()
        assertEquals("${runBlocking { UserRepository.fetchFullUser() }!!.availableGold!! - coins}金币", won.binding.tvContent.text.toString())
        waitFor { page.binding.tvChouJiangCount.text.startsWith("0") }
        game.dispatchTouchEvent(down) // no draw left
        waitFor { page.shown<Qz2CannotChouJiangDialog>() != null }
    }

    /** Video page: a newer guide first; the fourth right answer tapped in the feed opens the reward preview; its video books the reward, shown with the count back at 0/4, and the coins' flight opens the hundred-yuan entrance. */
    @Test
    fun videoRewardFromTheFourthAnswer() {
        // Never forced: the preview is the stage reward, and no remote config is asked.
        ForceDoubleController.remoteForceValue = "-1"
        val page = openTab<Qz2VideoFragment>("qz2_video")
        waitFor { page.shown<Qz2VideoNewerGuideDialog>() != null } // a user with newer tasks; it closes itself after 3 s
        waitFor { page.shown<Qz2VideoNewerGuideDialog>() == null }
        val feed = page.shown<DrawFeedWidget.FeedFragment>()!!.view as ViewGroup
        repeat(4) { feed.children.first { (it as? Button)?.text == "答对" }.performClick() }
        waitFor { page.shown<Qz2VideoRewardPreviewDialog>() != null }
        page.shown<Qz2VideoRewardPreviewDialog>()!!.binding.ok.performClick()
        waitFor { page.shown<Qz2AnimaV2Dialog>() != null }
        assertTrue(page.shown<Qz2AnimaV2Dialog>() != null)
        assertEquals("0/4", page.binding.hb1.tvHB.text.toString())
        val user = runBlocking { UserRepository.fetchFullUser() }!!
        assertTrue(user.availableGold!! > 0)
        // The coins' flight ends by opening the hundred-yuan entrance and its welcome, which starts the hundred-yuan intro
        waitFor { page.shown<Qz2HundredRewardWelcomeDialog>()?.isResumed == true }
        assertTrue(page.binding.hb3.isVisible)
        page.shown<Qz2HundredRewardWelcomeDialog>()!!.binding.ivWelcome.performClick()
        waitFor { shadowOf(page.requireActivity()).peekNextStartedActivity()?.component?.className == Qz2HundredRewardStartedActivity::class.java.name }
    }

    /** The task page's row of task [id], scrolled into view; null while the list has not laid it out. */
    private fun taskRow(page: Qz2TaskFragment, id: Int): Qz2ItemTaskBinding? {
        val i = (page.binding.rvTask.adapter as BaseBinderAdapter).data.indexOfFirst { (it as TaskData).taskId == id }
        page.binding.rvTask.scrollToPosition(i)
        return page.binding.rvTask.findViewHolderForAdapterPosition(i)?.itemView?.let(Qz2ItemTaskBinding::bind)
    }

    /** Task page: lists the stand-in's tasks; a done task's claim opens the reward choice, whose close books the reward and marks the row claimed; a second claim is refused. */
    @Test
    fun taskClaimedOnceFromItsRow() {
        runBlocking { repeat(3) { CoinCache.receiveGiftYuan(99999, 0, TaskResult(true, 1.0, "ad-$it")) } } // three videos finish task 901
        val page = openTab<Qz2TaskFragment>("tab_task")
        val row = { id: Int -> taskRow(page, id) }
        waitFor { row(901)?.ivReceive?.isVisible == true }
        assertEquals(listOf(801, 802, 901, 902).sorted(), (page.binding.rvTask.adapter as BaseBinderAdapter).data.map { (it as TaskData).taskId }.sorted())
        row(901)!!.ivReceive.performClick()
        waitFor { page.shown<Qz2TaskRewardChoiceDialog>()?.isResumed == true }
        Thread.sleep(500) // the app's clicks are debounced
        page.shown<Qz2TaskRewardChoiceDialog>()!!.binding.ivClose.performClick()
        waitFor { row(901)?.ivDone?.isVisible == true }
        assertEquals(9900, runBlocking { UserRepository.fetchFullUser() }!!.availableGold) // the task's 0.3元 in coins
        assertTrue(!row(901)!!.ivReceive.isVisible)
        assertEquals(null, runBlocking { CoinCache.receiveGiftYuan(9, 901, null) }) // the page's claim call, refused the second time
    }

    /** A task's "go answer" switches the main screen to the home tab, where the questions are played. */
    @Test
    fun goAnswerSwitchesToTheHomeTab() {
        val page = openTab<Qz2TaskFragment>("tab_task")
        val nav = { taskRow(page, 801)?.ivNav } // 答对10题, not done
        waitFor { nav()?.isVisible == true }
        nav()!!.performClick()
        val tabs = (page.requireActivity() as MainActivity).binding.tabBar
        waitFor { tabs.getSelectedTab() == MyApp.questionTabId }
    }

    /** Withdraw records, from the withdraw tab's record link: the empty state for a user with none, then the withdrawal made. */
    @Test
    fun withdrawRecordsFromTheWithdrawTab() {
        runBlocking { UserRepository.bindWechat("wx-code") } // the link asks a signed-out user to log in
        val page = openTab<Qz2WithdrawFragment>("tab_withdraw")
        val records = {
            page.binding.tvWithdrawRecord.performClick()
            val started = shadowOf(page.requireActivity()).nextStartedActivity
            Robolectric.buildActivity(Qz2WithdrawRecordActivity::class.java, started).setup().get()
        }
        val none = records()
        waitFor { none.viewModel.data.value?.isSuccess == true }
        assertTrue((none.binding.rv.adapter as BaseBinderAdapter).hasEmptyView())
        runBlocking {
            CoinCache.receiveGiftYuan(99999, 0, null) // 0.3元 in red packets, the 401 tier's amount
            WithdrawRepository.submitWithdraw(401, true)
        }
        Thread.sleep(500) // the link's clicks are debounced
        val one = records()
        waitFor { (one.binding.rv.adapter as BaseBinderAdapter).data.size == 1 }
        assertEquals(0.3, ((one.binding.rv.adapter as BaseBinderAdapter).data.single() as Qz2WithdrawRecordBean).amount)
    }

    /** Review page: the hinted option counts as right and moves on; the other opens the revive dialog, whose retry keeps the question. */
    @Test
    fun reviewChecksTheAnswer() {
        val page = openTab<Qz2ReviewFragment>("qz2_review")
        val views = page.binding
        waitFor { views.tvQuestionContent.text.isNotEmpty() }
        val topic = views.tvQuestionContent.text.toString()
        hinted(views.tvAnswerA, views.tvAnswerB, views.handA, views.handB).first.performClick()
        waitFor { views.tvQuestionContent.text.toString() != topic }
        assertEquals("答对：1", views.tvQuestionHistoryCorrect.text.toString())
        Thread.sleep(500)
        val next = views.tvQuestionContent.text.toString()
        hinted(views.tvAnswerA, views.tvAnswerB, views.handA, views.handB).second.performClick()
        waitFor { page.shown<Qz2AnswerWrongReviewDialog>() != null }
        assertEquals(next, views.tvQuestionContent.text.toString())
        assertEquals("答对：1", views.tvQuestionHistoryCorrect.text.toString())
    }

    /** Debug page: its two buttons open the withdraw-remind dialog with the first and the second payment icon. */
    @Test
    fun debugOpensBothRemindVariants() {
        val page = openTab<Qz2DebugFragment>("qz2_debug")
        listOf(page.binding.btn1 to R.mipmap.ic_payment_primary, page.binding.btn2 to R.mipmap.ic_payment_secondary).forEachIndexed { i, (button, icon) ->
            button.performClick()
            val shown = { page.childFragmentManager.fragments.filterIsInstance<Qz2WithdrawRemindDialog>() }
            waitFor { shown().size == i + 1 && shown().last().isResumed }
            assertEquals(icon, shadowOf(shown().last().binding.ivPayment.drawable).createdFromResId)
        }
    }

    /** Question page: the tenth question would be a picture question; with the preset's idiom hidden it is a choice question. */
    @Test
    fun tenthQuestionFallsBackToChoice() = runBlocking {
        QuestionMixer.currentIndex = 9
        assertTrue(QuestionMixer.advanceIndex() is QuestionData)
        assertEquals(10, QuestionMixer.currentIndex)
    }
}
