/*
 * Moves a PointF along a quadratic Bezier curve bent toward a fixed control point, for use as an
 * animation TypeEvaluator.
 */
package app.effects

import android.animation.TypeEvaluator
import android.graphics.PointF

class BezierEvaluator(private val control: PointF) : TypeEvaluator<PointF> {
    var result = PointF()

    // Quadratic Bezier: (1-t)^2 * start + 2t(1-t) * control + t^2 * end, written into result
    fun bezierPoint(start: PointF, end: PointF, controlPoint: PointF, t: Float): PointF {
        // Every call overwrites and returns the same result object, so a point kept from an
        // earlier frame changes on the next evaluation.
        val point = result
        val u = 1 - t
        val uu = u * u
        val tu = 2 * t * u
        // At t = 0.5 the three weights are 0.25, 0.5 and 0.25, and they always sum to 1.
        val tt = t * t
        point.x = uu * start.x + tu * controlPoint.x + tt * end.x
        point.y = uu * start.y + tu * controlPoint.y + tt * end.y
        return point
    }

    override fun evaluate(t: Float, start: PointF, end: PointF): PointF {
        return bezierPoint(start, end, control, t)
    }
}
