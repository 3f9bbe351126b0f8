/*
 * Image-loader listener that puts a fetched bitmap into the controller's a_17 view, or logs the
 * resource string when there is nothing to show or the request fails.
 */
package app.support;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.FullscreenAdController;
import com.mopub.mobileads.VastResource;
import com.mopub.network.MoPubImageLoader;
import com.mopub.network.MoPubNetworkError;

public class MoPubImageCallback implements MoPubImageLoader.ImageListener {
    public final FullscreenAdController controller;
    public final VastResource resource;

    public MoPubImageCallback(FullscreenAdController controller, VastResource resource) {
        this.controller = controller;
        this.resource = resource;
    }

    @Override
    public void onResponse(
            MoPubImageLoader.ImageContainer response, boolean isImmediate) {
        Bitmap bitmap = response.getBitmap();
        ImageView imageView = controller.a_17;
        // different is true when the view or the bitmap is missing. Both cases take the log
        // branch, so setImageBitmap never gets a null.
        boolean different = imageView == null || bitmap == null;

        if (!different) {
            // adjustViewBounds lets the view follow the bitmap's aspect ratio, and CENTER_INSIDE
            // shrinks the image to fit but never enlarges it.
            imageView.setAdjustViewBounds(true);
            controller.a_17.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // DENSITY_DEFAULT (160 dpi) makes the bitmap scale as medium-density content when
            // drawn.
            bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
            controller.a_17.setImageBitmap(bitmap);
        } else {
            MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, String.format("%s returned null bitmap",
                    resource.getResource()));
        }
    }

    @Override
    public void onErrorResponse(MoPubNetworkError error) {
        MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, String.format("Failed to retrieve image at " +
                "%s", resource.getResource()));
    }

    @Override
    public void onResponse(Object o) {
        // The untyped callback is handed, together with this listener, to MoPubResponseChecks.
        MoPubResponseChecks.checkResponse(this, o);
    }
}
