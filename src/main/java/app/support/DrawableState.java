/*
 * Constant state that lets a StateDrawable be rebuilt or shared around a ShapeDrawable2. Each
 * newDrawable call first copies this state.
 */
package app.support;

import android.graphics.drawable.Drawable;

public final class DrawableState extends Drawable.ConstantState {
    public ShapeDrawable2 drawable;
    public boolean mutated;

    public DrawableState(ShapeDrawable2 shapeDrawable2) {
        this.drawable = shapeDrawable2;
        this.mutated = false;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        // The copy gives the new drawable its own inner drawable instead of sharing this state's
        // one.
        return new StateDrawable(new DrawableState(this), null);
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        // Reports no configuration-dependent changes.
        return 0;
    }

    public DrawableState(DrawableState drawableState) {
        // Builds a fresh inner drawable from the source's innerDrawable constant state and carries
        // over the mutated flag.
        this.drawable = (ShapeDrawable2) drawableState.drawable.innerDrawable.newDrawable();
        this.mutated = drawableState.mutated;
    }
}
