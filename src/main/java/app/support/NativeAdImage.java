/*
 * Native ad image backed by either a Drawable or a Uri, depending on which constructor is used.
 * The other field stays null, and the Facebook adapter argument is never kept.
 */
package app.support;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.formats.NativeAd;

public class NativeAdImage extends NativeAd.Image {
    public Drawable drawable;
    public Uri uri;

    public NativeAdImage(FacebookAdapter facebookAdapter) {
    }

    public NativeAdImage(FacebookAdapter facebookAdapter, Uri uri) {
        this.uri = uri;
    }

    public NativeAdImage(FacebookAdapter facebookAdapter, Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public double getScale() {
        // The scale is always 1.0, whatever the source image is.
        return 1.0d;
    }

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }
}
