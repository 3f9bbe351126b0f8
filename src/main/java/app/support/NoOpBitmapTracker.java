/*
 * Analytics subclass whose recycleBitmap leaves the given bitmap untouched.
 */
package app.support;

import android.graphics.Bitmap;

public class NoOpBitmapTracker extends Analytics {

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // Intentionally empty.
    }
}
