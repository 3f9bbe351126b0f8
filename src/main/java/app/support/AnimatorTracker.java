package app.support;

import android.animation.Animator;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorTracker {

    public final ArrayList holders = new ArrayList();

    public ColorAnimHolder currentHolder = null;

    public ValueAnimator currentAnimator = null;

    public final Animator.AnimatorListener animatorListener = new ProgressUpdateListener(this, 3);

    /**
     * Wraps colors and animator in a new holder, attaches the shared listener to the animator,
     * then appends the holder to holders.
     */
    public void addAnimator(int[] colors, ValueAnimator animator) {
        ColorAnimHolder colorAnimHolder = new ColorAnimHolder(colors, animator);
        animator.addListener(this.animatorListener);
        this.holders.add(colorAnimHolder);
    }
}
