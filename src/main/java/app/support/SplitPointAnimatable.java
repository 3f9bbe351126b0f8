/*
 * Combines two scalar animations into one PointF. setProgress drives both with the same progress,
 * stores their current values in point and notifies the listeners. computePoint builds the value
 * returned to callers. It takes each coordinate from its curve callback when one is set and a
 * current keyframe exists, and from point otherwise.
 */
package app.support;

import android.graphics.PointF;

import java.util.Collections;

/**
 * Helper class to animate a PointF of separate Float values.
 */
public class SplitPointAnimatable extends BaseAnimation {
    public final BaseAnimation yAnimatable;
    public ValueCallback2 xCurve;
    public ValueCallback2 yCurve;
    /**
     * Last x and y values read from the two animations in setProgress.
     */
    public final PointF point = new PointF();
    /**
     * Reused for every result, so callers get the same PointF each time and must copy it to keep a
     * value.
     */
    public final PointF pointValue = new PointF();
    public final BaseAnimation xAnimatable;

    public SplitPointAnimatable(BaseAnimation xAnimatable, BaseAnimation yAnimatable) {
        super(Collections.emptyList());
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
        // Passes the inherited progress, so point is filled from both animations as soon as the
        // object is built.
        setProgress(progress);
    }

    @Override
    public void setProgress(float progress) {
        xAnimatable.setProgress(progress);
        yAnimatable.setProgress(progress);
        point.set(((Float) xAnimatable.getValue()).floatValue(), ((Float) yAnimatable.getValue()).floatValue());
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener) listeners.get(i)).execute();
        }
    }

    @Override
    public Object getValue() {
        // Uses 0 as the keyframe progress for both curves.
        return computePoint(0);
    }

    @Override
    public Object getFrameValue(Keyframe keyframe, float keyframeProgress) {
        return computePoint(keyframeProgress);
    }

    public PointF computePoint(float keyframeProgress) {
        Float xFloat = null;
        if (xCurve != null) {
            Keyframe frame = xAnimatable.getCurrentKeyframe();
            if (frame != null) {
                float xLinearCurrentKeyframeProgress = xAnimatable.getCurrentProgress();
                // A keyframe without an end frame is treated as ending at its start frame.
                Float endValue = frame.endFrame == null ? frame.startFrame : frame.endFrame;
                xFloat = (Float) xCurve.getValueInternal(frame.startFrame, endValue.floatValue(), (Float) frame.startValue, (Float) frame.endValue, keyframeProgress, keyframeProgress, xLinearCurrentKeyframeProgress);
            }
        }
        Float yFloat = null;
        if (yCurve != null) {
            Keyframe frame = yAnimatable.getCurrentKeyframe();
            if (frame != null) {
                float yLinearCurrentKeyframeProgress = yAnimatable.getCurrentProgress();
                Float endValue = frame.endFrame == null ? frame.startFrame : frame.endFrame;
                yFloat = (Float) yCurve.getValueInternal(
                        frame.startFrame,
                        endValue.floatValue(),
                        (Float) frame.startValue,
                        (Float) frame.endValue,
                        keyframeProgress,
                        keyframeProgress,
                        yLinearCurrentKeyframeProgress);
            }
        }

        // With no x curve or no current x keyframe, x falls back to point.x; the y step below does
        // the same with point.y.
        if (xFloat == null) {
            pointValue.set(point.x, 0f);
        } else {
            pointValue.set(xFloat, 0f);
        }
        if (yFloat == null) {
            pointValue.set(pointValue.x, point.y);
        } else {
            pointValue.set(pointValue.x, yFloat);
        }
        return pointValue;
    }
}
