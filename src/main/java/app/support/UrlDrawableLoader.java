/*
 * Callable that downloads an image from a URL through Firebase Performance's instrumented stream.
 * It decodes the image into a Bitmap and wraps it as a BitmapDrawable using the system Resources,
 * so it suits a background executor.
 */
package app.support;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.URL;
import java.util.concurrent.Callable;

public class UrlDrawableLoader implements Callable {
    public final URL url;
    public UrlDrawableLoader(URL url) {
        this.url = url;
    }
    @Override
    public Drawable call() throws Exception {
        Bitmap decodeStream = BitmapFactory.decodeStream(FirebasePerfUrlConnection.openStream(this.url));
        // Density 160 is DisplayMetrics.DENSITY_MEDIUM, so the bitmap is scaled as mdpi. If the
        // stream cannot be decoded, decodeStream returns null and this call throws
        // NullPointerException to the caller.
        decodeStream.setDensity(160);
        return new BitmapDrawable(Resources.getSystem(), decodeStream);
    }
}
