/*
 * Runnable that carries the outcome of a picture load: the request, any error, a cached flag and
 * the bitmap. When run, it wraps these in one response object and hands it to the profile picture
 * view held by the callback.
 */
package app.support;

import android.graphics.Bitmap;

import com.facebook.login.widget.ProfilePictureView;
import kotlin.jvm.internal.Intrinsics;

public final class ProfilePictureUpdate implements Runnable {
    public final Bitmap bitmap;
    public final AdHolder callback;
    public final Exception error;
    public final boolean isCached;
    public final UriRequest request;

    public ProfilePictureUpdate(UriRequest request, Exception error, boolean isCached, Bitmap bitmap, AdHolder callback) {
        this.request = request;
        this.error = error;
        this.isCached = isCached;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void run() {
        UriRequest uriRequest = this.request;
        Exception exc = this.error;
        boolean cached = this.isCached;
        Bitmap image = this.bitmap;
        AdHolder adHolder = this.callback;
        // Of the carried values, only the request is checked for null here.
        Intrinsics.checkNotNullParameter(uriRequest, "$request");
        // The view is taken from the callback's target, which must be a ProfilePictureView or the
        // cast fails.
        ProfilePictureView.a((ProfilePictureView) adHolder.target, new PictureResponse(uriRequest, exc, cached, image));
    }
}
