/*
 * Sends an Alipay binding request with a token-refresh retry wrapper and reports success as a
 * Boolean in bindResult. On success it stores the returned user; on failure it logs any server
 * message. The owning activity observes bindResult and closes itself when a value arrives.
 */
package com.obrato.quiz2.ui.my

import androidx.lifecycle.MutableLiveData
import app.net.request.ApiRequests
import app.profile.UserRepository
import app.util.AppLog2
import com.obrato.quiz2.net.Qz2BindAliIdentityParam
import com.solroto.base.loading.LoadingViewModel

class Qz2BindAlipayVM : LoadingViewModel() {

    val bindResult: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun bindAlipay(aliIdentity: String, aliName: String) {
        // The block's final expression, body != null, is the success flag produced for bindResult.
        updateWithActionLoading(bindResult) {
            val res = ApiRequests.executeWithTokenRefresh {
                ApiRequests.api.bindAliIdentity(Qz2BindAliIdentityParam(aliIdentity, aliName))
            }
            val body = res?.data
            val msg = res?.message.orEmpty()
            // The server message is logged only when no data came back, so a successful response
            // shows no message here.
            if (body == null && msg.isNotEmpty()) {
                AppLog2.log(msg)
            }
            if (body != null) {
                // The returned user replaces the stored profile through
                // UserRepository.applyFullUser.
                UserRepository.applyFullUser(body)
            }
            body != null
        }
    }
}
