/*
 * Makes the withdraw container visible and puts a debounced click on tixianLl. Users with a
 * nickname get PKActivity's withdraw dialog; others are sent to Qz2LoginActivity for a result.
 */
package com.obrato.quiz2.ui.pk

import android.content.Intent
import android.view.View
import app.profile.UserRepository
import app.text2.setDebouncedClick
import com.obrato.quiz2.ui.my.Qz2LoginActivity

class PKActivityWithdrawVisibility(private val activity: PKActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.canWithdrawLl.visibility = View.VISIBLE

        // Debouncing keeps rapid taps from opening the dialog or the login screen more than once.
        setDebouncedClick(activity.binding.tixianLl) {
            if (UserRepository.hasNickName()) {
                activity.showWithdrawDialog()
            } else {
                val intent = Intent(activity, Qz2LoginActivity::class.java)
                // The result comes back to PKActivity with request code 10000, so that value must
                // match where the activity handles results.
                activity.startActivityForResult(intent, 10000)
            }
        }

    }

}
