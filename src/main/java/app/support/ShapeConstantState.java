/*
 * Drawable constant state that creates ShapeStateDrawable instances sharing this state's shape.
 */
package app.support;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ShapeConstantState extends Drawable.ConstantState {
   public final DrawableShape shape;

   public ShapeConstantState(DrawableShape shape) {
      this.shape = shape;
   }

   @Override
   public int getChangingConfigurations() {
      // Returning 0 reports no configuration changes that affect drawables made from this state.
      return 0;
   }

   @Override
   public Drawable newDrawable() {
      return new ShapeStateDrawable(this);
   }

   @Override
   public Drawable newDrawable(Resources res) {
      // The Resources argument is ignored, so both overloads give the same drawable.
      return new ShapeStateDrawable(this);
   }
}
