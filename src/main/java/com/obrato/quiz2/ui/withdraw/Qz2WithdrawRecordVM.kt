package com.obrato.quiz2.ui.withdraw

import app.async.callback.CashOutItem
import com.solroto.base.lce.LceViewModel

class Qz2WithdrawRecordVM : LceViewModel() {

    /** The record kind the page was opened for (Qz2WithdrawRecordParam.typeHB or typeCoin); null lists WeChat records. */
    var type: Int? = null

    override suspend fun loadData(cashOutItem: CashOutItem): List<Any> = WithdrawRepository.fetchWithdrawRecords(type)
}
