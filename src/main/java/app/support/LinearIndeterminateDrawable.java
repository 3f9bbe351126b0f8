/*
 * Holds the animation state for an indeterminate linear progress indicator. A looping animator
 * sweeps the fraction from 0 to 1 every 1800 ms, and a finishing animator carries it to 1 when
 * stopping. reset must run first because it lazily creates both animators. start only resets the
 * indicator colors, and stop does nothing until the finishing animator exists.
 */
package app.support;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimationUtilsCompat;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;
import com.huawei.jncell.jndcgj.R;

public final class LinearIndeterminateDrawable extends ProgressAnimator {
  public static final int[] HEAD_DELAYS = {533, 567, 850, 750};
  public static final int[] TAIL_DELAYS = {1267, 1000, 333, 0};

  
  public final ProgressIndicatorSpec spec;

  public final Interpolator[] interpolators;

  public ObjectAnimator repeatAnimator;
  public ObjectAnimator finishAnimator;
  
  public int animationIndex = 0;

  public Animatable2Compat.AnimationCallback animationCallback = null;

  public static final Property FRACTION_PROPERTY =
      new AnimationFractionProperty(Float.class, "animationFraction", 8);

  // Animation fraction
  public float fraction;
  public boolean running;

  public LinearIndeterminateDrawable(
      Context context, LinearProgressIndicatorSpec spec) {
    super(2);
    this.spec = spec;
    this.interpolators =
        new Interpolator[] {
          AnimationUtilsCompat.loadInterpolator(
              context, R.animator.linear_indeterminate_line1_head_interpolator),
          AnimationUtilsCompat.loadInterpolator(
              context, R.animator.linear_indeterminate_line1_tail_interpolator),
          AnimationUtilsCompat.loadInterpolator(
              context, R.animator.linear_indeterminate_line2_head_interpolator),
          AnimationUtilsCompat.loadInterpolator(
              context, R.animator.linear_indeterminate_line2_tail_interpolator)
        };
  }

  @Override
  public void prepare() {
    if (repeatAnimator != null) {
      repeatAnimator.cancel();
    }
  }

  @Override
  public void start() {
    resetIndicator();
  }

  @Override
  public void registerAnimationCallback(Animatable2Compat.AnimationCallback animationCallback) {
    this.animationCallback = animationCallback;
  }

  @Override
  public void stop() {
    // Skipped while a finish is already running, so a repeated stop does not restart it.
    if (finishAnimator != null && !finishAnimator.isRunning()) {
      prepare();
      // When the indicator is not visible, the loop is still cancelled by prepare but no finish
      // animation plays.
      if (super.state.isVisible()) {
        finishAnimator.setFloatValues(fraction, 1f);
        // Duration scales with the distance left, e.g. a fraction of 0.25 gives 0.75 × 1800 = 1350
        // ms.
        finishAnimator.setDuration((long) ((1f - fraction) * 1800f));
        finishAnimator.start();
      }
    }
  }

  @Override
  public void reset() {
    if (repeatAnimator == null) {
      // Created once and reused on later resets. A repeat count of -1 loops forever, and a null
      // interpolator makes the sweep linear.
      repeatAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0f, 1f);
      repeatAnimator.setDuration(1800L);
      repeatAnimator.setInterpolator(null);
      repeatAnimator.setRepeatCount(-1);
      repeatAnimator.addListener(new ProgressUpdateListener(this, 6));
    }
    if (finishAnimator == null) {
      // Only an end value is given here; stop sets the start to the current fraction before each
      // run.
      finishAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 1f);
      finishAnimator.setDuration(1800L);
      finishAnimator.setInterpolator(null);
      finishAnimator.addListener(new AnimatedVectorEndListener(this));
    }
    resetIndicator();
    repeatAnimator.start();
  }

  @Override
  public void unregisterAnimationCallback() {
    animationCallback = null;
  }

  public void resetIndicator() {
    animationIndex = 0;
    // Both color slots get the first indicator color, combined with the current state alpha by the
    // helper.
    int loadAnimatedVectorDrawable =
        CommonUtils2.multiplyAlpha(spec.indicatorColors[0], super.state.alpha);
    values[0] = loadAnimatedVectorDrawable;
    values[1] = loadAnimatedVectorDrawable;
  }

}
