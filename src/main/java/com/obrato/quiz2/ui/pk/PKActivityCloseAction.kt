/*
 * Calls LoginRouter.openWithdrawHb with the activity, then finishes that activity.
 */
package com.obrato.quiz2.ui.pk

import app.util.LoginRouter

class PKActivityCloseAction(private val activity: PKActivity) : () -> Unit {
    override fun invoke() {
        LoginRouter.openWithdrawHb(activity)
        activity.finish()
    }
}
