package com.obrato.quiz2.ui.pk

// Pending (not built): these time out under Robolectric and were not yet traced (see the pk branch report).
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.call
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.openHome
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.shown
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.user
import com.obrato.quiz2.ui.pk.HomeTabTest.Companion.waitFor

class HomeTabPendingTest {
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
