/*
 * A full-screen dialog that shows how much money is still missing before a withdrawal and offers a
 * quick action. show puts the difference string into the arguments, and onViewCreated reads it
 * back to build the title and fill in the account line. The button logs an event, asks the host to
 * claim the reward, and then dismisses the dialog. Opening the dialog also sets a display flag on
 * HundredEntranceHelper.
 */
package com.obrato.quiz2.ui.hundred

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import analytics.event.logEvent
import app.profile.UserRepository
import app.text2.StringUtils as TextUtils
import app.text2.setDebouncedClick
import com.obrato.quiz2.databinding.Qz2DialogHundredRewardSpeedBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import hundredreward.RewardHostCallback

class Qz2HundredRewardSpeedDialog : BindingDialogFragment<Qz2DialogHundredRewardSpeedBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.dialog?.window?.setWindowAnimations(R.style.DialogAnimation);

        // A missing diff entry leaves the amount in the title empty instead of failing.
        val diffNumString = requireArguments().getString("diff") ?: ""
        binding.tvTitle.text = "仅差${diffNumString}元即可提现"
        val loginName = UserRepository.aliIdentity
        binding.tvAccountValue.text = TextUtils.ifEmptyThen(loginName){"获取成功"}

        // The parent fragment is tried before the activity. If neither implements
        // RewardHostCallback, the click throws, so every host that shows this dialog must
        // implement it.
        binding.tvOk.setDebouncedClick {
            logEvent("hundredyuan_quick_play_ad")
            (parentFragment as? RewardHostCallback ?: requireActivity() as? RewardHostCallback)?.claimReward()
                ?: throw Exception("${this.javaClass}'s parentFragment or activity must implements :${RewardHostCallback::class.java}")
            dismissAllowingStateLoss()
        }

        HundredEntranceHelper.speedDialogDisplayed = true
    }

    override fun isFullScreenStyle(): Boolean {
        return true
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    companion object {
        /**
         * diff is passed as text and shown as-is inside the title.
         */
        fun show(fm: FragmentManager, diff: String) {
            Qz2HundredRewardSpeedDialog()
                .apply {
                    arguments = bundleOf("diff" to diff)
                }
                .showFragment(fm)
        }
    }
}
