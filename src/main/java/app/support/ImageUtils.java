/*
 * Stateless static helpers for callers that build equals and hashCode or handle bitmaps.
 * nullSafeEquals only forwards to areEqual, and the private constructor keeps the class from being
 * instantiated.
 */
package app.support;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import java.io.ByteArrayOutputStream;

/** Equality, hashing and size checks of the image loading code, and bitmap helpers. */
public final class ImageUtils {
    private ImageUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal and a null never equals a non-null; otherwise a's own equals
        // decides.
        return a == null ? b == null : a.equals(b);
    }

    public static boolean nullSafeEquals(Object a, Object b) {
        return areEqual(a, b);
    }

    /** Folds the object's hash into the running hash: hash * 31 + (object hash or 0). */
    public static int combineHash(Object o, int hash) {
        // Example: hash 1 and an object hashing to 5 give 36; a null object gives 31.
        return hash * 31 + (o == null ? 0 : o.hashCode());
    }

    /** Each side must be positive or Integer.MIN_VALUE (the original size). */
    public static boolean isValidDimensions(int width, int height) {
        // Example: (100, Integer.MIN_VALUE) passes; (0, 50) and (-1, 50) fail.
        return (width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE);
    }

    /** Must be called on the main thread. */
    public static void verify() {
        // A thread without a looper gets null here, so it fails too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** Decodes the image bytes, scaled to width x height, as the view's background. */
    public static void setBackground(Activity activity, byte[] bytes, View view, int width, int height) {
        // The decoded bitmap is scaled with filtering to exactly width by height, ignoring its
        // aspect ratio.
        Bitmap bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), width, height, true);
        view.setBackground(new BitmapDrawable(activity.getResources(), bitmap));
    }
}
