/*
 * Static helpers that return the load and show configuration builders of a Facebook Audience
 * Network interstitial ad.
 */
package app.support;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

public abstract class InterstitialAdConfigs {

    public static Ad.LoadConfigBuilder loadConfig(InterstitialAdApi ad) {
        return ad.buildLoadAdConfig();
    }

    public static FullScreenAd.ShowConfigBuilder showConfig(InterstitialAdApi ad) {
        return ad.buildShowAdConfig();
    }
}
