/*
 * Drives one property of a view from a ValueAnimator's current value. Mode 0 sets the owner's view
 * alpha, and any other mode sets its X and Y scale together.
 */
package app.support;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public class ViewAnimUpdateListener implements ValueAnimator.AnimatorUpdateListener{

    public final int mode;
    public final AnimationHost owner;

    public ViewAnimUpdateListener(
            @NonNull AnimationHost owner,
            int mode) {
        this.mode  = mode;
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(
            ValueAnimator animation) {
        switch (mode)
        {
            case 0:
                // The animator must produce Float values. A ValueAnimator built with ofInt would
                // make this cast throw.
                Float value = (Float) animation.getAnimatedValue();
                owner.animatedView.setAlpha(value);
                break;
            default:
                float fraction = (float) animation.getAnimatedValue();
                // Both axes get the same value, so the view scales uniformly. For example, 0.5
                // halves its width and height about its pivot.
                owner.animatedView.setScaleX(fraction);
                owner.animatedView.setScaleY(fraction);
        }
    }
}
