/*
 * Registers itself for activity lifecycle events and, as each activity is created, renders its
 * window's decor view through a hardware layer whose paint carries a zero-saturation color matrix,
 * turning everything drawn in that window grey. Only activities created after register is called
 * are affected.
 */
package app.grayscale

import android.os.Bundle

/**
 * 灰度滤镜生命周期回调
 * 整个应用使用灰度时只需在Application.onCreate 中添加以下代码：
 * GrayscaleLifecycleCallbacks.register(this)
 * 恢复到默认色彩只需要将applyGrayscale替换为applyDefaultFilter即可
 */
object GrayscaleLifecycleCallbacks : android.app.Application.ActivityLifecycleCallbacks {

    private fun applyGrayscale(view: android.view.View?) {
        val m = android.graphics.ColorMatrix()
        m.setSaturation(0f)  // 关键：设置饱和度为0
        val f = android.graphics.ColorMatrixColorFilter(m)
        val paint = android.graphics.Paint()
        paint.colorFilter = f
        // The layer paint's color filter is applied when the hardware layer is composited; a null
        // decor view is skipped.
        view?.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, paint)
    }

    // 恢复到默认色彩
    private fun applyDefaultFilter(view: android.view.View?) {
        // 创建颜色矩阵
        val colorMatrix = android.graphics.ColorMatrix()

        // 创建恢复默认色彩的颜色过滤器
        val defaultColorFilter = android.graphics.ColorMatrixColorFilter(colorMatrix)

        // 应用过滤器
        val paint = android.graphics.Paint()
        // A freshly constructed ColorMatrix is the identity, so this filter passes colors through
        // unchanged.
        paint.colorFilter = defaultColorFilter
        view?.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, paint)
    }

    fun register(application: android.app.Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: Bundle?) {
        applyGrayscale(activity.window?.decorView)
    }

    override fun onActivityStarted(activity: android.app.Activity) {}
    override fun onActivityResumed(activity: android.app.Activity) {}
    override fun onActivityPaused(activity: android.app.Activity) {}
    override fun onActivityStopped(activity: android.app.Activity) {}
    override fun onActivitySaveInstanceState(activity: android.app.Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: android.app.Activity) {}
}
