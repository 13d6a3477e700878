/*
 * Binds one level-gift task row from a QuizTaskItem: avatar, level label, name with progress,
 * action button and either reward text or a progress bar. The item's doneState drives both the
 * pulse animation and the click branch. Claims are delegated to the hosting Qz2LevelRewardFragment
 * through pageInterface. The avatar's rounded outline is set once when the view binding is
 * created, not on every bind.
 */
package com.obrato.quiz2.ui.level

import android.view.View
import app.page.AppItemBinder
import app.profile.loadDefaultAvatar
import app.quiz.reward.QuizTaskItem
import app.screen.ScreenUtils
import app.text2.ViewUtils
import app.util.AppLog2
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.Qz2ItemLevelRewardBinding
import ui.ButtonAnimator

/**
 * 等级礼包任务条目绑定器
 */
class Qz2LevelRewardBinder: AppItemBinder<QuizTaskItem, Qz2ItemLevelRewardBinding>(){
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemLevelRewardBinding>, data: QuizTaskItem) {
        val binding = holder.viewBinding

        binding.apply {
            ivAvatar.loadDefaultAvatar()
            tvLevel.text = data.label
            // The name is trimmed and followed by the progress in parentheses. For example, "
            // 答题10道 " with progress "3/10" becomes "答题10道(3/10)".
            tvLabel.text = data.taskName.trim()+ "(${data.progressText})"

            tvAction.text = data.statusText

            tvAction.setBackgroundResource(data.iconRes)
            tvReward.text = data.giftText
            // Draw-gift rows swap the reward text for a progress bar. INVISIBLE keeps the text's
            // layout space, while GONE removes the bar's space from non-draw rows.
            if (data.isDrawGift){
                tvReward.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
                progressBar.progress = data.progressPercent
            }else{
                tvReward.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
            }

            ButtonAnimator.style(tvAction)
            // Only doneState 2, the state that claims on click, gets the pulse animation. The
            // style is reapplied on every bind.
            if (data.doneState == 2){
                ButtonAnimator.pulse(tvAction)
            }
            ViewUtils.setDebouncedClick(tvAction){
                // State 1 ignores clicks and state 2 claims. Any other state logs the remaining
                // hint when giftNum is set and then goes to the question tab.
                when (data.doneState){
                    1->{

                    }
                    // The cast ties this binder to pages whose pageInterface is a
                    // Qz2LevelRewardFragment. Any other host throws ClassCastException on click.
                    2->{
                        (pageInterface as Qz2LevelRewardFragment).claimReward(data.taskId,data.giftNum,data.isDrawGift)
                    }
                    else->{
                        if (data.giftNum != null){
                            AppLog2.log(data.remainingHint)
                        }
                        com.obrato.common_app.ui.main.MainActivity.send(tvAction.context, "tab_question", null)
                    }
                }
            }
        }
    }

    override fun onViewBindingCreated(binding: Qz2ItemLevelRewardBinding) {
        super.onViewBindingCreated(binding)
        // Runs once per created view, so recycled rows keep the 4dp rounded avatar outline without
        // redoing it in convert.
        ViewUtils.applyRoundedOutline(binding.ivAvatar,ScreenUtils.dpToPx(4))
    }
}
