package ad.callback

/** Told when a native ad is seen, clicked or closed. */
interface AdEventListener {
    fun onAdImpression()
    fun onAdClick()
    fun onAdClose()
}
