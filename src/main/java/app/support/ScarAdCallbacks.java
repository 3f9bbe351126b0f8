/*
 * Builds the load and show callbacks for a rewarded ad.
 */
package app.support;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public class ScarAdCallbacks {
    public final int mode;
    public RewardedAdLoadCallback loadCallback;
    public RewardedAdCallback showCallback;

    public ScarAdCallbacks(RewardedAd rewardedAd, ScarRewardedAdHandler scarRewardedAdHandler, int mode) {
        this.mode = mode;
        // Mode 1 builds the load callback with variant 1; every other mode uses variant 0.
        switch (mode) {
            case 1:
                this.loadCallback = new dv1(this, 1);
                break;
            default:
                this.loadCallback = new dv1(this, 0);
                break;
        }
        // The show callback is the same in every mode and, like the load callback, is bound to
        // this instance.
        this.showCallback = new ev1(this);
    }


}
