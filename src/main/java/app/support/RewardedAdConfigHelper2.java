/*
 * Wraps the builder's build call, yielding the FullScreenAd.ShowAdConfig used to show a rewarded
 * video ad.
 */
package app.support;

import com.facebook.ads.FullScreenAd;
import com.facebook.ads.RewardedVideoAd;

public abstract class RewardedAdConfigHelper2
{
    public static FullScreenAd.ShowAdConfig buildShowConfig(RewardedVideoAd.RewardedVideoAdShowConfigBuilder builder)
    {
        return builder.build();
    }
}
