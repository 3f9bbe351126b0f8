// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the load callback of an Ad
// Manager interstitial ad.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class AdManagerInterstitialAdLoadCallback extends AdLoadCallback<AdManagerInterstitialAd> {
}
