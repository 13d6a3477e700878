package com.obrato.quiz2.ui.my

import app.profile.UserRepository

/**
 * Asks to delete the account: the logout dialog's layout and steps, but OK deletes the account on
 * the server (eoUser/logOut).
 */
class Qz2DeleteAccountDialog : Qz2LogoutDialog() {

    companion object {
        fun create(callback: (Boolean) -> Unit) = Qz2DeleteAccountDialog().apply { this.callback = callback }

        /** The callback runs only after a deletion that succeeded. */
        fun newInstance(callback: () -> Unit) = create { if (it) callback() }
    }

    override suspend fun request(): Boolean = UserRepository.aLogOut()
}
