/*
 * Bridges the end of an Animator to HomeAnimationListener.onFinished; the two constructors differ
 * only in argument order.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Tells the listener that a clean or compress animation of view has ended.
 */
public final class AnimationEndCallback extends AnimatorListenerAdapter {
    public final View view;
    public final HomeAnimationListener listener;

    public AnimationEndCallback(View view, HomeAnimationListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public AnimationEndCallback(HomeAnimationListener listener, View view) {
        this(view, listener);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator.cancel also calls onAnimationEnd, so a cancelled animation reports finished
        // too; with a null listener the end does nothing.
        if (this.listener != null) {
            this.listener.onFinished();
        }
    }
}
