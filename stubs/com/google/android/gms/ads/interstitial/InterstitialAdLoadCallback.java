// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the load callback of an
// interstitial ad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
