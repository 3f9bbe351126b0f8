/*
 * Wraps a non-null drawable as a resource that hands out drawables for it. It also has a warm-up
 * step that prepares an underlying bitmap for drawing.
 */
package app.support;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * An abstract base class for resources that wrap {@link android.graphics.drawable.Drawable}
 * subclasses.
 *
 * @param <T> The type of {@link Drawable} wrapped by this resource.
 */
public abstract class DrawableResource<T extends Drawable> implements WrappedResource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        this.drawable = Objects.requireNonNull(drawable, "Argument must not be null");
    }

    @Override
    public Object get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // When constant state exists, each call gets a new drawable built from it. Without
        // constant state, every call returns the same wrapped instance.
        return constantState == null ? this.drawable : constantState.newDrawable();
    }

    @Override
    public void initialize() {
        // Drawable types other than these two bitmap-backed ones are left untouched.
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) this.drawable;
            bitmapDrawable.getBitmap().prepareToDraw();
        } else if (drawable instanceof BitmapHolderDrawable) {
            BitmapHolderDrawable bitmapHolderDrawable = (BitmapHolderDrawable) this.drawable;
            bitmapHolderDrawable.getBitmap().prepareToDraw();
        }
    }
}
