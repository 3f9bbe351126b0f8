/*
 * The mode, fixed at construction, picks which reaction the start and end callbacks give. Mode 0
 * reports value on end. Mode 1 also fades two views at start. Mode 2 and any other value store
 * value as state. Nothing checks that target's type fits the mode, so a mismatch shows up only as
 * a ClassCastException when the animation starts or ends.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Animator listener whose behaviour is chosen by {@code mode}: it passes the stored value on to
 * an {@link AnimationHost} or an {@link AnimatedStateHolder}, or fades out snackbar content.
 */
public class ViewAnimationListener extends AnimatorListenerAdapter {

    public final int mode;
    public final int value;
    /**
     * Must be an AnimationHost for modes 0 and 1 and an AnimatedStateHolder for every other mode.
     */
    public final Object target; // Either AnimationHost or AnimatedStateHolder

    public ViewAnimationListener(Object target, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 1 -> {
                AnimationHost host = (AnimationHost) target;
                SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) host.contentLayout;
                // Alpha is reset to 1 first, so the 180 ms fade always starts from fully opaque
                // even if an earlier fade left the view partly transparent.
                snackbarContentLayout.a_5.setAlpha(1f);
                snackbarContentLayout.a_5.animate().alpha(0f).setDuration(180).setStartDelay(0).start();
                // a_4 is faded only while it is visible.
                if (snackbarContentLayout.a_4.getVisibility() == View.VISIBLE) {
                    snackbarContentLayout.a_4.setAlpha(1f);
                    snackbarContentLayout.a_4.animate().alpha(0f).setDuration(180).setStartDelay(0).start();
                }
            }
            case 2 -> ((AnimatedStateHolder) target).state = value;
            // Mode 0 and any mode above 2 do nothing extra at start.
            default -> super.onAnimationStart(animator);
        }

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0 -> ((AnimationHost) target).onAnimationFinished(value);
            case 1 -> {
                AnimationHost host = (AnimationHost) target;
                host.onAnimationFinished(value);
            }
            // This branch covers mode 2 and every mode other than 0 and 1, so the state is set
            // again at the end even when the start already set it.
            default -> ((AnimatedStateHolder) target).state = value;
        }
    }
}
