/*
 * Adapts a bitmap-level transform to the resource-level ImageTransform. It checks the requested
 * size, takes the BitmapPool from com.bumptech.glide.a.b(context), resolves original-size markers,
 * runs the subclass transform and wraps the result.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;

public abstract class BitmapResizeTransform implements ImageTransform {
    public abstract Bitmap transform(BitmapPool imageCache, Bitmap bitmap, int i, int i2);

    @Override
    public final BitmapResource transform(Context context, BitmapResource resource, int i, int i2) {
        if (ImageUtils.isValidDimensions(i, i2)) {
            BitmapPool imageCache = com.bumptech.glide.a.b(context).a_6;
            Bitmap bitmap = (Bitmap) resource.get();
            // Integer.MIN_VALUE stands for the original size, so a 100x50 bitmap asked for
            // MIN_VALUE by 20 is transformed to 100 by 20.
            if (i == Integer.MIN_VALUE) {
                i = bitmap.getWidth();
            }
            if (i2 == Integer.MIN_VALUE) {
                i2 = bitmap.getHeight();
            }
            Bitmap transform = transform(imageCache, bitmap, i, i2);
            // An equal result means nothing changed, so the input resource is returned instead of
            // a new wrapper.
            return bitmap.equals(transform) ? resource : BitmapResource2.obtain(transform, imageCache);
        }
        throw new IllegalArgumentException(StringFormatter.concat("Cannot apply transformation on width: ", i, " or height: ", i2, " less than or equal to zero and not Target.SIZE_ORIGINAL"));
    }
}
