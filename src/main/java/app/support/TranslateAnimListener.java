/*
 * Moves host.view vertically by each value the animator produces.
 */
package app.support;

import android.animation.ValueAnimator;
import android.os.Handler;

public class TranslateAnimListener implements ValueAnimator.AnimatorUpdateListener {
  public final AnimationHost host;

  public TranslateAnimListener(AnimationHost animationHost, int screenHeight) {
    this.host = animationHost;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    // The cast requires integer animated values; a float animator would throw ClassCastException
    // here.
    int offset = (int) animation.getAnimatedValue();
    Handler handler = AnimationHost.handler;
    host.view.setTranslationY(offset);
  }
}
