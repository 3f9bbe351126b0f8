/*
 * Holds the animation state for an indeterminate circular progress indicator. reset builds two
 * ObjectAnimators on this object the first time it runs: an endlessly repeating 5400 ms linear
 * animator over ANIMATION_FRACTION, and a 333 ms eased animator over COMPLETE_END_FRACTION. It
 * then clears the state and starts the rotation. stop plays the completion animator when the
 * drawable is visible, and otherwise cancels the rotation through prepare. endCallback holds at
 * most one registered callback.
 */
package app.support;

import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

public final class IndeterminateAnimator extends ProgressAnimator {

  /**
   * Each of these tables advances by 1350 ms per entry, a quarter of the 5400 ms rotation
   * duration.
   */
  public static final int[] LINE_START_OFFSETS = {0, 1350, 2700, 4050};
  public static final int[] SECOND_LINE_START_OFFSETS = {667, 2017, 3367, 4717};
  public static final int[] LINE_END_OFFSETS = {1000, 2350, 3700, 5050};

  /**
   * The property driven by rotationAnimator; the index 4 selects its case inside
   * IndexedFloatProperty.
   */
  public static final Property ANIMATION_FRACTION =
      new IndexedFloatProperty(Float.class, "animationFraction", 4);

  /**
   * The property driven by completeAnimator; the index 5 selects its case inside
   * IndexedFloatProperty.
   */
  public static final Property COMPLETE_END_FRACTION =
      new IndexedFloatProperty(Float.class, "completeEndFraction", 5);

  public final ProgressIndicatorSpec spec;
  public final FastOutSlowInInterpolator interpolator;

  public ObjectAnimator rotationAnimator;
  public ObjectAnimator completeAnimator;
  public float animationProgress;
  public float completeEndProgress;
  public int segmentIndex = 0;

  public Animatable2Compat.AnimationCallback endCallback = null;

  public IndeterminateAnimator(CircularProgressIndicatorSpec spec) {
    super(1);
    this.spec = spec;
    interpolator = new FastOutSlowInInterpolator();
  }

  /**
   * Cancels only the rotation; the completion animator is left as it is.
   */
  @Override
  public void prepare() {
    if (rotationAnimator != null) {
      rotationAnimator.cancel();
    }
  }

  @Override
  public void start() {
    resetState();
  }

  @Override
  public void registerAnimationCallback(Animatable2Compat.AnimationCallback callback) {
    this.endCallback = callback;
  }

  @Override
  public void stop() {
    // Does nothing before reset has built completeAnimator, or while it is running, so repeated
    // stop calls do not restart it.
    if (completeAnimator != null && !completeAnimator.isRunning()) {
      if (super.state.isVisible()) {
        completeAnimator.start();
      } else {
        prepare();
      }
    }
  }

  @Override
  public void reset() {
    // The animators are created once and reused; the null checks stop repeated reset calls from
    // creating new animators and adding more listeners.
    if (rotationAnimator == null) {
      rotationAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0f, 1f);
      rotationAnimator.setDuration(5400);
      // A null interpolator makes ValueAnimator interpolate linearly.
      rotationAnimator.setInterpolator(null);
      rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      rotationAnimator.addListener(new ProgressUpdateListener(this, 4));
    }
    if (completeAnimator == null) {
      completeAnimator = ObjectAnimator.ofFloat(this, COMPLETE_END_FRACTION, 0f, 1f);
      completeAnimator.setDuration(333);
      completeAnimator.setInterpolator(interpolator);
      completeAnimator.addListener(new CompleteEndListener(this));
    }

    resetState();
    rotationAnimator.start();
  }

  @Override
  public void unregisterAnimationCallback() {
    endCallback = null;
  }

  /**
   * Restarts at segment 0 with the first indicator colour, scaled by the drawable's current alpha,
   * and sets completion progress to 0; animationProgress is left unchanged.
   */
  public void resetState() {
    segmentIndex = 0;
    values[0] =
        CommonUtils2.multiplyAlpha(spec.indicatorColors[0], super.state.alpha);

    completeEndProgress = 0f;
  }

}
