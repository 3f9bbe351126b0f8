/*
 * Supplies a native ad image from a drawable, a URI and a scale fixed at construction, and returns
 * each one unchanged from the matching NativeAd.Image getter.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.formats.NativeAd;

public class NativeImageHolder extends NativeAd.Image {

    public final Drawable drawable;
    public final Uri uri;
    public final double scale;

    public NativeImageHolder(final Drawable drawable, final Uri uri, final double scale) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public double getScale() {
        return scale;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

}
