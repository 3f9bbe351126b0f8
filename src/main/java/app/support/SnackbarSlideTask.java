/*
 * Runnable posted for an AnimationHost that performs one of three steps, chosen by the action
 * code. It either enlarges the host view's bottom margin to clear the gesture inset, sets the
 * host's state to 3, or reveals the host view with an animation. The reveal fades and scales in
 * over 150 ms when the view's animation mode is 1, and otherwise slides in from its hidden offset
 * over 250 ms. In both cases, listeners given the host handle each frame and the animation's end.
 */
package app.support;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Objects;

public class SnackbarSlideTask implements Runnable {

    /**
     * 0 applies the gesture inset, 1 sets state 3, and any other value runs the reveal.
     */
    public final int action;
    public final AnimationHost bar;

    public SnackbarSlideTask(AnimationHost snackbar, int event) {
        action = event;
        bar = snackbar;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                // Skipped without a host view or context, since both are needed to measure
                // positions.
                if(bar.hostView != null) {
                    if(bar.context != null) {
                        int measuredScreenHeight;
                        DisplayMetrics realMetrics = new DisplayMetrics();
                        ((WindowManager) bar.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(realMetrics);
                        // Full physical screen height including system bars, taken from the real
                        // display metrics.
                        measuredScreenHeight = realMetrics.heightPixels;

                        int[] locationArray = new int[2];
                        bar.hostView.getLocationOnScreen(locationArray);
                        int contentBottom = locationArray[1] + bar.hostView.getHeight();
                        // Gap below the view, with the current Y translation added back so a slide
                        // in progress does not count: screen 2000, view bottom 1900 and
                        // translation 0 give 100.
                        int extraPaddingNeeded = (measuredScreenHeight - contentBottom) + (int) bar.hostView.getTranslationY();

                        // The margin only grows when the gap is smaller than the inset: inset 120
                        // with gap 100 adds 20 to the bottom margin.
                        if (extraPaddingNeeded < bar.gestureInset) {
                            ViewGroup.LayoutParams hostViewLayoutParams = bar.hostView.getLayoutParams();
                            // Without margin params the inset cannot be applied, so the step logs
                            // a warning and stops.
                            if (!(hostViewLayoutParams instanceof ViewGroup.MarginLayoutParams)) {
                                Handler handler = AnimationHost.handler;
                                android.util.Log.w(bar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                                return;
                            }

                            ViewGroup.MarginLayoutParams snackbarMarginLayoutParams = (ViewGroup.MarginLayoutParams) hostViewLayoutParams;
                            int originalBottomMargin = snackbarMarginLayoutParams.bottomMargin;
                            snackbarMarginLayoutParams.bottomMargin = originalBottomMargin + bar.gestureInset - extraPaddingNeeded;
                            // The changed margin only takes effect after a new layout pass.
                            bar.hostView.requestLayout();
                        }
                    }
                }
                break;
            case 1:
                bar.setState(3);
                break;
            default:
                FrameLayout hostView = bar.hostView;
                if(hostView != null) {
                    // Made visible only while attached to a parent.
                    if(hostView.getParent() != null) {
                        bar.hostView.setVisibility(View.VISIBLE);
                    }
                    // Mode 1 chooses fade-and-scale; any other mode slides.
                    if(bar.hostView.getAnimationMode() == 1) {
                        AnimationHost snackbar = bar;
                        Objects.requireNonNull(snackbar);

                        // Alpha runs 0 to 1 while scale runs 0.8 to 1, played together so both
                        // finish at once.
                        ValueAnimator textAndChipsAlphaAnimator = ValueAnimator.ofFloat(0, 1);
                        textAndChipsAlphaAnimator.setInterpolator(MathUtils3.interpolatorFadeIn);
                        textAndChipsAlphaAnimator.addUpdateListener(new ViewAnimUpdateListener(snackbar, 0));

                        ValueAnimator textAndChipsScaleAnimator = ValueAnimator.ofFloat(0.8f, 1);
                        textAndChipsScaleAnimator.setInterpolator(MathUtils3.interpolatorScale);
                        textAndChipsScaleAnimator.addUpdateListener(new ViewAnimUpdateListener(snackbar, 1));

                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(textAndChipsAlphaAnimator, textAndChipsScaleAnimator);
                        animatorSet.setDuration((long) 150);
                        animatorSet.addListener(new SnackbarFadeInListener(snackbar, 1));
                        animatorSet.start();
                    } else {
                        AnimationHost snackbar = bar;
                        // The view is placed at its hidden offset first, then animated back to
                        // zero translation.
                        int translationYBottom = snackbar.computeHiddenOffset();
                        snackbar.hostView.setTranslationY(translationYBottom);

                        ValueAnimator animator = new ValueAnimator();
                        animator.setIntValues(translationYBottom, 0);
                        animator.setInterpolator(MathUtils3.interpolatorSlide);
                        animator.setDuration(250L);
                        animator.addListener(new SnackbarFadeInListener(snackbar, 0));
                        // The update listener receives the starting offset alongside each frame.
                        animator.addUpdateListener(new TranslateAnimListener(snackbar, translationYBottom));
                        animator.start();
                    }
                }
                break;
        }
    }
}
