package app.math

object InterpolationUtils {
    /** The value [fraction] of the way from [start] to [end], truncated like android.animation.IntEvaluator. */
    @JvmStatic
    fun lerp(start: Int, end: Int, fraction: Float): Int = (start + fraction * (end - start)).toInt()
}
