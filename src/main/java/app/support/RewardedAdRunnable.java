/*
 * Runnable that holds an ad unit id so that a call into the rewarded ad manager for that id can be
 * run later.
 */
package app.support;

import com.mopub.mobileads.MoPubRewardedAdManager;

public final class RewardedAdRunnable implements Runnable {
    public final String adUnitId;

    public RewardedAdRunnable(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        MoPubRewardedAdManager.c(this.adUnitId);
    }
}
