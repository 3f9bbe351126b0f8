/*
 * Relays animation events of an AnimatedVectorState to its registered Animatable2Compat callbacks.
 * The kind chosen at construction picks the event each instance relays: kind 0 relays start, and
 * kind 1 updates the drawable's running state and then relays end. For any other event, the
 * instance only calls the AnimatorListenerAdapter default. Callbacks are skipped while the
 * drawable is paused or has no callback list.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.List;

public class AvdAnimationListener extends AnimatorListenerAdapter {
    public final AnimatedVectorState drawable;
    public final int kind;

    public AvdAnimationListener(AnimatedVectorState animatedVectorState, int kind) {
        this.kind = kind;
        this.drawable = animatedVectorState;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Only kind 0 relays start. An instance of kind 1 on the same animator passes start
        // through to super.
        switch (this.kind) {
            case 0:
                super.onAnimationStart(animation);
                AnimatedVectorState animatedVectorState = this.drawable;
                List<Animatable2Compat.AnimationCallback> list = animatedVectorState.callbacks;
                if (list != null && !animatedVectorState.paused) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).onAnimationStart(animatedVectorState);
                    }
                }
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animation);
                // The drawable's running state is updated through setRunning before the end
                // callbacks are notified.
                AnimatedVectorState.setRunning(this.drawable, false, false);
                AnimatedVectorState animatedVectorState = this.drawable;
                List<Animatable2Compat.AnimationCallback> list = animatedVectorState.callbacks;
                if (list != null && !animatedVectorState.paused) {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).onAnimationEnd(animatedVectorState);
                    }
                }
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }
}
