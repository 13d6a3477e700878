/*
 * Drives the home tab from a cold app start and checks each entry's effect on the user the server
 * reports: signing, collecting a zodiac, energy and props bought by video, endless mode, and the
 * withdrawal ticker. The companion helpers are shared with the other UI test classes. openHome
 * must run first, since it clears the saved login so that the next server call registers a new
 * user. call runs the app's suspend functions on the main scope, user reads the account through
 * call, and shown waits for a dialog fragment.
 */
package com.obrato.quiz2.ui.pk

import android.view.View
import androidx.core.view.children
import app.quiz.CoinCache
import com.obrato.quiz2.ui.withdraw.WithdrawRepository
import android.widget.TextView
import com.obrato.quiz2.R
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.FragmentManager
import app.profile.UserRepository
import com.obrato.quiz2.ui.pk.pic.JoinCollectActivity
import com.obrato.quiz2.ui.pk.pic.PicCollectActivity
import com.obrato.quiz2.ui.pk.sign.SignActivity
import com.obrato.quiz2.ui.pk.wujin.WujinModeActivity
import com.obrato.common_app.AppStarter
import com.obrato.common_app.ui.main.MainActivity
import com.obrato.quiz2.net.Qz2FullUserBean
import com.obrato.quiz2.ui.waitFor
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home tab's entries from the app's start, against the server stand-in and the ad stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    companion object {
        /**
         * Goes from the process start through the flash screen and the optional agreement to
         * MainActivity, and returns only once the home tab's view exists.
         */
        fun openHome(): Qz3HomeFragment {
            AppStarter.startProcess()
            val flash = AppStarter.launch()
            // The agreement dialog may not appear, for instance when it was accepted before, so it
            // is answered only when present.
            if (AppStarter.agreementDialog(flash.get()) != null) AppStarter.answerAgreement(flash.get(), agree = true)
            val main = AppStarter.next(flash.get(), MainActivity::class.java)
            AppStarter.idleUntil { AppStarter.homeTab(main.get())?.view != null }
            // A new user on the stand-in for each test.
            UserRepository.accessToken = ""
            UserRepository.nickName = ""
            // The cached Authorization value is cleared together with the token and nickname, so
            // that no earlier login is left behind.
            analytics.event.AppConfig2.putCacheValue("Authorization", "")
            return AppStarter.homeTab(main.get())!!
        }

        /** Runs one of the app's calls while the main looper idles, and gives its result. */
        fun <T : Any> call(block: suspend () -> T?): T {
            // The result stays null until the block returns a non-null value, so a block that
            // yields null keeps waitFor polling.
            var result: T? = null
            MainScope().launch { result = block() }
            waitFor { result != null }
            return result!!
        }

        /**
         * Reified, so the is T check works at run time. It waits until a fragment of that type is
         * attached and returns the first one.
         */
        inline fun <reified T> shown(fm: FragmentManager): T {
            waitFor { fm.fragments.any { it is T } }
            return fm.fragments.filterIsInstance<T>().first()
        }

        /** The user as the server stand-in reports it (the call runs while the main looper idles). */
        fun user(): Qz2FullUserBean = call { UserRepository.fetchFullUser() }
    }

    @Test
    fun signInFromHome() {
        val home = openHome()
        // Taken before the click, so both asserts compare increments rather than absolute values.
        val before = user()
        home.binding.hoaliLl.performClick()
        val sign = AppStarter.next(home.requireActivity(), SignActivity::class.java).get()
        // A positive nextGiftRed marks the sign page as loaded, and only then is the sign button
        // clicked.
        waitFor { sign.nextGiftRed > 0 }
        sign.binding.signBtn.performClick()
        waitFor { sign.claimed }
        val after = user()
        assertEquals(before.totalSign!! + 1, after.totalSign)
        // availableRed is compared as a two-decimal string. For example, "0.30" before must become
        // "1.30" after.
        assertEquals("%.2f".format(before.availableRed!!.toDouble() + 1), after.availableRed)
        assertEquals("签到成功，额外获得1元！", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_message).text)
    }

    @Test
    fun zodiacClaimFromHome() {
        val home = openHome()
        home.binding.picLl.performClick()
        val guide = AppStarter.next(home.requireActivity(), PicCollectActivity::class.java).get()
        guide.binding.joinIv.performClick()
        val join = AppStarter.next(guide, JoinCollectActivity::class.java).get()
        // Waits until the first row is bound, because the click goes to its view holder's
        // itemView.
        waitFor { join.binding.rvApp.findViewHolderForAdapterPosition(0) != null }
        val before = user()
        join.binding.rvApp.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { join.binding.totalTv.text.toString() == "已收集：1/12只" }
        assertEquals("%.2f".format(before.availableRed!!.toDouble() + 1), user().availableRed)
    }

    @Test
    fun energyByVideoPropsAndEndlessModeFromHome() {
        val home = openHome()
        val gold = user().availableGold!!
        val energy = QuestionEnergyManager.getEnergy()
        home.binding.tiliAddTv.performClick()
        shown<AddEnergyVideoRewardDialog>(home.parentFragmentManager).binding.ok.performClick()
        // The video reward adds 5 points, so the label must show the old energy plus 5, for
        // example 10 becoming 15.
        waitFor { home.binding.energyHomeTv.text.toString() == "${energy + 5}" }
        // 500 * 33 = 16500 coins, which is 0.5 yuan at 33000 coins a yuan.
        assertEquals(gold + 500 * 33, user().availableGold) // 0.5元 of coins, at 33000 a yuan

        val revives = QuestionEnergyManager.stagePropertyFuhuoNum
        home.binding.daojuIv.performClick()
        val tools = shown<AddToolsDialog>(home.parentFragmentManager)
        tools.binding.fuhuoLl.performClick()
        tools.binding.ok.performClick()
        waitFor { tools.binding.fuhuoRedTv.text.toString() == "x${revives + 1}" }
        // Still measured from the gold taken before the video. 800 * 33 = 26400 coins, so the
        // revive adds 9900 coins (0.3 yuan) on top of the video's 16500. It is polled because the
        // balance may update after the dialog.
        waitFor { user().availableGold == gold + 800 * 33 }
        tools.binding.closeIV.performClick()

        home.binding.wujinLl.performClick()
        val endless = AppStarter.next(home.requireActivity(), WujinModeActivity::class.java).get()
        waitFor { endless.binding.tvQuestionContent.text.isNotEmpty() }
        endless.binding.answerALL.performClick()
        // The video's +5 less the one point spent on the endless round gives the old energy plus
        // 4.
        assertEquals(energy + 4, QuestionEnergyManager.getEnergy())
        waitFor { user().totalAttempts == 1 }
    }

    /** The home tab's ticker, which never stops animating, shows a withdrawal when the main screen opens again. */
    @Test
    fun withdrawalShowsInTheHomeTicker() {
        val home = openHome()
        user() // registers the new user
        call { UserRepository.bindWechat("code1234") }
        // The type argument is needed because the block's result type cannot be inferred from the
        // call.
        call<Float> { CoinCache.receiveGiftYuan(99999, 0, null) } // 0.3元 in red packets
        assertEquals(3, call { WithdrawRepository.submitWithdraw(401, true) }.code) // the 0.3元 tier
        val message = "${user().nickName}提现0.3元"
        // Finishing and rebuilding MainActivity makes the home tab create its view again, and the
        // ticker is read from that new view.
        home.requireActivity().finish()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { AppStarter.homeTab(main)?.view != null }
        val ticker = AppStarter.homeTab(main)!!.binding.commentContainer
        // Every child of the ticker is cast to TextView, and the wait ends once any of them shows
        // the nickname's withdrawal message.
        waitFor { ticker.children.any { (it as TextView).text == message } }
    }
}
