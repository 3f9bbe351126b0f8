/*
 * Holds image entries for a drawable hosted in a view, together with a base path normalised to end
 * in '/'. It stores bitmaps into existing entries under one lock shared by all instances.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ImageAssetManager {
    public static final Object LOCK = new Object();
    public final Map imageAssets;
    public final String baseUrl;
    public ImageDelegate delegate;
    public final Context context;

    public ImageAssetManager(Drawable.Callback callback, String str, ImageDelegate delegate, Map map) {
        // A null or empty str, or one already ending in '/', is kept; "images" becomes "images/".
        if (TextUtils.isEmpty(str) || str.charAt(str.length() - 1) == '/') {
            this.baseUrl = str;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append('/');
            this.baseUrl = sb.toString();
        }
        // Only a View callback supplies context, map and delegate. Otherwise the map is a new
        // empty HashMap and context and delegate stay null.
        if (callback instanceof View) {
            this.context = ((View) callback).getContext();
            this.imageAssets = map;
            this.delegate = delegate;
            return;
        }
        AppLog.logInfo("LottieDrawable must be inside of a view for images to work.");
        this.imageAssets = new HashMap();
        this.context = null;
    }

    public final Bitmap putBitmap(String str, Bitmap bitmap) {
        synchronized (LOCK) {
            ((ImageEntry) this.imageAssets.get(str)).bitmap = bitmap;
        }
        return bitmap;
    }
}
