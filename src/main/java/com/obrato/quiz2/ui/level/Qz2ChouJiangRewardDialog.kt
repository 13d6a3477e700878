/*
 * A full-screen dialog that shows the outcome of one lottery draw. show() copies two integers from
 * a Qz2LevelLotteryBean into the arguments. onViewCreated reads them back and picks either a
 * thank-you image and text or a coin image and amount. OK dismisses it through a debounced click.
 */
package com.obrato.quiz2.ui.level

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.text2.intOrZero
import app.text2.ViewUtils
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogChoujiangRewardBinding
import com.obrato.quiz2.net.Qz2LevelLotteryBean
import com.solroto.base.binding.BindingDialogFragment

/**
 * 抽奖结果弹窗
 */
class Qz2ChouJiangRewardDialog : BindingDialogFragment<Qz2DialogChoujiangRewardBinding>() {

    override fun isFullScreenStyle(): Boolean {
        return true
    }

    override fun onBackPressed(): Boolean {
        return true
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val window: Window? = getDialog()?.getWindow()
        window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)

        val raffleType = requireArguments().getInt("raffleType")
        val raffleRewardNum = requireArguments().getInt("raffleRewardNum")


        // Raffle type 8 or a zero amount both count as no prize. Type 3 with amount 50 takes the
        // else branch and shows the coin icon with "50金币".
        if (raffleType == 8 || raffleRewardNum == 0){
            binding.ivIcon.setImageResource(R.mipmap.qz2_ic_reward_thanks )
            binding.tvContent.text = "谢谢参与"
        }else{
            binding.ivIcon.setImageResource(R.mipmap.qz2_ic_reward_coin )
            binding.tvContent.text = raffleRewardNum.toString() + "金币"
        }
        ViewUtils.setDebouncedClick(binding.tvOk) { dismissAllowingStateLoss() }
    }
    companion object{
        fun show(fm: FragmentManager, bean: Qz2LevelLotteryBean){
            val dialog = Qz2ChouJiangRewardDialog()
            // The bean fields go through intOrZero so the Bundle holds only plain ints. The keys
            // must match the ones read in onViewCreated.
            dialog.arguments = bundleOf("raffleType" to bean.raffleType.intOrZero(), "raffleRewardNum" to bean.raffleRewardNum.intOrZero())
            dialog.showFragment(fm)
        }
    }


}
