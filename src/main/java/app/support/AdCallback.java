/*
 * Callback for ad loading: one method for success, one for failure.
 */
package app.support;

import com.google.android.gms.ads.AdError;

public interface AdCallback {

    void onAdLoaded();

    void onAdFailed(AdError error);
}
