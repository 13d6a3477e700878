package ad.nativead

import ad.callback.AdEventListener
import app.logging.AdConstants
import app.logging.AdViewBinder
import app.logging.DebugLog
import app.logging.EventReporter
import Strings.StringDecoder
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdStatusInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeEventExListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd
import com.quatatec.ad.R
import java.util.HashMap

class NativeAdHolder(
    private val placementId: String,
    private val container: ViewGroup,
    private val layoutId: Int = R.layout.li
) {
    private val context = container.context
    private val contentView = LayoutInflater.from(context).inflate(layoutId, null, false).apply {
        visibility = View.GONE
    }
    private val nativeAdView = ATNativeAdView(context).apply {
        addView(contentView)
    }
    private var requestId = ""
    private var atNative: ATNative? = null
    private var nativeAd: NativeAd? = null
    private var prepareInfo: ATNativePrepareInfo? = null

    init {
        container.removeAllViews()
        container.addView(nativeAdView)
    }

    /**
     * 等待view布局，然后加载
     */
    fun loadAdAfterLayout() {
        container.post {
            loadAdForContainer()
        }
    }

    fun showAd(adEventListener: AdEventListener?) {
        renderAd(adEventListener)
    }

    fun loadAdWithWidth(width: Int) {
        val height = if (container.measuredHeight > 0) container.measuredHeight else width * 3 / 4
        loadAd(width, height)
    }

    fun loadAd(width: Int,height: Int) {
        requestId = EventReporter.newRandomId()
        EventReporter.recordLabel(requestId, placementId, AdConstants.adSource)
        atNative = ATNative(context, placementId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                EventReporter.recordEvent(requestId, placementId, AdConstants.adSource)
                renderAd()
            }

            override fun onNativeAdLoadFail(adError: AdError) {
                EventReporter.recordFlag(requestId, placementId, AdConstants.adSource)
            }
        })
        val localExtra = HashMap<String, Any>()
        localExtra[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = width
        localExtra[StringDecoder.decode(byteArrayOf(),byteArrayOf())] = height
        atNative?.setLocalExtra(localExtra)
        atNative?.makeAdRequest()
    }

    //渲染广告数据
    private fun renderAd(adEventListener: AdEventListener? = null) {
        val loadedAd = atNative?.getNativeAd()
        if (loadedAd == null) {
            return
        }
        //替换前释放旧广告
        nativeAd?.destory()
        nativeAd = loadedAd
        nativeAd?.setNativeEventListener(object : ATNativeEventExListener {
            override fun onDeeplinkCallback(adView: ATNativeAdView, adInfo: ATAdInfo, isSuccess: Boolean) {
                //这里回调不用管
            }

            override fun onAdImpressed(view: ATNativeAdView, entity: ATAdInfo) {
                EventReporter.recordValue(
                    requestId, entity.getTopOnPlacementId(),
                    entity.getNetworkFirmId(), entity.getEcpm(), AdConstants.adSource
                )
                adEventListener?.onAdImpression()
            }

            override fun onAdClicked(view: ATNativeAdView, entity: ATAdInfo) {
                EventReporter.recordCount(
                    requestId, entity.getTopOnPlacementId(),
                    entity.getNetworkFirmId(), AdConstants.adSource
                )
                adEventListener?.onAdClick()
            }

            override fun onAdVideoStart(nativeAdView: ATNativeAdView) {

            }

            override fun onAdVideoProgress(nativeAdView: ATNativeAdView, progress: Int) {

            }

            override fun onAdVideoEnd(nativeAdView: ATNativeAdView) {

            }
        })
        nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener {
            override fun onAdCloseButtonClick(view: ATNativeAdView, entity: ATAdInfo) {
                nativeAd?.destory()
                container.visibility = View.GONE
                adEventListener?.onAdClose()
                EventReporter.recordTimed(
                    requestId, entity.getTopOnPlacementId(),
                    entity.getNetworkFirmId(), AdConstants.adSource
                )
            }
        })
        nativeAdView.removeAllViews()
        prepareInfo = null

        try {
            prepareInfo = ATNativePrepareExInfo()
            if (nativeAd != null && nativeAd!!.isNativeExpress()) { //模版渲染
                DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                nativeAd?.renderAdContainer(nativeAdView, null)
            } else { //自渲染
                DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                contentView.visibility = View.VISIBLE
                //将广告素材绑定到自渲染布局
                AdViewBinder.bind(context, nativeAd?.getAdMaterial(), contentView, prepareInfo)
                nativeAd?.renderAdContainer(nativeAdView, contentView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        nativeAd?.prepare(nativeAdView, prepareInfo)
        container.visibility = View.VISIBLE
        nativeAdView.visibility = View.VISIBLE
    }

    /**
     * 广告是否存在且可以直接显示
     */
    fun isAdReady() = atNative?.checkAdStatus()?.isReady ?: false

    //加载广告
    private fun loadAdForContainer() {
        //广告宽度，传递布局宽度作为请求广告的宽度，未测量时使用屏幕宽度
        val adWidth = if (container.measuredWidth > 0) {
            container.measuredWidth
        } else {
            context.resources.displayMetrics.widthPixels
        }
        //广告高度，未测量时按宽度的3/4
        val adHeight = if (container.measuredHeight > 0) {
            container.measuredHeight
        } else {
            adWidth * 3 / 4
        }
        loadAd(adWidth,adHeight)

    }

}
