/*
 * Animates integer keyframes: for a keyframe and a progress value it returns the value callback's
 * override, or else an interpolation of the start and end values through
 * CommonUtils.interpolateColor.
 */
package app.support;

import java.util.List;

public class IntegerKeyframeAnimation2 extends KeyframeAnimation {
    public IntegerKeyframeAnimation2(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getObjectValue(Keyframe keyframe, float keyframeProgress) {
        return Integer.valueOf(getIntValue(keyframe, keyframeProgress));
    }

    public int getIntValue(Keyframe keyframe, float keyframeProgress) {
        Integer num;
        // Both ends must be set, or IllegalStateException is thrown.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback valueCallback = this.valueCallback;
        // The callback's value wins only when the callback is set and returns non-null; a null
        // result falls back to interpolation.
        if (valueCallback != null && (num = (Integer) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Integer) keyframe.startValue, (Integer) keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), progress)) != null) {
            return num.intValue();
        }
        // Progress is clamped to 0 to 1 first, so 1.5 is treated as 1.
        return CommonUtils.interpolateColor(MathUtils2.clamp(keyframeProgress, 0.0f, 1.0f), ((Integer) keyframe.startValue).intValue(), ((Integer) keyframe.endValue).intValue());
    }
}
