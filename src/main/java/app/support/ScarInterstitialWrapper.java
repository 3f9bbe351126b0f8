/*
 * Pairs an interstitial ad handler with an AdListener chosen by variant: a variant of 1 uses
 * ScarInterstitialListener mode 1, and any other value uses mode 0. The InterstitialAd argument is
 * not stored, and metadata starts out null.
 */
package app.support;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public class ScarInterstitialWrapper {
    public ScarInterstitialAdHandler adHandler;
    public final int variant;
    public AdLoadCallback3 metadata;
    public AdListener adListener;

    public ScarInterstitialWrapper(InterstitialAd interstitialAd, ScarInterstitialAdHandler adHandler, int variant) {
        this.variant = variant;
        if (variant != 1) {
            adListener = new ScarInterstitialListener(this, 0);
            this.adHandler = adHandler;
            return;
        }
        this.adListener = new ScarInterstitialListener(this, 1);
        this.adHandler = adHandler;
    }

}
