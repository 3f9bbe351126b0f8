/*
 * Animator listener that sets each frame's animated Integer value as the owner's contentView
 * translationY in pixels. The animator must produce Integer values, as ValueAnimator.ofInt does,
 * or the cast fails.
 */
package app.support;

import android.animation.ValueAnimator;
import android.os.Handler;

public class TranslationAnimatorListener
implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHost owner;

    public TranslationAnimatorListener(AnimationHost animationHost) {
        this.owner = animationHost;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int translation = (Integer)valueAnimator.getAnimatedValue();
        Handler handler = AnimationHost.handler;
        this.owner.contentView.setTranslationY(translation);
    }
}
