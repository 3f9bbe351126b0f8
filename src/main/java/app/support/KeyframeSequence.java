/*
 * Keeps a list of keyframes and tracks which one covers the current progress. containsInclusive
 * moves currentKeyframe when progress leaves it, and getPath returns it. contains reports whether
 * a call repeats the previous keyframe and progress. The list must be non-empty, because the
 * constructor already reads its last element.
 */
package app.support;

import java.util.List;

public final class KeyframeSequence implements RangeSpec {

    public Keyframe currentKeyframe;

    public final List<Keyframe> keyframes;

    public Keyframe lastKeyframe;
    public float lastFraction;

    public KeyframeSequence(List<Keyframe> keyframes) {
        this.lastKeyframe = null;
        this.lastFraction = -1.0f;
        this.keyframes = keyframes;
        this.currentKeyframe = findKeyframe(0.0f);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public float getEnd() {
        return this.keyframes.get(0).computeStartProgress();
    }

    @Override
    public float getStart() {
        return this.keyframes.get(this.keyframes.size() - 1).computeEndProgress();
    }

    /**
     * Checks the last keyframe against its start, then scans indices size-2 down to 1, skipping
     * the current keyframe; anything unmatched falls to index 0. With one or two keyframes the
     * scan does nothing.
     */
    public final Keyframe findKeyframe(float progress) {
        Keyframe keyframe = this.keyframes.get(this.keyframes.size() - 1);
        float animationFraction = keyframe.computeStartProgress();
        if (progress >= animationFraction) {
            return keyframe;
        }
        for (int i = this.keyframes.size() - 2; i >= 1; i--) {
            Keyframe k = this.keyframes.get(i);
            if (currentKeyframe != k && k.isInRange(progress)) {
                return k;
            }
        }
        return this.keyframes.get(0);
    }

    @Override
    public boolean contains(float progress) {
        // Returns true only when both the keyframe and the progress equal those recorded by the
        // previous call; otherwise it records them and returns false.
        if (this.lastKeyframe == currentKeyframe && this.lastFraction == progress) {
            return true;
        }
        this.lastKeyframe = currentKeyframe;
        this.lastFraction = progress;
        return false;
    }

    @Override
    public boolean containsInclusive(float progress) {
        float animationFraction = progress;
        if (currentKeyframe.isInRange(animationFraction)) {
            return !currentKeyframe.isHold();
        } else {
            currentKeyframe = findKeyframe(animationFraction);
            return true;
        }
    }

    @Override
    public Keyframe getPath() {
        return currentKeyframe;
    }
}
