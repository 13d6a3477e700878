package com.obrato.quiz2.ui.pk

import analytics.event.AppConfig2
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.FragmentManager
import app.profile.UserRepository
import app.quiz.CoinCache
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.obrato.quiz2.ui.pk.pic.JoinCollectActivity
import com.obrato.quiz2.ui.pk.pic.PicCollectActivity
import com.obrato.quiz2.ui.pk.sign.SignActivity
import com.obrato.quiz2.ui.pk.wujin.WujinModeActivity
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawLimitDialog
import com.obrato.quiz2.ui.withdraw.Qz2WithdrawSuccessDialog
import com.obrato.common_app.AppStarter
import com.obrato.common_app.ui.main.MainActivity
import com.obrato.quiz2.net.Qz2FullUserBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home tab's entries from the app's start, against the server stand-in and the ad stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    companion object {
        /** Idles the main looper while the app's calls to the stand-in run on their own threads. */
        fun waitFor(maxMs: Long = 30_000, cond: () -> Boolean) {
            val end = System.currentTimeMillis() + maxMs
            while (!cond() && System.currentTimeMillis() < end) {
                Thread.sleep(5)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            assertTrue("timed out", cond())
        }

        fun openHome(): Qz3HomeFragment {
            AppStarter.startProcess()
            AppConfig2.deviceId = "home-test"
            val flash = AppStarter.launch()
            if (AppStarter.agreementDialog(flash.get()) != null) AppStarter.answerAgreement(flash.get(), agree = true)
            val main = AppStarter.next(flash.get(), MainActivity::class.java)
            AppStarter.idleUntil { AppStarter.homeTab(main.get())?.view != null }
            // A new user on the stand-in for each test.
            UserRepository.accessToken = ""
            UserRepository.nickName = ""
            return AppStarter.homeTab(main.get())!!
        }

        /** Runs one of the app's calls while the main looper idles, and gives its result. */
        fun <T : Any> call(block: suspend () -> T?): T {
            var result: T? = null
            MainScope().launch { result = block() }
            waitFor { result != null }
            return result!!
        }

        inline fun <reified T> shown(fm: FragmentManager): T {
            waitFor { fm.fragments.any { it is T } }
            return fm.fragments.filterIsInstance<T>().first()
        }

        /** The user as the server stand-in reports it (the call runs while the main looper idles). */
        fun user(): Qz2FullUserBean = call { UserRepository.fetchFullUser() }
    }

    /** Touches the quadrant of option [index] when the answer count-down shows. */
    private fun answer(pk: PKActivity, index: Int) {
        waitFor { pk.binding.tvTimeDown.visibility == View.VISIBLE }
        val rect = listOf(pk.topLeftRect, pk.topRightRect, pk.bottomLeftRect, pk.bottomRightRect)[index]
        val now = SystemClock.uptimeMillis()
        pk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, rect.exactCenterX(), rect.exactCenterY(), 0))
    }

    @Test
    fun pkRoundAnsweredRightThenWrongAndRevivedByVideo() {
        val home = openHome()
        QuestionEnergyManager.stagePropertyFuhuoNum = 0
        QuestionEnergyManager.stagePropertyDoubleNum = 0
        val before = user()
        home.binding.pkIv.performClick()
        val matching = AppStarter.next(home.requireActivity(), MatchingActivity::class.java).get()
        waitFor { shadowOf(matching).peekNextStartedActivity() != null }
        val pk = AppStarter.next(matching, PKActivity::class.java).get()

        answer(pk, pk.myIndex)
        waitFor { pk.currentRound == 1 }
        val right = user()
        assertEquals("%.2f".format(before.availableRed!!.toDouble() + 0.05), right.availableRed)
        assertEquals(right.availableRed!!.toDouble(), pk.binding.tvHongBaoBalance.text.toString().toDouble(), 0.001)
        waitFor { user().availableGold == before.availableGold!! + 200 } // the round's pair and the reported answer

        answer(pk, (pk.myIndex + 1) % 4)
        shown<ErrorAnswerDialog>(pk.supportFragmentManager).binding.fuhuoTv.performClick()
        waitFor { pk.currentRound == 2 }
        val wrong = user()
        assertEquals(before.availableGold!! + 500, wrong.availableGold)
        assertEquals(before.totalAttempts!! + 2, wrong.totalAttempts)
        assertEquals(before.totalCorrect!! + 1, wrong.totalCorrect)
        pk.finish()
    }

    @Test
    fun signInFromHome() {
        val home = openHome()
        val before = user()
        home.binding.hoaliLl.performClick()
        val sign = AppStarter.next(home.requireActivity(), SignActivity::class.java).get()
        waitFor { sign.nextGiftRed > 0 }
        sign.binding.signBtn.performClick()
        waitFor { sign.claimed }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("签到成功"))
        val after = user()
        assertEquals(before.totalSign!! + 1, after.totalSign)
        assertEquals("%.2f".format(before.availableRed!!.toDouble() + 0.3), after.availableRed)
    }

    @Test
    fun zodiacClaimFromHome() {
        val home = openHome()
        home.binding.picLl.performClick()
        val guide = AppStarter.next(home.requireActivity(), PicCollectActivity::class.java).get()
        guide.binding.joinIv.performClick()
        val join = AppStarter.next(guide, JoinCollectActivity::class.java).get()
        waitFor { join.binding.rvApp.findViewHolderForAdapterPosition(0) != null }
        val before = user()
        join.binding.rvApp.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { join.binding.totalTv.text.toString() == "已收集：1/12只" }
        assertEquals("%.2f".format(before.availableRed!!.toDouble() + 0.2), user().availableRed)
    }

    @Test
    fun energyByVideoPropsAndEndlessModeFromHome() {
        val home = openHome()
        val gold = user().availableGold!!
        val energy = QuestionEnergyManager.getEnergy()
        home.binding.tiliAddTv.performClick()
        shown<AddEnergyVideoRewardDialog>(home.parentFragmentManager).binding.ok.performClick()
        waitFor { home.binding.energyHomeTv.text.toString() == "${energy + 5}" }
        assertEquals(gold + 500, user().availableGold)

        val revives = QuestionEnergyManager.stagePropertyFuhuoNum
        home.binding.daojuIv.performClick()
        val tools = shown<AddToolsDialog>(home.parentFragmentManager)
        tools.binding.fuhuoLl.performClick()
        tools.binding.ok.performClick()
        waitFor { tools.binding.fuhuoRedTv.text.toString() == "x${revives + 1}" }
        waitFor { user().availableGold == gold + 800 }
        tools.binding.closeIV.performClick()

        home.binding.wujinLl.performClick()
        val endless = AppStarter.next(home.requireActivity(), WujinModeActivity::class.java).get()
        waitFor { endless.binding.tvQuestionContent.text.isNotEmpty() }
        endless.binding.answerALL.performClick()
        assertTrue(ShadowToast.getTextOfLatestToast() in listOf("回答正确", "回答错误"))
        assertEquals(energy + 4, QuestionEnergyManager.getEnergy())
        waitFor { user().totalAttempts == 1 }
    }

    @Test
    fun coinWithdrawFromHomeIsRefusedThenPaid() {
        val home = openHome()
        home.binding.ivHongbao.performClick()
        assertEquals(Qz2LoginActivity::class.java.name, shadowOf(home.requireActivity()).nextStartedActivity.component!!.className)
        call { UserRepository.bindWechat("code1234") }
        val withdraw = {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            home.binding.ivHongbao.performClick()
            val dialog = shown<WithdrawCoinDialog>(home.parentFragmentManager)
            waitFor { dialog.currentItem != null }
            dialog.binding.tixianIV.performClick()
        }
        withdraw()
        shown<Qz2WithdrawLimitDialog>(home.parentFragmentManager) // no coins yet
        call { CoinCache.receiveGiftYuanById(999997, 704) } // 300 coins, the 0.3元 level
        withdraw()
        shown<Qz2WithdrawSuccessDialog>(home.parentFragmentManager)
        assertEquals(0.3, user().withdrawAmountGold!!, 0.0)
    }

    @Test
    fun pkWithdrawButtonOpensTheDialogOrTheLogin() {
        val app = openHome().requireContext()
        val pk = Robolectric.buildActivity(PKActivity::class.java, Intent(app, PKActivity::class.java).putExtra("init_person", 0)).setup().get()
        PKActivityWithdrawVisibility(pk)()
        assertEquals(View.VISIBLE, pk.binding.canWithdrawLl.visibility)
        UserRepository.nickName = ""
        pk.binding.tixianLl.performClick()
        val login = shadowOf(pk).nextStartedActivityForResult
        assertEquals(Qz2LoginActivity::class.java.name to 10000, login.intent.component!!.className to login.requestCode)
        UserRepository.nickName = "player"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        pk.binding.tixianLl.performClick()
        shown<WithdrawCoinDialog>(pk.supportFragmentManager)
        pk.finish()
    }
}
