/*
 * Relays the end of an animator to a LinearIndeterminateDrawable: on end it calls the drawable's
 * prepare() and then, when the drawable has an animation callback, passes the drawable's state to
 * that callback's onAnimationEnd.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public class AnimatedVectorEndListener extends AnimatorListenerAdapter {
    public final LinearIndeterminateDrawable drawable;

    public AnimatedVectorEndListener(LinearIndeterminateDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.drawable.prepare();
        Animatable2Compat.AnimationCallback animationCallback = this.drawable.animationCallback;
        if (animationCallback != null) {
            animationCallback.onAnimationEnd(this.drawable.state);
        }
    }
}
