/*
 * Forwards each frame's current float value from a ValueAnimator, together with a fixed offset
 * chosen at construction, to a BottomNavigationItem, which applies both.
 */
package app.support;

import android.animation.ValueAnimator;

public class AnimationValueListener implements ValueAnimator.AnimatorUpdateListener {
    public final float offset;
    public final BottomNavigationItem target;

    public AnimationValueListener(BottomNavigationItem target, float offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        this.target.applyAnimatedValue(value, this.offset);
    }
}
