// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the load callback of a
// rewarded interstitial ad.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {
}
