/*
 * Previews a sign reward and claims it when the open button is tapped. The tap disables the button
 * and starts an endless Y-axis spin on it. BalanceRepository.claimReward is then awaited inside
 * runWithMinDelay, so the spin lasts at least durationMillis. Afterwards the spin is cancelled and
 * this dialog dismissed, and only a non-null result opens Qz2SignRewardDoneDialog with the same
 * reward text. rotationAnimator is the state shared by startRotation, cancelRotation and
 * onDestroyView.
 */
package com.obrato.quiz2.ui.sign

import analytics.event.logMessageEvent
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.obrato.quiz2.databinding.Qz2DialogSignRewardPreviewBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.quiz.BalanceRepository
import app.text2.setDebouncedClick

class Qz2SignRewardPreviewDialog : BindingDialogFragment<Qz2DialogSignRewardPreviewBinding>() {

	companion object Launcher {

		fun show(fm: FragmentManager, id: Int, reward: String) {
			val fragment = Qz2SignRewardPreviewDialog()
			fragment.arguments = bundleOf(
				"id" to id,
				"reward" to reward
			)
			fragment.showFragment(fm)
		}
	}

	private var rotationAnimator: ObjectAnimator? = null
	/**
	 * Minimum time the claim is shown; each turn takes half of it, 750 ms, so a fast claim shows
	 * two full turns.
	 */
	val durationMillis = 1500L

	private fun cancelRotation() {
		rotationAnimator?.cancel()
		rotationAnimator = null
	}

	private fun startRotation(view: View) {
		rotationAnimator = ObjectAnimator.ofFloat(view, "rotationY", 0f, 360f).apply {
			interpolator = AccelerateDecelerateInterpolator()
			repeatCount = ObjectAnimator.INFINITE
			repeatMode = ObjectAnimator.RESTART
			duration = durationMillis / 2
			start()
		}
	}

	// Runs the block and then waits until at least minDelay milliseconds have passed in total.
	private suspend fun <T> runWithMinDelay(
		minDelay: Long, block: suspend () -> T
	): T {
		val startTime = System.currentTimeMillis()
		val result = block()
		val elapsed = System.currentTimeMillis() - startTime
		// If the block returns after 400 ms, delay(1100) pads the total to 1500 ms; a block taking
		// longer adds no wait.
		if (elapsed < minDelay) delay(minDelay - elapsed)
		return result
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
		val id = requireArguments().getInt("id")
		val reward = requireArguments().getString("reward")!!
		binding.tvHongBao.text = reward + "红包"
		binding.tvOpen.setDebouncedClick {
			// Disabled before the claim starts so another tap cannot launch a second claim while
			// this one runs.
			binding.tvOpen.isEnabled = false
			openReward(id, reward)
			logMessageEvent("sign_open", id.toString())
		}
		binding.ivClose.setDebouncedClick {
			dismissAllowingStateLoss()
		}
	}

	override fun onDestroyView() {
		// A close while the claim runs cancels its coroutine before it reaches cancelRotation.
		cancelRotation()
		super.onDestroyView()
	}

	override fun isFullScreenStyle() = true

	override fun onBackPressed() = true

	private fun openReward(id: Int, reward: String) {
		viewLifecycleOwner.lifecycleScope.launch {
			startRotation(binding.tvOpen)
			// The destructuring needs claimReward's result to yield the data as component1 and the
			// throwable as component2.
			val (data, throwable) = runWithMinDelay(durationMillis) {
				BalanceRepository.claimReward(
					null, 11, id
				)
			}
			cancelRotation()
			dismissAllowingStateLoss()
			// The done dialog is skipped whenever data is null, including when a throwable is
			// present.
			if (data == null) return@launch
			Qz2SignRewardDoneDialog.show(
				parentFragmentManager, reward
			)
		}
	}
}
