// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the Ad Manager interstitial ad.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class AdManagerInterstitialAd extends InterstitialAd {
    protected AdManagerInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest adRequest, AdManagerInterstitialAdLoadCallback loadCallback) {
        load(adUnitId, loadCallback, new Factory<AdManagerInterstitialAd>() {
            @Override
            public AdManagerInterstitialAd create(String id) {
                return new AdManagerInterstitialAd(id) {
                };
            }
        });
    }
}
