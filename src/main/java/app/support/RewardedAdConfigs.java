package app.support;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedInterstitialAdApi;

/**
 * Helpers for building the load and show configs of rewarded interstitial ads.
 */
public abstract class RewardedAdConfigs {

    /**
     * Builds the load config of the given ad.
     */
    @NonNull
    public static Ad.LoadConfigBuilder buildLoadConfig(@NonNull RewardedInterstitialAdApi rewardedAd) {
        // Delegates straight to the ad and keeps no state. The class is abstract and serves only
        // as a holder for these static helpers.
        return rewardedAd.buildLoadAdConfig_2();
    }

    /**
     * Builds the show config of the given ad.
     */
    @NonNull
    public static FullScreenAd.ShowConfigBuilder buildShowConfig(@NonNull RewardedInterstitialAdApi rewardedAd) {
        return rewardedAd.buildShowAdConfig_2();
    }
}
