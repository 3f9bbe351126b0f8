/*
 * Builds the FullScreenAd.ShowAdConfig from a Facebook interstitial show-config builder by calling
 * build_2.
 */
package app.support;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.InterstitialAd;

public abstract class FacebookShowConfigs {
    public static FullScreenAd.ShowAdConfig buildShowConfig(InterstitialAd.InterstitialAdShowConfigBuilder builder) {
        return builder.build_2();
    }
}
