/*
 * A full-screen dialog that explains why a lottery draw can't start yet. show() stores the
 * remaining count in the arguments, and onViewCreated reads it back to choose the message. An
 * instance must therefore carry arguments before it is shown. The debounced OK button dismisses it
 * with state loss allowed.
 */
package com.obrato.quiz2.ui.level

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.text2.ViewUtils
import com.obrato.quiz2.databinding.Qz2DialogCannotChoujiangBinding
import com.solroto.base.binding.BindingDialogFragment

class Qz2CannotChouJiangDialog : BindingDialogFragment<Qz2DialogCannotChoujiangBinding>(){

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


        // A missing "count" key reads as 0 and falls through to the generic message.
        val count = requireArguments().getInt("count")
        // A positive count is embedded in the text, so 3 yields "再答对3道题即可开始抽奖啦～". Zero or a
        // negative count shows the fixed line that contains a manual line break.
        val content = if (count > 0) "再答对$count" + "道题即可开始抽奖啦～" else "抱歉，抽奖次数不足，答题升级后可获\n得抽奖次数，快去答题吧！"

        binding.tvContent.setText(content)
        ViewUtils.setDebouncedClick(binding.tvOk) { dismissAllowingStateLoss() }
    }

    companion object{
        fun show(fm:FragmentManager, rewardCount:Int){
            val dialog = Qz2CannotChouJiangDialog()
            dialog.arguments = bundleOf("count" to rewardCount)
            dialog.showFragment(fm)
        }
    }
}
