/*
 * When run, re-resolves the controller's ad size from its MoPubAd if one is attached, then
 * refreshes the ad; with no MoPubAd the old size stays but the refresh still happens.
 */
package app.support;

import com.mopub.mobileads.AdViewController;
import com.mopub.mobileads.MoPubAd;

public class AdSizeUpdater implements Runnable {
    public final AdViewController controller;

    public AdSizeUpdater(AdViewController adViewController) {
        this.controller = adViewController;
    }

    @Override
    public void run() {
        MoPubAd moPubAd = this.controller.getMoPubAd();
        if (moPubAd != null) {
            this.controller.adSize = moPubAd.resolveAdSize();
        }
        this.controller.refreshAd();
    }
}
