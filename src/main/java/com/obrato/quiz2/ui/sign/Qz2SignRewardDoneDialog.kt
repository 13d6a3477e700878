/*
 * Shows a full-screen dialog confirming a claimed reward, whose text arrives through the arguments
 * that Launcher.show sets. The withdraw and close buttons both end in notifyParentAndDismiss,
 * which asks the host to refresh sign data and then dismisses. Withdraw does this only when
 * LoginRouter.openWithdrawHb returns true, and back presses are swallowed.
 */
package com.obrato.quiz2.ui.sign

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogSignRewardDoneBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.sign.SignParentCallback
import app.util.LoginRouter
import app.text2.setDebouncedClick

class Qz2SignRewardDoneDialog : BindingDialogFragment<Qz2DialogSignRewardDoneBinding>() {

	companion object Launcher {

		fun show(fm: FragmentManager, reward: String) {
			val fragment = Qz2SignRewardDoneDialog()
			fragment.arguments = bundleOf(
				"reward" to reward
			)
			fragment.showFragment(fm)
		}
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
		// The !! fails at once if the arguments lack "reward"; Launcher.show always supplies it.
		val reward = requireArguments().getString("reward")!!
		// Every 元 is removed, so "5元" displays as "5".
		binding.tvHongBao.text = reward.replace("元", "")
		binding.tvWithdraw.setDebouncedClick {
			if (LoginRouter.openWithdrawHb(requireContext())) {
				notifyParentAndDismiss()
			}
		}
		binding.ivClose.setDebouncedClick {
			notifyParentAndDismiss()
		}
	}

	// The callback is taken from the parent fragment first, then from the activity.
	private fun notifyParentAndDismiss() {
		val callback = parentFragment as? SignParentCallback
			?: requireActivity() as? SignParentCallback
			?: throw Exception(
				"${javaClass}'s parentFragment or activity must implements :${
					SignParentCallback::class.java
				}"
			)
		callback.refreshSignData()
		dismissAllowingStateLoss()
	}

	override fun isFullScreenStyle() = true

	override fun onBackPressed() = true
}
