/*
 * When an animated drawable finishes, takes the ProgressRing out of indeterminate mode and applies
 * the progress value and animation flag the ring stored earlier.
 */
package app.support;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public class DrawableAnimationListener extends Animatable2Compat.AnimationCallback {
    public final ProgressRing widget;

    public DrawableAnimationListener(ProgressRing progressRing) {
        super();
        this.widget = progressRing;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        this.widget.setIndeterminate(false);
        ProgressRing progressRing = this.widget;
        progressRing.setProgressCompat(progressRing.storedProgress, progressRing.storedProgressAnimated);
    }
}
