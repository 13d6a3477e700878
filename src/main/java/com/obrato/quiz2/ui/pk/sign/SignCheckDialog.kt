/*
 * Dialog showing the account nickname and a payout progress line based on the watched-video count
 * from QuestionEnergyManager. Its confirm button runs the optional callback and then dismisses.
 */
package com.obrato.quiz2.ui.pk.sign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.profile.UserRepository
import app.text2.setDebouncedClick
import com.obrato.quiz2.databinding.Qz3SignCheckBinding
import com.obrato.quiz2.ui.pk.QuestionEnergyManager
import com.solroto.base.binding.BindingDialogFragment

class SignCheckDialog : BindingDialogFragment<Qz3SignCheckBinding>() {

    var onConfirm: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.userTv.text = "打款账户：${UserRepository.nickName}"
        val finalVideoSize2 = QuestionEnergyManager.finalVideoSize
        // At 30 or more, the fixed level text replaces the countdown. Below that, the remainder is
        // shown: for example, 12 watched gives 18 more.
        if (finalVideoSize2>=30){
            binding.progressTv.text =  "打款进度：等级为69级"
        }else{
            binding.progressTv.text =  "打款进度：" + "还需观看${30 - finalVideoSize2}个视频"
        }
        binding.showTv.setDebouncedClick {
            onConfirm?.invoke()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        /**
         * The callback lives only in a field set before showFragment. A dialog rebuilt by the
         * system has none, and its button only dismisses.
         */
        fun show(fm: FragmentManager, onConfirm: (() -> Unit)? = null) {
            SignCheckDialog().also {
                it.onConfirm = onConfirm
            }.showFragment(fm)
        }
    }
}
