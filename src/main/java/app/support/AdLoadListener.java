/*
 * Callback pair a loader uses to report a finished load or an AdError failure.
 */
package app.support;

import com.google.android.gms.ads.AdError;

public interface AdLoadListener {
    void onLoaded();
    void onFailed(AdError adError);
}
