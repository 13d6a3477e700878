/*
 * Builds WeChat SDK requests: it registers an IWXAPI for an app id, shares an image or text to a
 * caller-chosen scene, and asks for authorization. Each request goes out through the given api's
 * sendReq, so the api should come from register or createApi first. Share requests carry a
 * transaction id that generateTransaction builds from a decoded prefix plus the current time in
 * milliseconds.
 */
package app.share

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import Strings.StringDecoder
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信分享辅助类
 * 封装WeChat SDK操作，提供统一的分享接口
 */

object WeChatShare {

    fun register(context: Context, appId: String): IWXAPI {
        val api = WXAPIFactory.createWXAPI(context, appId, true).apply {
            registerApp(appId)
            // Registers the app again whenever a broadcast with the decoded action arrives, in
            // addition to the immediate registration above.
            context.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    registerApp(appId)
                }
            }, IntentFilter(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
        return api
    }

    // 创建时不指定AppId，随后再注册
    fun createApi(context: Context, appId: String): IWXAPI {
        val api = WXAPIFactory.createWXAPI(context, null)
        api.registerApp(appId)
        return api
    }

    fun shareImage(api: IWXAPI, bitmap: Bitmap, scene: Int, thumbSize: Int = 150) {
        val imageObject = WXImageObject(bitmap)
        val msg = WXMediaMessage().apply {
            mediaObject = imageObject
            // The thumbnail is scaled to a square of thumbSize by thumbSize, 150 by 150 by
            // default, whatever the aspect ratio of the source.
            val thumb = Bitmap.createScaledBitmap(bitmap, thumbSize, thumbSize, true)
            thumbData = ImageUtils.bitmapToBytes(thumb, true)
        }
        val req = SendMessageToWX.Req().apply {
            transaction = generateTransaction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            message = msg
            this.scene = scene
        }
        // The Boolean that sendReq returns is discarded, so callers get no sign of whether the
        // request was sent.
        api.sendReq(req)
    }

    fun shareText(api: IWXAPI, text: String, scene: Int) {
        val textObject = WXTextObject().apply { this.text = text }
        val msg = WXMediaMessage().apply {
            mediaObject = textObject
            description = text
        }
        val req = SendMessageToWX.Req().apply {
            transaction = generateTransaction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            message = msg
            this.scene = scene
        }
        api.sendReq(req)
    }

    fun sendAuthRequest(api: IWXAPI) {
        val req = SendAuth.Req().apply {
            scope = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            state = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        api.sendReq(req)
    }

    /**
     * A null type gives only the millisecond time; for example, type "text" at time 1700000000000
     * gives "text1700000000000".
     */
    fun generateTransaction(type: String?): String = "${type ?: ""}${System.currentTimeMillis()}"

    fun isInstalled(api: IWXAPI): Boolean = api.isWXAppInstalled
}
