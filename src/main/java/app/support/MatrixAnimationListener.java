/*
 * On each ValueAnimator frame, updates a FabImplBase image: it fades the alpha, scales X and Y
 * from separate starts toward one shared end scale, and interpolates an image scale that becomes
 * the view's image matrix.
 */
package app.support;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

public class MatrixAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final float startAlpha;
  public final float endAlpha;
  public final float startScaleX;
  public final float endScale;
  public final float startScaleY;
  public final float startValue;
  public final float endValue;
  public final Matrix matrix;
  public final FabImplBase host;

  public MatrixAnimationListener(FabImplBase host,float startAlpha,float endAlpha,float startScaleX,float endScale,float startScaleY,float startValue,float endValue,Matrix matrix) {
    this.host = host;
    this.startAlpha = startAlpha;
    this.endAlpha = endAlpha;
    this.startScaleX = startScaleX;
    this.endScale = endScale;
    this.startScaleY = startScaleY;
    this.startValue = startValue;
    this.endValue = endValue;
    this.matrix = matrix;
  }
  
  public void onAnimationUpdate(ValueAnimator paramValueAnimator)
  {
    float value = (Float)paramValueAnimator.getAnimatedValue();
    // Alpha goes through lerpInRange with the extra bounds 0 and 0.2, unlike the plain lerp calls
    // that follow.
    host.imageView.setAlpha(MathUtils3.lerpInRange(startAlpha, endAlpha, 0.0F, 0.2F, value));
    host.imageView.setScaleX(MathUtils3.lerp(startScaleX, endScale, value));
    host.imageView.setScaleY(MathUtils3.lerp(startScaleY, endScale, value));
    host.imageScale = MathUtils3.lerp(startValue, endValue, value);
    // The same Matrix is reused every frame. computeImageMatrix fills it, and setImageMatrix must
    // follow so the view takes the new values.
    host.computeImageMatrix(MathUtils3.lerp(startValue, endValue, value), matrix);
    host.imageView.setImageMatrix(matrix);
  }
}
