/*
 * Lets an image transform that works on bitmaps be applied to a drawable resource. transform()
 * draws the drawable into a bitmap resource taken from Glide's shared bitmap pool. It then runs
 * the wrapped transform on that bitmap and wraps the result back as a drawable resource. Equality,
 * hashing and the cache digest all come from the wrapped transform alone.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public class DrawableBitmapTransform implements ImageTransform {
    public final ImageTransform wrapped;
    /**
     * When true, a drawable that cannot be rendered into a bitmap raises an error instead of
     * passing through unchanged.
     */
    public final boolean required;

    public DrawableBitmapTransform(ImageTransform wrapped, boolean required) {
        this.wrapped = wrapped;
        this.required = required;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the wrapped transform, so two instances differing only in required are
        // equal.
        if (o instanceof DrawableBitmapTransform) {
            DrawableBitmapTransform other = (DrawableBitmapTransform) o;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public void updateDigest(MessageDigest md) {
        wrapped.updateDigest(md);
    }

    @Override
    public ImageResource transform(Context context, ImageResource b, int width, int height) {
        BitmapCachePool bitmapPool = com.bumptech.glide.Glide.get(context).a_6;
        Drawable drawable = (Drawable) b.get();
        ImageResource bitmapResource = DrawableConverter.toBitmapResource(bitmapPool, drawable, width, height);
        if (bitmapResource == null) {
            if (required) {
                throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
            }
            // Not required, so the original drawable resource is returned untouched.
            return b;
        }
        ImageResource transformed = wrapped.transform(context, bitmapResource, width, height);
        // The wrapped transform made no change, so the temporary bitmap resource is recycled and
        // the original drawable is kept.
        if (transformed.equals(bitmapResource)) {
            transformed.recycle();
            return b;
        }
        Resources resources = context.getResources();
        return DrawableResourceWrapper.obtain(resources, transformed);
    }
}
