// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the interstitial ad (see
// FullScreenAd for what load and show do).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public abstract class InterstitialAd extends FullScreenAd {
    protected InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        load(adUnitId, loadCallback, new Factory<InterstitialAd>() {
            @Override
            public InterstitialAd create(String id) {
                return new InterstitialAd(id) {
                };
            }
        });
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
