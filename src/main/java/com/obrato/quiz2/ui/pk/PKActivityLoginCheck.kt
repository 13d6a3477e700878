/*
 * Users without a nickname are sent to Qz2LoginActivity, and PKActivity closes at once; users with
 * one get WithdrawCoinDialog instead.
 */
package com.obrato.quiz2.ui.pk

import android.content.Intent
import app.profile.UserRepository
import com.obrato.quiz2.ui.my.Qz2LoginActivity

class PKActivityLoginCheck(
    private val activity: PKActivity
) : () -> Unit {
    override fun invoke() {
        if (!UserRepository.hasNickName()) {
            activity.startActivity(Intent(activity, Qz2LoginActivity::class.java))
            activity.finish()
        } else {
            // The activity stays open until the dialog's callback runs and finishes it.
            WithdrawCoinDialog.show(
                activity.supportFragmentManager
            ) { activity.finish() }

        }
    }

}
