/*
 * Describes one animation segment: a start value and an end value, the frame where the segment
 * begins and optionally the frame where it ends, and up to three interpolators.
 * computeStartProgress and computeEndProgress turn those frames into fractions of the
 * LayerLookup's duration and cache each result on its first call. isInRange tests a fraction
 * against both bounds. Without a LayerLookup the segment spans the whole 0 to 1 range. With no
 * interpolator at all, isHold reports true.
 */
package app.support;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
    public float startFloatValue;
    public float endFloatValue;
    public final LayerLookup composition;
    public Float endFrame;
    public float endProgress;
    public int endFrameIndex;
    public PointF endPoint;
    public Object endValue;
    public final float startFrame;
    public float startProgress;
    public int startFrameIndex;
    public PointF startPoint;
    public final Interpolator interpolator;
    public final Object startValue;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;

    /**
     * Static keyframe: start and end share one value, and there is no LayerLookup and no
     * interpolator. It covers progress 0 up to but excluding 1, and isHold is true.
     */
    public Keyframe(Object obj) {
        this.startFloatValue = -3987645.8f;
        this.endFloatValue = -3987645.8f;
        this.startFrameIndex = 784923401;
        this.endFrameIndex = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = null;
        this.startValue = obj;
        this.endValue = obj;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public Keyframe(LayerLookup layerLookup, Object interpolator2, Object o, Interpolator interpolator, float f, Float f2) {
        this.startFloatValue = -3987645.8f;
        this.endFloatValue = -3987645.8f;
        this.startFrameIndex = 784923401;
        this.endFrameIndex = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = layerLookup;
        this.startValue = interpolator2;
        this.endValue = o;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Split x/y interpolator form. The endFrame argument is dropped and the field stays null, so
     * computeEndProgress yields 1.0 whenever a LayerLookup is present.
     */
    public Keyframe(LayerLookup layerLookup, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.startFloatValue = -3987645.8f;
        this.endFloatValue = -3987645.8f;
        this.startFrameIndex = 784923401;
        this.endFrameIndex = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = layerLookup;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public Keyframe(LayerLookup layerLookup, Object o, Object obj, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float f, Float f2) {
        this.startFloatValue = -3987645.8f;
        this.endFloatValue = -3987645.8f;
        this.startFrameIndex = 784923401;
        this.endFrameIndex = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startPoint = null;
        this.endPoint = null;
        this.composition = layerLookup;
        this.startValue = o;
        this.endValue = obj;
        this.interpolator = interpolator;
        this.xInterpolator = interpolator2;
        this.yInterpolator = interpolator3;
        this.startFrame = f;
        this.endFrame = f2;
    }

    /**
     * Half-open test: the start bound is included and the end bound is not, so a fraction equal to
     * computeEndProgress falls outside this keyframe. With no LayerLookup, 1.0 itself is out of
     * range.
     */
    public boolean isInRange(float f) {
        if (f < this.computeStartProgress() || f >= this.computeEndProgress()) {
            return false;
        }

        return true;
    }

    public float computeEndProgress() {
        if (this.composition == null) {
            return 1.0f;
        }
        // Float.MIN_VALUE marks the value as not yet computed. Once it is set it is reused, so
        // later changes to endFrame or to the LayerLookup's duration are not picked up.
        if (this.endProgress == Float.MIN_VALUE) {
            // A null endFrame makes this keyframe run to progress 1.0.
            if (this.endFrame == null) {
                this.endProgress = 1.0f;
            } else {
                float startProgress = this.computeStartProgress();
                float endFrameToStartFrameRatio = this.endFrame -this.startFrame;
                float compositionDuration =this.composition.durationFrames();
                // End equals the start fraction plus the segment length in frames over the total
                // duration. For example, start 0.25 with startFrame 30, endFrame 60 and duration
                // 120 gives 0.25 + 30/120 = 0.5.
                this.endProgress = startProgress + endFrameToStartFrameRatio / compositionDuration;
            }
        }
        return this.endProgress;
    }

    public float computeStartProgress() {
        if (this.composition == null) {
            return 0.0f;
        }
        if (this.startProgress == Float.MIN_VALUE) {
            // Offsets by the LayerLookup's own start frame before dividing, so frames are measured
            // from the first frame of the timeline. For example, startFrame 30, timeline start 0
            // and duration 120 give 0.25.
            float startFrame = this.startFrame -this.composition.startFrame;
            float compositionDuration =this.composition.durationFrames();
            this.startProgress = startFrame / compositionDuration;
        }
        return this.startProgress;
    }

    /**
     * True only when all three interpolators are null. A keyframe that has just the x/y
     * interpolators still counts as animated.
     */
    public boolean isHold() {
        return this.interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("Keyframe{startValue=");
        sb.append(this.startValue);
        sb.append(", endValue=");
        sb.append(this.endValue);
        sb.append(", startFrame=");
        sb.append(this.startFrame);
        sb.append(", endFrame=");
        sb.append(this.endFrame);
        sb.append(", interpolator=");
        sb.append(this.interpolator);
        sb.append('}');
        return sb.toString();
    }
}
