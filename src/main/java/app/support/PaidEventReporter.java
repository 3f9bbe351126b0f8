/*
 * Paid-event listener for rewarded ads that passes the activity, the ad and each reported AdValue
 * to one of two revenue forwarders, picked by the type given at construction.
 */
package app.support;

import com.meltato.sdk.common.sdk_ads.model.rewarded.RewardedAdsControl$loadRewardAdsManager$1;
import com.meltato.sdk.common.sdk_ads.model.rewarded.RewardedAdsControl$loadRewardAdsMod$1;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.tencent.shadow.core.runtime.ShadowActivity;

public final class PaidEventReporter implements OnPaidEventListener {
    public final RewardedAd ad;
    public final ShadowActivity activity;
    public PaidEventReporter(ShadowActivity activity, RewardedAd ad, int i) {
        this.type = i;
        this.activity = activity;
        this.ad = ad;
    }

    /**
     * 0 selects the ad manager forwarder; any other value selects the mod forwarder.
     */
    public final int type;

    @Override
    public final void onPaidEvent(AdValue values) {
        // The choice is fixed per instance, so each paid event calls exactly one forwarder.
        switch (this.type) {
            case 0: {
                RewardedAdsControl$loadRewardAdsManager$1.forwardAdManagerRevenue(this.activity, this.ad, values);
                return;
            }
            default: {
                RewardedAdsControl$loadRewardAdsMod$1.forwardAdModRevenue(this.activity, this.ad, values);
                return;
            }
        }
    }
}
