/*
 * Static helpers that call the rewarded interstitial load-config builder's build_2 and withBid_2
 * methods and return the results as the general ad load-config types.
 */
package app.support;

import com.facebook.ads.Ad;
import com.facebook.ads.RewardedInterstitialAd;

public abstract class RewardedAdLoadConfigs {
    public static Ad.LoadAdConfig build(RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder rewardedInterstitialAdLoadConfigBuilder) {
        return rewardedInterstitialAdLoadConfigBuilder.build_2();
    }

    public static Ad.LoadConfigBuilder withBid(RewardedInterstitialAd.RewardedInterstitialAdLoadConfigBuilder rewardedInterstitialAdLoadConfigBuilder, String bid) {
        return rewardedInterstitialAdLoadConfigBuilder.withBid_2(bid);
    }
}
