/*
 * Animation evaluator that interpolates floats linearly but turns any result below 0.1 into 0.
 */
package app.support;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public class ThresholdFloatEvaluator implements TypeEvaluator {
    public FloatEvaluator evaluator = new FloatEvaluator();

    public ThresholdFloatEvaluator(FabImplBase tag2) {

    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        float alpha = evaluator.evaluate(fraction, (Float) startValue, (Float) endValue).floatValue();
        Float threshold;
        // Example: going from 1.0 to 0.0, fraction 0.95 gives 0.05, which is returned as 0.0,
        // while fraction 0.85 gives 0.15, which is kept. Negative results also become 0.
        if (alpha < 0.1f) {
            threshold = 0.0f;
        } else {
            threshold = alpha;
        }
        return threshold;
    }
}
