/*
 * Captures an ad unit id and, when run, passes it to MoPubRewardedAdManager.b, so that call can be
 * scheduled for later.
 */
package app.support;

import com.mopub.mobileads.MoPubRewardedAdManager;

public final class RewardedAdIdRunnable implements Runnable {
    public final String adUnitId;

    public RewardedAdIdRunnable(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        MoPubRewardedAdManager.b(adUnitId);
    }
}
