/*
 * Builds the show configuration for a rewarded interstitial ad from its builder.
 */
package app.support;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedInterstitialAd;

public abstract class RewardedAdConfigHelper {
    /**
     * Simply returns the builder's build() result, typed as the full-screen ad show config.
     */
    public static FullScreenAd.ShowAdConfig buildShowConfig(RewardedInterstitialAd.RewardedInterstitialAdShowConfigBuilder showConfigBuilder) {
        return showConfigBuilder.build();
    }
}
