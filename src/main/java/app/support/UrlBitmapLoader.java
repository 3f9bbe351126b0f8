/*
 * Fetches an image from a URL when called and returns it as a BitmapDrawable built with the system
 * Resources.
 */
package app.support;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.URL;
import java.util.concurrent.Callable;

public class UrlBitmapLoader implements Callable {
    public final URL url;

    /**
     * The load task argument is not stored; only the URL is kept.
     */
    public UrlBitmapLoader(NativeImageLoadTask nativeImageLoadTask, URL url) {
        this.url = url;
    }

    @Override
    public Object call() throws IOException {
        // The stream is opened through Firebase Performance's URL wrapper, and an IOException
        // propagates to whoever runs this Callable.
        Bitmap decodeStream = BitmapFactory.decodeStream(FirebasePerfUrlConnection.openStream(this.url));
        decodeStream.setDensity(160);
        return new BitmapDrawable(Resources.getSystem(), decodeStream);
    }
}
