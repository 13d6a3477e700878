/*
 * Fills one task row from a TaskData item, covering its title, progress bar, progress text and
 * reward label, and shows or hides three action icons depending on whether the task is claimable,
 * completed or finished. Clicking the receive icon passes the task's type, id and gift text to the
 * hosting page so it can open a reward choice. The navigate icon switches to the question tab, and
 * the done icon only logs an event.
 */
package com.obrato.quiz2.ui.task

import analytics.event.logRecordEvent
import android.view.View
import config.AdConfigProvider
import app.page.AppItemBinder
import app.text2.setDebouncedClick
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.Qz2ItemTaskBinding
import quiz.task.IQz2TaskPage
import quiz.task.TaskData

class Qz2TaskBinder : AppItemBinder<TaskData, Qz2ItemTaskBinding>() {

    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemTaskBinding>,
        data: TaskData
    ) {
        with(holder.viewBinding) {
            tvLabel.text = data.buildTitle()

            progressBar.progress = data.progress
            tvProgress.text = data.progressText
            tvReward.text = data.giftLabel

            // A claimable task hides the reward text and tvHigh with INVISIBLE, so the row keeps
            // its layout space, and shows ivDone in their place.
            tvReward.visibility = if (data.isClaimable()) View.INVISIBLE else View.VISIBLE
            tvHigh.visibility = if (data.isClaimable()) View.INVISIBLE else View.VISIBLE
            ivReceive.visibility = if (data.isCompleted) View.VISIBLE else View.INVISIBLE
            // GONE takes ivNav out of the layout completely, unlike the INVISIBLE used for
            // ivReceive.
            ivNav.visibility = if (data.isFinished) View.VISIBLE else View.GONE
            ivDone.visibility = if (data.isClaimable()) View.VISIBLE else View.GONE

            // The hosting page must implement IQz2TaskPage, or this cast throws ClassCastException
            // on click.
            ivReceive.setDebouncedClick {
                (pageInterface as IQz2TaskPage).showRewardChoice(
                    data.taskType,
                    data.taskId,
                    data.giftText,
                )
            }
            ivNav.setDebouncedClick {
                // The task is played on the question tab.
                com.obrato.common_app.ui.main.MainActivity.send(root.context, "tab_question", null)
                logRecordEvent("task_answer")
            }

            // Clicking the done icon has no further effect beyond logging.
            ivDone.setDebouncedClick {
                logRecordEvent("task_got")
            }
        }
    }
}
