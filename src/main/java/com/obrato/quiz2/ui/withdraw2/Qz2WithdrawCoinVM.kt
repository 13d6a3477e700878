/*
 * View model for the coin-withdraw page, holding the data loaded from
 * WithdrawRepository.loadWithdrawInfo() and the option the user checked.
 */
package com.obrato.quiz2.ui.withdraw2

import app.async.callback.ErrorInfo
import app.withdraw.Qz2WithdrawCoinPageData
import app.withdraw.WithdrawRepository
import com.solroto.base.stateful.StatefulViewModel

class Qz2WithdrawCoinVM : StatefulViewModel<Qz2WithdrawCoinPageData>() {

    /**
     * -1 stands for no option checked; loadData does not reset it.
     */
    var mCheckedIndex: Int = -1

    override suspend fun loadData(errInfo: ErrorInfo): Qz2WithdrawCoinPageData = WithdrawRepository.loadWithdrawInfo()
}
