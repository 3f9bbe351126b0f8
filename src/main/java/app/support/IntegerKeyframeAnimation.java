/*
 * Works out the integer value of a keyframe at fraction f. A value callback may supply the result.
 * Otherwise the start and end values are unboxed into the keyframe's int fields, cached there, and
 * passed to MathUtils2.lerp. getValue boxes that int for the generic KeyframeAnimation path.
 */
package app.support;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeAnimation {
    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    @Override
    public Object getValue(Keyframe keyframe, float f) {
        return computeInteger(keyframe, f);
    }

    public int computeInteger(Keyframe keyframe, float f) {
        // Both values are required even when a callback will override the result.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // The callback receives the frames, both values, f, the overall linear progress and the
        // shared valueCache. A null return falls through to the normal interpolation.
        ValueCallback2 valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Integer callbackValue = (Integer) valueCallback.getValue(
                    keyframe.startFrame,
                    keyframe.endFrame,
                    (Integer) keyframe.startValue,
                    (Integer) keyframe.endValue,
                    f,
                    getLinearProgress(),
                    this.valueCache);
            if (callbackValue != null) {
                return callbackValue.intValue();
            }
        }
        // 784923401 marks a cached value that has not been filled in yet.
        if (keyframe.startFrameIndex == 784923401) {
            // The unboxed start value is cached on the first call, so later calls skip the cast.
            keyframe.startFrameIndex = (Integer) keyframe.startValue;
        }
        int intValue = keyframe.startFrameIndex;
        if (keyframe.endFrameIndex == 784923401) {
            keyframe.endFrameIndex = (Integer) keyframe.endValue;
        }
        return MathUtils2.lerp(
                intValue,
                keyframe.endFrameIndex,
                f);
    }
}
