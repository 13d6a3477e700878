package app.animation;

import android.view.animation.Interpolator;

/** A transition between two values of one type; subclasses say how a value between them is found. */
public abstract class SmallCashOutItem<T> {
    public final T start;
    public final T end;
    public final Interpolator interpolator;

    public SmallCashOutItem(T start, T end) {
        this(start, end, null);
    }

    public SmallCashOutItem(T start, T end, Interpolator interpolator) {
        this.start = start;
        this.end = end;
        this.interpolator = interpolator;
    }

    public abstract T interpolate(T start, T end, float fraction);
}
