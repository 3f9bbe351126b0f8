/*
 * Builds three float animators: a fade from 1 to 0, a fade from 0.35 to 0, and a size change from
 * the 96sdp dimension to the 56sdp dimension. Each reports to a ResultAnimationListener2 with a
 * different index. The last two are grouped in an AnimatorSet, and the first is started after a
 * delay with a listener that receives that set. The flag and the fragment's randomDelay decide
 * which views show and whether an integer counter joins the set.
 */
package app.support;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.calvetec.saver.databinding.FragmentResultBinding;
import com.huawei.jncell.jndcgj.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the result animation of a ResultFragment2 held in target.
 */
public final class ResultAnimationTask2 implements Runnable {

    public final int kind;
    public final Object target;
    public final boolean flag;

    public ResultAnimationTask2(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // There is only a default branch, so every kind value runs the same animation.
        switch (this.kind) {
            default -> {
                // target must be a ResultFragment2, or the cast throws ClassCastException.
                ResultFragment2 fragment = (ResultFragment2) this.target;
                boolean animateDelay = this.flag;
                // Throws NullPointerException when target is null, before any view is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentResultBinding resultBinding = ((FragmentResultBinding) fragment.binding);
                // With no binding or no imvOptimized view, nothing is built or started.
                if (resultBinding != null) {
                    ImageView imvOptimized = resultBinding.imvOptimized;
                    if (imvOptimized != null) {
                        ValueAnimator ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f);
                        ofFloat.addUpdateListener(new ResultAnimationListener2(fragment, 0));
                        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.35f, 0.0f);
                        ofFloat2.addUpdateListener(new ResultAnimationListener2(fragment, 1));
                        Context context = imvOptimized.getContext();
                        // Both sizes fall back to 0 when the view has no context or resources,
                        // which turns the size animator into a no-op from 0 to 0.
                        float endSize = 0.0f;
                        Resources resources;
                        float startSize;
                        if (context == null || (resources = context.getResources()) == null) {
                            startSize = 0.0f;
                        } else {
                            // getDimension returns pixels as a float, so the size animator runs in
                            // pixels for the current screen.
                            startSize = resources.getDimension(R.dimen._96sdp);
                        }
                        Context context2 = imvOptimized.getContext();
                        Resources resources2;
                        if (context2 != null && (resources2 = context2.getResources()) != null) {
                            endSize = resources2.getDimension(R.dimen._56sdp);
                        }
                        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(startSize, endSize);
                        ofFloat3.addUpdateListener(new ResultAnimationListener2(fragment, 2));
                        AnimatorSet animatorSet = new AnimatorSet();
                        // Takes the direct path when the flag is false or randomDelay is zero or
                        // below. Otherwise the counter path hides the image and shows the title
                        // block while counting up to randomDelay.
                        if (!animateDelay || fragment.randomDelay <= 0) {
                            FragmentResultBinding binding3 = (FragmentResultBinding) fragment.binding;
                            ImageView optimizedView;
                            if (binding3 != null) {
                                optimizedView = binding3.imvOptimized;
                            } else {
                                optimizedView = null;
                            }
                            if (optimizedView != null) {
                                // 0 is View.VISIBLE.
                                optimizedView.setVisibility(0);
                            }
                            FragmentResultBinding binding2 = (FragmentResultBinding) fragment.binding;
                            ViewGroup container;
                            if (binding2 != null) {
                                container = binding2.titleDesContainer;
                            } else {
                                container = null;
                            }
                            if (container != null) {
                                // 8 is View.GONE, so the title block also gives up its layout
                                // space.
                                container.setVisibility(8);
                            }
                            animatorSet.playTogether(ofFloat2, ofFloat3);
                        } else {
                            FragmentResultBinding binding2 = (FragmentResultBinding) fragment.binding;
                            ImageView optimizedView;
                            if (binding2 != null) {
                                optimizedView = binding2.imvOptimized;
                            } else {
                                optimizedView = null;
                            }
                            if (optimizedView != null) {
                                // 4 is View.INVISIBLE, which hides the image but keeps its space
                                // so the layout does not shift.
                                optimizedView.setVisibility(4);
                            }
                            FragmentResultBinding binding = (FragmentResultBinding) fragment.binding;
                            ViewGroup container;
                            if (binding != null) {
                                container = binding.titleDesContainer;
                            } else {
                                container = null;
                            }
                            if (container != null) {
                                container.setVisibility(0);
                            }
                            // Counts from 0 to randomDelay over the set's duration. With
                            // randomDelay 40, the index-3 listener sees values rising to 40 across
                            // one second.
                            ValueAnimator ofInt = ValueAnimator.ofInt(0, fragment.randomDelay);
                            animatorSet.playTogether(ofFloat2, ofFloat3, ofInt);
                            ofInt.addUpdateListener(new ResultAnimationListener2(fragment, 3));
                        }
                        // Index-5 listener on the whole set, which fires for the set's own start
                        // and end events.
                        animatorSet.addListener(new SwitchAnimatorListener(fragment, 5));
                        // AnimatorSet.setDuration overrides each child's duration, so every
                        // grouped animator runs for exactly one second.
                        animatorSet.setDuration(1000L);
                        // Also applied to every child, so sizes, alpha and counter change at a
                        // constant rate.
                        animatorSet.setInterpolator(new LinearInterpolator());
                        // Listener with index 4 holds the set and is attached only to the first
                        // fade.
                        SwitchAnimatorListener listener = new SwitchAnimatorListener(animatorSet, 4);
                        // The first fade waits half a second, then runs for half a second. It is
                        // the only animator started here.
                        ofFloat.setStartDelay(500L);
                        ofFloat.setDuration(500L);
                        ofFloat.addListener(listener);
                        ofFloat.start();
                    }
                }
            }
        }
    }
}
