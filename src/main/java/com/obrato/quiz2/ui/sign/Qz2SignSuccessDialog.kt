/*
 * Shows a full-screen sign-success confirmation that takes no arguments. Its OK button reports
 * through Callback2 to the parent fragment or, failing that, the activity, and then dismisses. The
 * report is silently skipped when neither host implements the interface.
 */
package com.obrato.quiz2.ui.sign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogSignSuccessBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.text2.setDebouncedClick

class Qz2SignSuccessDialog : BindingDialogFragment<Qz2DialogSignSuccessBinding>() {

	companion object Launcher {

		fun show(fm: FragmentManager) {
			Qz2SignSuccessDialog().showFragment(fm)
		}
	}

	/**
	 * The host implements this to learn that the user confirmed; it is called only from the OK
	 * click handler.
	 */
	interface Callback2 {
		fun onDismissed()
	}
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
		// This is the only way this dialog dismisses itself; the host hears of it through Callback2.
		binding.tvOk.setDebouncedClick {
			(parentFragment as? Callback2 ?: activity as? Callback2)?.onDismissed()
			dismissAllowingStateLoss()
		}
	}

	override fun isFullScreenStyle() = true

	override fun onBackPressed() = true
}
