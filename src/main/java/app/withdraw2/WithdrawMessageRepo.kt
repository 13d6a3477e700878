package app.withdraw2

import app.net.request.ApiRequests
import app.net.request.ApiRequests.withTokenRefresh

public object WithdrawMessageRepo {
    suspend fun loadWithdrawMsgs(): List<String> {
        val res =
            withTokenRefresh { ApiRequests.api.listWithdrawMsgs() }?.data.orEmpty()
        return res.map { it.msg ?: "" }
    }

    suspend fun loadWithdrawMsgsAlt(): List<String> {
        val res =
            withTokenRefresh { ApiRequests.api.listBonus100Msgs() }?.data.orEmpty()
        return res.map { it.msg ?: "" }
    }
}
