/*
 * An animator listener that keeps a FabImplBase's animation state in step with one visibility
 * animation. When that animation ends without being cancelled, it sets the button's final
 * visibility and reports onHidden through the optional callback.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.internal.VisibilityAwareImageButton;

public class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final FabImplBase target;
    public final boolean makeVisible;
    public final FutureResultHolder callback;

    public VisibilityAnimatorListener(FabImplBase target, boolean makeVisible, FutureResultHolder callback) {
        this.target = target;
        this.makeVisible = makeVisible;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        target.imageButton.a(View.VISIBLE, makeVisible);
        target.animState = 1;
        target.currentAnimator = animation;
        // Reset at each start, so a cancel from an earlier run of the same listener does not block
        // this run's end handling.
        cancelled = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The animation state and animator are cleared on every end, because Android also calls
        // onAnimationEnd after a cancel.
        target.animState = 0;
        target.currentAnimator = null;
        if (!cancelled) {
            VisibilityAwareImageButton imageButton = target.imageButton;
            // The button gets GONE when makeVisible is true and INVISIBLE otherwise. onHidden is
            // sent in both cases whenever a callback is present.
            imageButton.a(makeVisible ? View.GONE : View.INVISIBLE, makeVisible);
            if (callback != null) {
                ((FabAnimationListener) callback.listener).onHidden((FloatingActionButton) callback.fab);
            }
        }
    }
}
