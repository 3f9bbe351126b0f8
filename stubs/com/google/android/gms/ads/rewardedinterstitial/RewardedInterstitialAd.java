// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the rewarded interstitial ad
// (see FullScreenAd for what load and show do). Watching it through grants one "reward".
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class RewardedInterstitialAd extends FullScreenAd {
    protected RewardedInterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedInterstitialAdLoadCallback loadCallback) {
        load(adUnitId, loadCallback, new Factory<RewardedInterstitialAd>() {
            @Override
            public RewardedInterstitialAd create(String id) {
                return new RewardedInterstitialAd(id) {
                };
            }
        });
    }

    public void show(Activity activity, final OnUserEarnedRewardListener listener) {
        present(activity, new Runnable() {
            @Override
            public void run() {
                // The reward is fixed here at 1 of type "reward"; in the SDK, the amount and type
                // come from the ad unit's reward settings.
                listener.onUserEarnedReward(new RewardItem() {
                    @Override
                    public int getAmount() {
                        return 1;
                    }

                    @Override
                    public String getType() {
                        return "reward";
                    }
                });
            }
        });
    }
}
