/*
 * Shows the rewarded ad for the PK placement. On success it starts WithdrawFlow with the config id
 * and amount text from info; on failure it shows a toast. The activity finishes in both cases.
 */
package com.obrato.quiz2.ui.pk

import config.AdConfigProvider
import app.util.AdManager
import app.util.ToastUtils
import app.withdraw.WithdrawAmountInfo
import com.obrato.quiz2.ui.withdraw.WithdrawFlow

class PKActivityRewardFlow(
    private val activity: PKActivity,
    private val info: WithdrawAmountInfo?
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val adId = AdConfigProvider.api.rewardPkId

        // The ad's loading UI is shown inside the binding's videoLoading container.
        val result = AdManager.loadAd(
            activity = activity,
            placementId = adId,
            containerView = activity.binding.videoLoading.root,
            showLoading = true
        )

        if (!result.success) {
            // On failure the user sees the toast and the activity closes without any withdraw
            // call.
            ToastUtils.showToast(activity, "领取失败")
            activity.finish()
        } else {
            // A null info gives id 0 and empty text; the withdraw flow still runs.
            val id = info?.getConfigIdValue() ?: 0
            val text = info?.getAmountText() ?: ""
            WithdrawFlow.withLoadingDialog(
                null,
                id,
                text,
                true,
                false
            )
            activity.finish()
        }
    }

}
