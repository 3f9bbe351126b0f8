/*
 * Animation listener that, when an animation ends, schedules an ActionRunnable2 for the
 * HomeAnimationListener target 600 ms later and then cancels the stored ValueAnimator. A target of
 * any other type fails at the cast.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;

import java.util.Objects;

public class AnimatorEndDelayListener extends AnimatorListenerAdapter {
    public final Object animator;
    public final Object owner;
    public final Object target;

    public AnimatorEndDelayListener(Object obj, Object obj2, Object obj3, int i) {
        this.owner = obj;
        this.target = obj2;
        this.animator = obj3;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The no-argument Handler binds to the calling thread's Looper, so the delayed action runs
        // on the thread that delivered the end callback.
        Handler handler = new Handler();
        HomeAnimationListener listener = (HomeAnimationListener) this.target;
        Objects.requireNonNull(listener);
        handler.postDelayed(new ActionRunnable2(listener, 10), 600);
        ((ValueAnimator) this.animator).cancel();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
    }
}
