/*
 * Contract mapping a BitmapResource to another for a target width and height; also Digestible.
 */
package app.support;

import android.content.Context;

public interface ImageTransform extends Digestible {
    BitmapResource transform(Context context, BitmapResource resource, int outWidth, int outHeight);
}
