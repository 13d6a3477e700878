/*
 * Creates a WeChat API object for the given app id and starts a login. register first publishes
 * the API and callback through static weak references for LoginWXEntryActivity, then sends the
 * auth request.
 */
package com.ixnovik.wechat

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import app.share.LoginCallback
import app.share.WeChatShare as WxApiHelper
import java.lang.ref.WeakReference

class WxLoginHelper(
    context: Context,
    appId : String,
    val callback: LoginCallback
) {

    // Read by LoginWXEntryActivity when WeChat delivers the login result
    companion object {
        /**
         * These hold only weak references, so the caller must keep this helper alive until the
         * result arrives.
         */
        var apiRef : WeakReference<IWXAPI>? = null
        var callbackRef : WeakReference<LoginCallback> ? = null
    }
    private val wxApi: IWXAPI = WxApiHelper.createApi(context,appId)

    fun register() {
        apiRef = WeakReference(wxApi)
        callbackRef = WeakReference(callback)
        WxApiHelper.sendAuthRequest(wxApi)
    }

    /**
     * This checks against the API object built in the constructor.
     */
    fun isApiAvailable(): Boolean {
       return WxApiHelper.isInstalled(wxApi)
    }

}
