/*
 * Extends the MoPub AdLoader with two public boolean flags, fetching and finished, which start
 * false; nothing in this class ever changes them.
 */
package app.support;

import android.content.Context;

import com.mopub.common.AdFormat;
import com.mopub.network.AdLoader;

public class AdLoaderWrapper extends AdLoader {

    public boolean fetching = false;

    public boolean finished = false;

    /**
     * Passes every argument unchanged to the AdLoader constructor.
     */
    public AdLoaderWrapper(final String adUnitId, final AdFormat adFormat,
                           final String keywords, final Context context,
                           final Listener listener) {
        super(adUnitId, adFormat, keywords, context, listener);
    }
}
