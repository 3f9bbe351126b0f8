/*
 * Forwards the end of an animation to a HomeAnimationListener by calling onFinished. Start, cancel
 * and repeat keep AnimatorListenerAdapter's empty defaults.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Tells the listener once a Lottie animation has ended. Kind 0 follows the clean-notification
 * trash animation, kind 1 the smart charger's start animation; both hand on the same way.
 */
public final class LottieEndListener extends AnimatorListenerAdapter {
    public final HomeAnimationListener listener;
    public final int kind;

    public LottieEndListener(HomeAnimationListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // This also runs after a cancel, since Animator calls onAnimationEnd after
        // onAnimationCancel.
        listener.onFinished();
    }
}
