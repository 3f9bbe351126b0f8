/*
 * Holds asset state for a Lottie drawable: an image asset cache, font and image maps, a default
 * ".ttf" font extension, and the AssetManager taken from the callback's view context. When the
 * callback is not a View, assets stays null and an info message is logged, because images cannot
 * be read from assets without a view.
 */
package app.support;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class LottieAssets {

    public final ImageAssetCache animationCache;
    public final AssetManager assets;
    public final Map fontMap;
    public final Map imageCache;
    public String fontExtension;

    public LottieAssets(Drawable.Callback callback) {

        this.animationCache = new ImageAssetCache();
        this.fontMap = new HashMap();
        this.imageCache = new HashMap();
        this.fontExtension = ".ttf";
        if (!(callback instanceof View)) {


            assets = null;
            AppLog.logInfo("LottieDrawable must be inside of a view for images to work.");
        } else {
            assets = ((View) callback).getContext().getAssets();
        }

    }
}
