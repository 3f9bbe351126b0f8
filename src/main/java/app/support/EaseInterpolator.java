/*
 * Maps progress f to MathUtils3.lerp(0.4f, 1.0f, f), ignoring the second argument and the
 * constructor's listener.
 */
package app.support;

public class EaseInterpolator extends ValueInterpolator {
    public EaseInterpolator(LayoutChangeListener mLayoutChangeListener) {
        super(null);
    }

    @Override
    public float interpolate(float f, float f2) {
        return MathUtils3.lerp(0.4f, 1.0f, f);
    }
}
