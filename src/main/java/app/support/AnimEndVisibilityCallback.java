/*
 * When the drawable animation ends, applies the ring's hiddenVisibility value to the ring, but
 * only if the ring's hidden flag is still false at that moment.
 */
package app.support;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public class AnimEndVisibilityCallback extends Animatable2Compat.AnimationCallback {
    public final ProgressRing target;

    public AnimEndVisibilityCallback(ProgressRing progressRing) {
        this.target = progressRing;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        if (!this.target.hidden) {
            this.target.setVisibility(this.target.hiddenVisibility);
        }
    }
}
