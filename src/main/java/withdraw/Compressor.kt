package withdraw

/** The host of Qz2AnimaV2Dialog: where on screen the red-packet (coin) and yuanbao rewards fly to, and the end of the animation. */
interface Compressor {
    fun coinStartX(): Float
    fun coinStartY(): Float
    fun yuanBaoStartX(): Float
    fun yuanBaoStartY(): Float
    fun onAnimationEnd()
}
