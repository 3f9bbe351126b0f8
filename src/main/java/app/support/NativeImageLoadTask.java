/*
 * Downloads a native ad's icon on a background thread, then on the main thread fills the InMobi
 * mapper with it and reports load success or failure. doInBackground reads the icon URL from the
 * "icon_key" entry of the map it is given. It checks a cache keyed by that URL's string form, and
 * otherwise fetches the icon through UrlBitmapLoader on a pool thread, waiting at most 10 seconds.
 * It returns a new map holding the drawable under the same key, or null on failure. onPostExecute
 * casts the stored listener to NativeImageDownloadCallback to reach the mapper and its listener.
 */
package app.support;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;

import com.google.ads.mediation.inmobi.InMobiMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.formats.NativeAd;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class NativeImageLoadTask extends AsyncTask {

    /**
     * Must be a NativeImageDownloadCallback, because onPostExecute casts it without checking.
     */
    public final ImageDownloadCallback listener;
    public final LruCache2 imageCache = new LruCache2();

    public NativeImageLoadTask(ImageDownloadCallback listener) {
        this.listener = listener;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // params[0] must be a HashMap whose "icon_key" value is a URL; a different type throws
        // ClassCastException, which the catch below does not cover.
        Map<String, Object> assets = (HashMap) params[0];
        ExecutorService executorService = Executors.newCachedThreadPool();

        try {
            Drawable iconDrawable;
            // The key is String.valueOf of the URL object, so equal URL text hits the same entry;
            // an absent "icon_key" yields the key "null".
            if (imageCache.get(String.valueOf(assets.get("icon_key"))) != null) {
                iconDrawable = imageCache.get(String.valueOf(assets.get("icon_key")));
            } else {
                // Not cached yet: download the icon, waiting at most 10 seconds
                URL iconUrl = (URL) assets.get("icon_key");
                Future future;
                Drawable image;
                future = executorService.submit(new UrlBitmapLoader(this, iconUrl));
                // If the download takes longer than 10 seconds, get throws TimeoutException, which
                // the catch handles by falling through to return null.
                image = (Drawable) future.get(10, TimeUnit.SECONDS);
                iconDrawable = image;
                imageCache.put(String.valueOf(assets.get("icon_key")), image);
            }

            Map<String, Object> imageMap = new HashMap<>();
            imageMap.put("icon_key", iconDrawable);

            return imageMap;

        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            e.printStackTrace();
        }

        // Null tells onPostExecute that the background step failed.
        return null;
    }

    @Override
    public void onPostExecute(Object imageMap) {
        super.onPostExecute(imageMap);
        if (imageMap != null) {
            NativeImageDownloadCallback callback = (NativeImageDownloadCallback) listener;
            Drawable drawable = (Drawable) ((Map) imageMap).get("icon_key");
            // The icon keeps the callback's original URI and a scale of 1.0.
            callback.mapper.setIcon(new DrawableImage(drawable, callback.iconUri, 1.0));
            ArrayList<NativeAd.Image> images = new ArrayList<>();
            // The image list gets a single placeholder: ColorDrawable(0) is fully transparent and
            // has no URI.
            images.add(new DrawableImage(new ColorDrawable(0), null, 1.0));
            callback.mapper.setImages(images);
            // Success is reported only with a non-null icon; a null drawable and a null result map
            // both lead to the same error 109.
            if (drawable != null) {
                InMobiNativeMapper mapper = callback.mapper;
                mapper.nativeListener.onAdLoaded(mapper.adapter, mapper);
            } else {
                AdError error = new AdError(109, "Failed to download image assets.", "com.google.ads.mediation.inmobi");
                Log.w(InMobiMediationAdapter.TAG, error.getMessage());
                InMobiNativeMapper mapper = callback.mapper;
                mapper.nativeListener.onAdFailedToLoad(mapper.adapter, error);
            }
        } else {
            // Reached when doInBackground returned null, for example after a timeout or a failed
            // download.
            NativeImageDownloadCallback callback = (NativeImageDownloadCallback) listener;
            AdError error = new AdError(109, "Failed to download image assets.", "com.google.ads.mediation.inmobi");
            Log.w(InMobiMediationAdapter.TAG, error.getMessage());
            InMobiNativeMapper mapper = callback.mapper;
            mapper.nativeListener.onAdFailedToLoad(mapper.adapter, error);
        }
    }
}
