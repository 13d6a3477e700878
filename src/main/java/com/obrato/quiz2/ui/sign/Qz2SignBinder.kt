/*
 * Fills a sign-in task row with its name, progress bar, progress text and reward amount followed
 * by 元. The item's status sets the reward tint and decides what the button does; only status 1
 * reaches the page's SignCallback.
 */
package com.obrato.quiz2.ui.sign

import android.content.res.ColorStateList
import app.page.AppItemBinder
import sign.SignCallback
import app.sign.TaskItem
import app.text2.setDebouncedClick
import app.util.AppLog2
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.Qz2ItemSignBinding

class Qz2SignBinder : AppItemBinder<TaskItem, Qz2ItemSignBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemSignBinding>,
        data: TaskItem
    ) {
        val binding = holder.viewBinding
        binding.tvLabel.text = data.taskNameOrEmpty
        binding.progress.progress = data.progressPercent
        binding.tvProgress.text = data.progressText
        binding.tvReward.text = data.giftValueText + "元"
        // Statuses 0 and 2 grey the reward background and 1 restores the default tint. Any other
        // value leaves the tint from whichever item this recycled row showed before.
        when (data.status) {
            0 -> {
                binding.tvReward.backgroundTintList =
                    ColorStateList.valueOf(0xffcecece.toInt())
            }

            1 -> {
                binding.tvReward.backgroundTintList = null
            }

            2 -> {
                binding.tvReward.backgroundTintList =
                    ColorStateList.valueOf(0xffcecece.toInt())
            }
        }
        binding.btnGet.setDebouncedClick {
            // Statuses 0 and 2 only log a message. Status 1 opens the reward preview with the task
            // id and the amount text, which assumes the page implements SignCallback.
            when (data.status) {
                0 -> {
                    AppLog2.log("未达到签到天数")
                }

                1 -> {
                    (pageInterface as SignCallback).openRewardPreview(data.taskId, data.giftValueText)
                }

                2 -> {
                    AppLog2.log("领取第30天的红包后，可再次领取哦")
                }
            }
        }
    }

}
