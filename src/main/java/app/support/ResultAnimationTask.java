/*
 * Runnable that plays one step of the deep-clean result animation on a ResultDeepCleanFragment,
 * chosen by step. Step 0 shows textBackgroundAfter and describeApp, then slides describeApp up
 * over 800 ms. Step 1 measures window positions and, in one 1000 ms set, flies optimizedIcon
 * toward animDone while shrinking it, moves textBackground and shifts description1. It then posts
 * step 2 on the main looper 280 ms later. Any other step shows describeApp and slides it up over
 * 1000 ms. Each view access re-reads owner.binding and checks it for null, so a released binding
 * skips the view work.
 */
package app.support;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvetec.saver.databinding.ActivityResultDeepcleanBinding;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.collections.ArraysKt;

public final class ResultAnimationTask implements Runnable {
    public final ResultDeepCleanFragment owner;
    public final int step;

    public ResultAnimationTask(ResultDeepCleanFragment resultDeepCleanFragment, int i) {
        this.step = i;
        this.owner = resultDeepCleanFragment;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0: {
                ResultDeepCleanFragment owner = this.owner;
                ActivityResultDeepcleanBinding binding = (ActivityResultDeepcleanBinding) owner.binding;
                ViewGroup layoutResult = binding != null ? binding.textBackgroundAfter : null;
                if (layoutResult != null) {
                    // Visibility 0 is View.VISIBLE.
                    layoutResult.setVisibility(0);
                }
                ActivityResultDeepcleanBinding binding1 = (ActivityResultDeepcleanBinding) owner.binding;
                LinearLayout layoutContent = binding1 != null ? binding1.describeApp : null;
                if (layoutContent != null) {
                    layoutContent.setVisibility(0);
                }
                YoYo.AnimationComposer composer = YoYo.with(Techniques.SlideInUp).duration(800L);
                ActivityResultDeepcleanBinding binding2 = (ActivityResultDeepcleanBinding) owner.binding;
                composer.playOn(binding2 != null ? binding2.describeApp : null);
                return;
            }
            case 1: {
                ResultDeepCleanFragment owner = this.owner;
                ActivityResultDeepcleanBinding binding = (ActivityResultDeepcleanBinding) owner.binding;
                // The animation set runs only when the binding and optimizedIcon both exist, but
                // step 2 is still posted below either way.
                if (binding != null && binding.optimizedIcon != null) {
                    // getLocationInWindow writes window x into index 0 and y into index 1. If the
                    // view is absent, the {0, 0} defaults stand.
                    int[] targetLocation = {0, 0};
                    ImageView imgTarget = binding.animDone;
                    if (imgTarget != null) {
                        imgTarget.getLocationInWindow(targetLocation);
                    }
                    Integer targetXValue = ArraysKt.getOrNull(targetLocation, 0);
                    float targetX = targetXValue != null ? targetXValue.intValue() : 0.0F;
                    Integer targetYValue = ArraysKt.getOrNull(targetLocation, 1);
                    float targetY = targetYValue != null ? targetYValue.intValue() : 0.0F;

                    int[] iconLocation = {0, 0};
                    ActivityResultDeepcleanBinding binding1 = (ActivityResultDeepcleanBinding) owner.binding;
                    if (binding1 != null) {
                        ImageView imgIcon = binding1.optimizedIcon;
                        if (imgIcon != null) {
                            imgIcon.getLocationInWindow(iconLocation);
                        }
                    }
                    Integer iconXValue = ArraysKt.getOrNull(iconLocation, 0);
                    float iconX = iconXValue != null ? iconXValue.intValue() : 0.0F;
                    Integer iconYValue = ArraysKt.getOrNull(iconLocation, 1);
                    float iconY = iconYValue != null ? iconYValue.intValue() : 0.0F;

                    int[] infoLocation = {0, 0};
                    ActivityResultDeepcleanBinding binding2 = (ActivityResultDeepcleanBinding) owner.binding;
                    if (binding2 != null) {
                        LinearLayout layoutInfo = binding2.textBackground;
                        if (layoutInfo != null) {
                            layoutInfo.getLocationInWindow(infoLocation);
                        }
                    }
                    Integer infoXValue = ArraysKt.getOrNull(infoLocation, 0);
                    float infoX = infoXValue != null ? infoXValue.intValue() : 0.0F;
                    Integer infoYValue = ArraysKt.getOrNull(infoLocation, 1);
                    float infoY = infoYValue != null ? infoYValue.intValue() : 0.0F;

                    int[] textLocation = {0, 0};
                    ActivityResultDeepcleanBinding binding3 = (ActivityResultDeepcleanBinding) owner.binding;
                    if (binding3 != null) {
                        TextView tvInfo = binding3.description1;
                        if (tvInfo != null) {
                            tvInfo.getLocationInWindow(textLocation);
                        }
                    }
                    Integer textXValue = ArraysKt.getOrNull(textLocation, 0);
                    float textX = textXValue != null ? textXValue.intValue() : 0.0F;

                    ActivityResultDeepcleanBinding binding4 = (ActivityResultDeepcleanBinding) owner.binding;
                    // The icon's final left edge lands 30 dp left of the target's x. For example,
                    // targetX 500, dpToPx(30) of 90 and iconX 100 give an end translation of 310,
                    // moving the left edge from 100 to 410, which is 500 − 90.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(binding4 != null ? binding4.optimizedIcon : null,
                            View.TRANSLATION_X, new float[]{0.0F, targetX - owner.dpToPx(30) - iconX});
                    ActivityResultDeepcleanBinding binding5 = (ActivityResultDeepcleanBinding) owner.binding;
                    ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding5 != null ? binding5.optimizedIcon : null,
                            View.TRANSLATION_Y, new float[]{0.0F, targetY - owner.dpToPx(30) - iconY});
                    ActivityResultDeepcleanBinding binding6 = (ActivityResultDeepcleanBinding) owner.binding;
                    // Both scale animators shrink the icon to 40% of its size while it travels.
                    ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding6 != null ? binding6.optimizedIcon : null,
                            View.SCALE_X, new float[]{1.0F, 0.4F});
                    ActivityResultDeepcleanBinding binding7 = (ActivityResultDeepcleanBinding) owner.binding;
                    ObjectAnimator animator3 = ObjectAnimator.ofFloat(binding7 != null ? binding7.optimizedIcon : null,
                            View.SCALE_Y, new float[]{1.0F, 0.4F});
                    ActivityResultDeepcleanBinding binding8 = (ActivityResultDeepcleanBinding) owner.binding;
                    // The info block ends 60 dp right of the target's x and level with the
                    // target's top. For example, targetX 500, dpToPx(60) of 180 and infoX 40 give
                    // a translation of 640.
                    ObjectAnimator animator4 = ObjectAnimator.ofFloat(binding8 != null ? binding8.textBackground : null,
                            View.TRANSLATION_X, new float[]{0.0F, targetX + owner.dpToPx(60) - infoX});
                    ActivityResultDeepcleanBinding binding9 = (ActivityResultDeepcleanBinding) owner.binding;
                    ObjectAnimator animator5 = ObjectAnimator.ofFloat(binding9 != null ? binding9.textBackground : null,
                            View.TRANSLATION_Y, new float[]{0.0F, targetY - infoY});
                    ActivityResultDeepcleanBinding binding10 = (ActivityResultDeepcleanBinding) owner.binding;
                    // Shifts description1 by the gap between the info block's and the text's left
                    // edges. For example, infoX 40 and textX 120 give −80.
                    ObjectAnimator animator6 = ObjectAnimator.ofFloat(binding10 != null ? binding10.description1 : null,
                            View.TRANSLATION_X, new float[]{0.0F, infoX - textX});
                    AnimatorSet set = new AnimatorSet();
                    // All seven animators share the 1000 ms duration set on the set and start
                    // together.
                    set.playTogether(animator, animator1, animator2, animator3, animator4, animator5, animator6);
                    set.setDuration(1000L);
                    set.addListener(new SwitchAnimatorListener(owner, 3));
                    set.start();
                }
                // Step 2 starts 280 ms in, while the 1000 ms set is still running, so the slide-in
                // overlaps the fly-out.
                new Handler(Looper.getMainLooper()).postDelayed(new ResultAnimationTask(owner, 2), 280L);
                return;
            }
            // Handles step 2 and any other value not matched above.
            default: {
                ResultDeepCleanFragment owner = this.owner;
                ActivityResultDeepcleanBinding binding = (ActivityResultDeepcleanBinding) owner.binding;
                LinearLayout layoutContent = binding != null ? binding.describeApp : null;
                if (layoutContent != null) {
                    layoutContent.setVisibility(0);
                }
                YoYo.AnimationComposer composer = YoYo.with(Techniques.SlideInUp).duration(1000L);
                ActivityResultDeepcleanBinding binding1 = (ActivityResultDeepcleanBinding) owner.binding;
                composer.playOn(binding1 != null ? binding1.describeApp : null);
                return;
            }
        }
    }
}
