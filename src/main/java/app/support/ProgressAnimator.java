/*
 * Holds the state shared by progress animator subclasses, with start, stop, prepare, reset and
 * callback registration left abstract.
 */
package app.support;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Base class for progress animators.
 * Subclasses must implement the following methods.
 */
public abstract class ProgressAnimator {
    public ProgressHost state;
    public final int[] values;
    /**
     * Sized from n in the constructor: two floats per slot in points, one int per slot in values.
     */
    public final float[] points;

    public ProgressAnimator(int n) {
        this.points = new float[n * 2];
        this.values = new int[n];
    }

    public abstract void start();

    public abstract void stop();

    public abstract void prepare();

    public abstract void reset();

    public abstract void registerAnimationCallback(Animatable2Compat.AnimationCallback animationCallback);

    public abstract void unregisterAnimationCallback();

    /**
     * Maps value to its position within a range: value 150, offset 100 and range 200 give 0.25. A
     * zero range yields infinity or NaN, with no exception.
     */
    public float getFraction(int value, int offset, int range) {
        return (float) (value - offset) / range;
    }

}
