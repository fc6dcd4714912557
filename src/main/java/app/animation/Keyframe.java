/*
 * Holds one animation segment: start and end values, a frame range and optional easing, given as
 * either one interpolator or separate x and y ones. Progress bounds come from the composition's
 * frame numbers. They are worked out lazily and cached in startProgress and endProgress, and
 * getEndProgress builds on getStartProgress. A keyframe with no composition covers the full range
 * from 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import o2.g_2;

public class Keyframe<T> {
    public final g_2 composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame; // Nullable
    /**
     * Float.MIN_VALUE marks a bound as not yet computed; the getters fill these on first call and
     * reuse them after.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public PointF cachedStartPoint = null;
    public PointF cachedEndPoint = null;

    public float cachedStartValue = -3987645.8f;
    public float cachedEndValue = -3987645.8f;

    public int cachedStartIndex = 784923401;
    public int cachedEndIndex = 784923401;

    @Override
    public final String toString() {
        // The text leaves out xInterpolator and yInterpolator.
        return androidx.activity.result.a_2.a("Keyframe{startValue=").append(startValue).append(", endValue=")
                .append(endValue).append(", startFrame=").append(startFrame).append(", endFrame=").append(endFrame)
                .append(", interpolator=").append(interpolator).append('}').toString();
    }

    /**
     * Static value: with no composition, progress spans 0 to 1, and the frame range is as wide as
     * floats allow.
     */
    public Keyframe(T value) {
        this.composition = null;
        this.startValue = value;
        endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(g_2 composition, T startValue, T endValue, Interpolator interpolator, float startFrame,
                    Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public Keyframe(g_2 composition, Object startValue, Object endValue, Interpolator xInterpolator,
                    Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        // Unchecked casts: a value of the wrong type fails only where it is later used as T.
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        // A null endFrame makes getEndProgress return 1.
        this.endFrame = null;
    }

    public final boolean isLinear() {
        // True only when no interpolator of any kind is set.
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: composition.k 0, composition.l 100 and startFrame 25 give 0.25.
            startProgress = (startFrame - composition.k) / (composition.l - composition.k);
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1;
        }
        if (endProgress == Float.MIN_VALUE) {
            // Example with those values and endFrame 75: 0.25 plus 50/100 gives 0.75.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startToEndProgress = (endFrame - startFrame) / (composition.l - composition.k);
                endProgress = getStartProgress() + startToEndProgress;
            }
        }
        return endProgress;
    }

    public Keyframe(g_2 composition, T startValue, T endValue, Interpolator interpolator,
                    Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
