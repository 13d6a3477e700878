/*
 * Receives intents from WeChat and passes them to the API object that WxLoginHelper stored. That
 * call feeds the SDK's onResp and onReq handlers. A login result is turned into an auth code for
 * the stored callback, and the activity then finishes.
 */
package com.ixnovik.wechat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class LoginWXEntryActivity : Activity(), IWXAPIEventHandler {

    private val TAG = Strings.StringDecoder.decode(byteArrayOf(),byteArrayOf())

    /**
     * Both lazy lookups read their weak reference once. If register has not run or the object was
     * collected, the value is null and the result is dropped without error.
     */
    private val wxApi by lazy {
        WxLoginHelper.apiRef?.get()
    }

    private val loginCallback by lazy {
        WxLoginHelper.callbackRef?.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, Strings.StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d(TAG, Strings.StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        // This keeps the activity's current intent in step with the one being handled.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)

    }

    override fun onResp(resp: BaseResp?) {
        Log.d(TAG, Strings.StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "${resp?.errCode}" + Strings.StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "${resp?.errStr}" + Strings.StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "${resp?.openId}")
        // Only a successful response of type 1 is cast to SendAuth.Resp, and the cast depends on
        // that check.
        if (resp?.errCode == 0 && resp.type == 1) {
            val code = (resp as SendAuth.Resp).code
            Log.d(TAG, Strings.StringDecoder.decode(byteArrayOf(),byteArrayOf()) + code)
            loginCallback?.onAuthCode(code)
        } else {
            // Errors, cancels and a null response all report an empty string, so callers must read
            // "" as a failed login.
            loginCallback?.onAuthCode("")
        }
        // The activity finishes after any response.
        finish()
    }

    /**
     * Requests coming from WeChat are only logged.
     */
    override fun onReq(resp: BaseReq?) {
        Log.d(TAG, Strings.StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "${resp?.openId}" + Strings.StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "${resp?.transaction}")
    }

}
