/*
 * Passes an earned reward to one of two static RewardedAdsControl handlers chosen by mode.
 */
package app.support;

import com.meltato.sdk.common.sdk_ads.model.rewarded.RewardedAdsControl;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final int mode;
    public final RewardedAdsControl control;

    public RewardListener(RewardedAdsControl control, int n) {
        mode = n;
        this.control = control;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Mode 0 goes to c; every other mode goes to b. Both get the control and the reward item.
        switch (mode) {
            case 0:
                RewardedAdsControl.c(control, rewardItem);
                return;
            default:
                RewardedAdsControl.b(control, rewardItem);
        }
    }
}
