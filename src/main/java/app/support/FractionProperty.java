/*
 * Lets dynamic animations drive an IndicatorDrawable's fraction, invalidating the drawable on
 * every set so it redraws.
 */
package app.support;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

/** Exposes the drawable's fraction scaled to the range 0..10000. */
public class FractionProperty extends FloatPropertyCompat<IndicatorDrawable> {
  
  public FractionProperty(String str) {
    super(str);
  }

  @Override
  public float getValue(IndicatorDrawable drawable) {
    return drawable.fraction * 10000.0f;
  }

  @Override
  public void setValue(IndicatorDrawable drawable, float value) {
    // Inverse of getValue: an animated value of 2500 stores a fraction of 0.25.
    drawable.fraction = value / 10000.0f;
    drawable.invalidateSelf();
  }

}
