/*
 * Loads two server message lists through a token-refreshing request wrapper and returns only their
 * message strings; a null response yields an empty list, and a null message yields an empty
 * string.
 */
package app.withdraw2

import app.net.request.ApiRequests

public object WithdrawMessageRepo {
    suspend fun loadWithdrawMsgs(): List<String> {
        val res =
            ApiRequests.executeWithTokenRefresh { ApiRequests.api.listWithdrawMsgs() }?.data.orEmpty()
        return res.map { it.msg ?: "" }
    }

    suspend fun loadWithdrawMsgsAlt(): List<String> {
        val res =
            ApiRequests.executeWithTokenRefresh { ApiRequests.api.listBonus100Msgs() }?.data.orEmpty()
        return res.map { it.msg ?: "" }
    }
}
