package com.obrato.quiz2.ui.pk

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.profile.UserRepository
import app.quiz.CoinCache
import ext.clickDelay
import app.util.AdManager
import util.showToast
import analytics.event.logMessageEvent
import analytics.event.logEvent
import config.AdConfigProvider
import com.google.gson.Gson
import com.obrato.quiz2.databinding.Qz2DialogVideoAddToolsBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch

/**
 * Offers one extra tool (tip, revive or double reward), granted only after a rewarded video ad
 * succeeds.
 */
class AddToolsDialog : BindingDialogFragment<Qz2DialogVideoAddToolsBinding>() {

    companion object {
        fun show(fm: FragmentManager) {
            val dialog = AddToolsDialog()
            dialog.showFragment(fm)
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun isFullScreenStyle(): Boolean {
        return true
    }

    /**
     * -1 means nothing is chosen. 1, 2 and 3 stand for tip, revive and double reward, matching the
     * branches in useTool.
     */
    var selectedIndex = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)

        binding.remindRedTv.setText("x${QuestionEnergyManager.stagePropertyTipsNum}")
        binding.fuhuoRedTv.setText("x${QuestionEnergyManager.stagePropertyFuhuoNum}")
        binding.doubleRewardRedTv.setText("x${QuestionEnergyManager.stagePropertyDoubleNum}")

        binding.closeIV.clickDelay {
            dismissAllowingStateLoss()
        }

        val adPlacementId = AdConfigProvider.api.nativeAdId
        AdManager.showAd(adPlacementId, binding.adContainer)

        // Each selector highlights itself and clears the other two, so at most one tool looks
        // selected.
        binding.tishiLL.clickDelay {
            selectedIndex = 1
            binding.tishiLL.background = ContextCompat.getDrawable(requireContext(), com.obrato.quiz2.R.mipmap.qz2_tool_selected_bg)
            binding.fuhuoLl.background = null
            binding.rewardLl.background = null
        }

        binding.fuhuoLl.clickDelay {
            selectedIndex = 2
            binding.tishiLL.background = null
            binding.fuhuoLl.background = ContextCompat.getDrawable(requireContext(), com.obrato.quiz2.R.mipmap.qz2_tool_selected_bg)
            binding.rewardLl.background = null
        }

        binding.rewardLl.clickDelay {
            selectedIndex = 3
            binding.tishiLL.background = null
            binding.fuhuoLl.background = null
            binding.rewardLl.background = ContextCompat.getDrawable(requireContext(), com.obrato.quiz2.R.mipmap.qz2_tool_selected_bg)
        }

        binding.ok.clickDelay {
            useTool(selectedIndex)
        }
    }

    fun useTool(selectedIndex: Int) {
        // A tool must be chosen before any ad is requested. Otherwise only a toast is shown.
        if (this.selectedIndex < 0) {
            requireContext().showToast("请先选择道具！")
            return
        }

        lifecycleScope.launch {
            val activity = requireActivity()
            val adPlacementId = AdConfigProvider.api.rewardPkId
            val skillKey: String
            // Nothing is granted unless the ad reports success. A cancelled result shows a toast,
            // and any other failure returns silently.
            val adResult = AdManager.loadAd(activity, adPlacementId, binding.loading.root, true)
            if (!adResult.success) {
                if (adResult.cancelled) {
                    requireContext().showToast("明天再来噢！")
                }
                return@launch
            }

            // Any value other than 1 or 2 falls through to the double-reward branch.
            when (selectedIndex) {
                1 -> {
                    // The stored count is incremented and then read back for the label, so the
                    // label shows the saved value: 2 becomes "x3".
                    QuestionEnergyManager.stagePropertyTipsNum = QuestionEnergyManager.stagePropertyTipsNum + 1
                    binding.remindRedTv.text = "x${QuestionEnergyManager.stagePropertyTipsNum}"
                    CoinCache.receiveGiftYuanById(
                        999997,
                        705,
                        taskResult = adResult
                    )
                    skillKey = "skill1"
                }

                2 -> {
                    logEvent("skill2")
                    QuestionEnergyManager.stagePropertyFuhuoNum = QuestionEnergyManager.stagePropertyFuhuoNum + 1
                    binding.fuhuoRedTv.text = "x${QuestionEnergyManager.stagePropertyFuhuoNum}"
                    CoinCache.receiveGiftYuanById(
                        999997,
                        704,
                        taskResult = adResult
                    )
                    skillKey = "skill2"
                }

                else -> {
                    logEvent("skill3")
                    QuestionEnergyManager.stagePropertyDoubleNum = QuestionEnergyManager.stagePropertyDoubleNum + 1
                    binding.doubleRewardRedTv.text = "x${QuestionEnergyManager.stagePropertyDoubleNum}"
                    CoinCache.receiveGiftYuanById(
                        999997,
                        706,
                        taskResult = adResult
                    )
                    skillKey = "skill3"
                }
            }

            // This runs after the increment, so the map holds the new totals of all three tools,
            // logged under the chosen tool's key.
            val map = mapOf(
                "userid" to UserRepository.nickName,
                "skill1" to QuestionEnergyManager.stagePropertyTipsNum.toString(),
                "skill2" to QuestionEnergyManager.stagePropertyFuhuoNum.toString(),
                "skill3" to QuestionEnergyManager.stagePropertyDoubleNum.toString()
            )
            logMessageEvent(skillKey, Gson().toJson(map))
        }
    }

}
