package app.withdraw2

import app.net.request.ApiRequests
import app.net.request.ApiRequests.executeWithTokenRefresh

public object WithdrawMessageRepo {
    suspend fun loadWithdrawMsgs(): List<String> {
        val res =
            executeWithTokenRefresh { ApiRequests.api.listWithdrawMsgs() }?.data.orEmpty()
        return res.map { it.msg ?: "" }
    }

    suspend fun loadWithdrawMsgsAlt(): List<String> {
        val res =
            executeWithTokenRefresh { ApiRequests.api.listBonus100Msgs() }?.data.orEmpty()
        return res.map { it.msg ?: "" }
    }
}
