/*
 * Runs rotation animations on views. startRotation plays a 0-to-360 ObjectAnimator that swaps an
 * ImageView's image from a start resource to an end resource, and rotateOnMain wraps it as a
 * suspend call on the main thread. spinView plays an endless RotateAnimation on any view, and
 * cancelAll stops the tracked animators. Running ObjectAnimators are kept in a map keyed by the
 * target's hashCode, added on start and removed on end, so a second rotation on the same view
 * replaces the earlier entry.
 */
package app.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * ImageRotator
 *
 * 说明：
 * - 提供切换图片资源并旋转的 ImageView 动画工具函数
 * - 提供简单的 View 旋转动画（用于 loading 等场景）
 * - 支持统一取消仍在运行的旋转动画
 */
object ImageRotator {

    /**
     * Keyed by ImageView hashCode; only startRotation animators are stored here, and spinView
     * animations are not tracked.
     */
    private val animators = mutableMapOf<Int, Animator>()

    /**
     * startRotation
     * 功能：播放两帧资源切换并旋转 0->360 的属性动画
     * 逻辑：
     * 1. 以传入的 ImageView 作为目标进行旋转。
     * 2. 在动画开始时将 ImageView 的资源设置为第一帧，动画结束时设置为第二帧。
     * 3. 动画使用 LinearInterpolator，duration 固定为 1000ms，可通过参数调整总时长（repeatCount 影响）。
     * 4. 动画保存到全局 map 中以便统一取消。
     */
    fun startRotation(
        ivTarget: ImageView,
        startRes: Int,
        endRes: Int,
        repeatCount: Int,
        onEnd: (() -> Unit)
    ) {
        val ivId = ivTarget.hashCode()
        val valueAnimator = ObjectAnimator.ofFloat(ivTarget, "rotation", 0f, 360f).apply {
            interpolator = LinearInterpolator()
            duration = 1000L
            // Total time is (repeatCount + 1) seconds; for example, repeatCount 2 gives three full
            // turns over 3000 ms.
            this.repeatCount = repeatCount
            repeatMode = ObjectAnimator.RESTART
        }
        // 动画开始时记录动画并设置第一帧资源
        valueAnimator.addListener(object : Animator.AnimatorListener {
            // The animator is registered at start rather than at creation, so an animator that
            // never starts is never tracked.
            override fun onAnimationStart(animation: Animator) {
                animators[ivId] = animation
                ivTarget.setImageResource(startRes)
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // This also runs after a cancel, because cancelling an Animator reports end as well,
            // so the end frame and onEnd also fire during cancelAll.
            override fun onAnimationEnd(animation: Animator) {
                // 动画结束后设置终点资源
                ivTarget.setImageResource(endRes)
                animators.remove(ivId)
                onEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        valueAnimator.start()
    }

    /**
     * spinView
     * 功能：播放绕中心旋转动画并保持旋转直至手动停止或重新设置动画
     * @param duration 单次旋转时长（毫秒），repeatCount 设置为无限轮询
     * @return 返回构建的 RotateAnimation 以便需要时手动 cancel
     */
    fun spinView(view: View?, duration: Int): Animation {
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // A null view or a non-positive duration returns the animation unconfigured and unstarted.
        if (view != null && duration > 0) {
            rotate.apply {
                this.duration = duration.toLong()
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
                fillAfter = true
            }
            view.startAnimation(rotate)
        }
        return rotate
    }

    /**
     * cancelAll
     * 功能：取消全部由 ImageRotator 启动并仍在运行的 ObjectAnimator
     */
    fun cancelAll() {
        // 取消会同步触发结束回调并修改 map，因此遍历副本
        for (animator in animators.values.toList()) {
            // Only animators that are still running are cancelled; the map is emptied afterwards
            // in every case.
            if (animator.isRunning) {
                animator.cancel()
            }
        }
        animators.clear()
    }

    /**
     * 在主线程播放旋转动画并挂起等待结束。
     *
     * @param view 目标 ImageView
     * @param startRes 第一帧资源（作为旋转起始帧设置）
     * @param endRes 第二帧资源（作为旋转结束帧设置）
     * @param repeatCount 重复次数，0 表示不重复
     */

    suspend fun rotateOnMain(
        view: ImageView,
        startRes: Int,
        endRes: Int,
        repeatCount: Int = 0
    ) {
        withContext(Dispatchers.Main) {
            // Resumes only when the end listener calls onEnd, which for an infinite repeat count
            // happens only after cancelAll.
            suspendCancellableCoroutine<Unit> { cont ->
                startRotation(view, startRes, endRes, repeatCount) {
                    cont.resume(Unit)
                }
            }
        }
    }
}
