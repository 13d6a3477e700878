/*
 * Integer version of the generic transition. It keeps both constructors, with and without an
 * Interpolator, and computes each in-between value by passing the start, end and fraction to
 * InterpolationUtils.lerp.
 */
package app.animation;

import app.math.InterpolationUtils;

import android.view.animation.Interpolator;

public class IntegerTransition extends SmallCashOutItem<Integer>
{
    public IntegerTransition(Integer nStart, Integer nEnd) {
        super(nStart, nEnd);
    }

    public IntegerTransition(Integer nStart, Integer nEnd, Interpolator interpolator) {
        super(nStart, nEnd, interpolator);
    }

    @Override
    public Integer interpolate(Integer nStart, Integer nEnd, float fPercent) {
        return InterpolationUtils.lerp(nStart, nEnd, fPercent);
    }
}
