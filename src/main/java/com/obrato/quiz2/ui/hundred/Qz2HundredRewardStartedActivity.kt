/*
 * Shows a reward intro screen with the user's avatar, nickname and a fixed reward amount, then
 * opens Qz2HundredRewardMainActivity either when the withdraw text is tapped or after three
 * seconds, whichever comes first. Both paths go through goToMainActivity, which uses the
 * mainLaunched flag so the main page opens once. onDestroy stops the animation that onCreate
 * started on the same view.
 */
package com.obrato.quiz2.ui.hundred

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.obrato.quiz2.databinding.Qz2ActivityHundredRewardStartBinding
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.profile.UserRepository
import app.profile.loadDefaultAvatar
import app.toolbar.createToolbar
import ui.topbar.TopViewInserter
import ui.WithdrawAnimator
import app.text2.applyRoundedOutline
import app.text2.dp
import app.text2.setDebouncedClick
import app.text2.setRelativeSize

/**
 * 百元奖励页面
 *
 */
class Qz2HundredRewardStartedActivity : BindingActivity<Qz2ActivityHundredRewardStartBinding>() {

    /**
     * Set by goToMainActivity the first time it runs, so the timer and a tap cannot both open the
     * main page.
     */
    private var mainLaunched = false

    override fun getAction(): TopViewInserter {
        return TopViewInserter.DEFAULT
    }

    /**
     * 跳转到主页
     */
    private fun goToMainActivity() {
        if (mainLaunched) {
            return
        }

        mainLaunched = true

        startActivity(Intent(this, Qz2HundredRewardMainActivity::class.java))

        // Finishing right after the start removes this page from the back stack, so pressing back
        // on the main page does not return here.
        finish()
    }

    /**
     * 创建ToolBar
     *
     */
    override fun getTopView(): View {
        return createToolbar(this) {
            back.setDebouncedClick { onBackPressed() }
            back.setColorFilter(Color.WHITE)
        }
    }


    /**
     * 初始化沉浸式系统栏
     */
    override fun applyImmersionBar(immersionBar: ImmersionBar?) {
        immersionBar?.statusBarDarkFont(false)?.apply {
            // Zero is a fully transparent colour, and with fitsSystemWindows off the layout draws
            // behind both system bars.
            barParams.statusBarColor = 0
            barParams.navigationBarColor = 0
            fitsSystemWindows(false)?.init()
        }
    }

    /**
     * 初始化 视图
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            val ivAvatar = binding.ivAvatar
            ivAvatar.applyRoundedOutline(2.dp)
            ivAvatar.loadDefaultAvatar()
            tvName.text = UserRepository.nickName
            // The currency sign and the unit are drawn at half size so the number stands out; the
            // 68.88 shown here plus the 31.12 shortfall below comes to 100.
            tvReward.text = SpannableString.valueOf("¥68.88元").setRelativeSize("¥", 0.5f).setRelativeSize("元", 0.5f)
            tvReward2.text = "¥68.88元"
            tvWithdraw.text = "仅差 31.12元 即可提现"
            WithdrawAnimator.start(tvWithdraw)
            tvWithdraw.setDebouncedClick { goToMainActivity() }
        }


        // Records in the shared HundredEntranceHelper state that this start page has been shown.
        HundredEntranceHelper.isStartPageDisplayed = true
        // The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before the three seconds pass.
        lifecycleScope.launch {
            delay(3000)

            goToMainActivity()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        WithdrawAnimator.stop(binding.tvWithdraw)
    }



}
