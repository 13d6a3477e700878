package com.obrato.quiz2.ui.withdraw

import app.async.callback.ErrorInfo
import app.profile.UserRepository
import app.withdraw3.Qz2WithdrawModel
import com.solroto.base.stateful.StatefulViewModel

class Qz2WithdrawVM : StatefulViewModel<Qz2WithdrawModel>() {

    // Kept across reloads; the page checks it against the list it has before using it.
    private var normalCheckedIndex = Qz2WithdrawModel.UNSET_INDEX

    fun normalCheckedIndex(): Int = normalCheckedIndex

    fun updateNormalCheckedIndex(index: Int) {
        normalCheckedIndex = index
    }

    fun isAlreadyLogin(): Boolean = UserRepository.hasNickName()

    override suspend fun loadData(errorInfo: ErrorInfo): Qz2WithdrawModel = WithdrawRepository.loadWithdrawPage()
}
