// Stand-in for the ironSource mediation SDK (not served): its static entry point. Initialising
// keeps the app key; with a key, loads complete on the main thread with plain placeholders
// (banner: a view with the word "Ad"; interstitial and rewarded video: reported shown, then
// closed), and with an empty key they fail through the same listeners. Nothing reaches a network.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.ArrayList;
import java.util.List;

public class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER
    }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final List<ImpressionDataListener> impressionDataListeners = new ArrayList<>();
    private static String appKey;
    private static InterstitialListener interstitialListener;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean interstitialReady;
    private static boolean rewardedVideoAvailable;

    private static IronSourceError noAppKey() {
        return new IronSourceError(501, "Init failed: the app key is empty");
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
        for (AD_UNIT unit : adUnits) {
            if (unit == AD_UNIT.REWARDED_VIDEO) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        rewardedVideoAvailable = !TextUtils.isEmpty(IronSource.appKey);
                        if (rewardedVideoListener != null) {
                            rewardedVideoListener.onRewardedVideoAvailabilityChanged(rewardedVideoAvailable);
                        }
                    }
                });
            }
        }
    }

    /**
     * Ignored in this stub; in the SDK, turning it on makes ad availability follow changes in
     * network state.
     */
    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        // The listeners are kept but never called, because no impressions occur here; the SDK
        // calls onImpressionSuccess for each paid impression.
        impressionDataListeners.add(listener);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        main.post(new Runnable() {
            @Override
            public void run() {
                InterstitialListener listener = interstitialListener;
                if (TextUtils.isEmpty(appKey)) {
                    if (listener != null) {
                        listener.onInterstitialAdLoadFailed(noAppKey());
                    }
                    return;
                }
                interstitialReady = true;
                if (listener != null) {
                    listener.onInterstitialAdReady();
                }
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void showInterstitial() {
        main.post(new Runnable() {
            @Override
            public void run() {
                InterstitialListener listener = interstitialListener;
                if (!interstitialReady) {
                    if (listener != null) {
                        listener.onInterstitialAdShowFailed(new IronSourceError(509, "Show failed: no ad is ready"));
                    }
                    return;
                }
                interstitialReady = false;
                if (listener != null) {
                    listener.onInterstitialAdOpened();
                    listener.onInterstitialAdShowSucceeded();
                    listener.onInterstitialAdClosed();
                }
            }
        });
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void showRewardedVideo(final String placementName) {
        main.post(new Runnable() {
            @Override
            public void run() {
                RewardedVideoListener listener = rewardedVideoListener;
                if (listener == null) {
                    return;
                }
                if (!rewardedVideoAvailable) {
                    listener.onRewardedVideoAdShowFailed(new IronSourceError(509, "Show failed: no ad is available"));
                    return;
                }
                // The reward is fixed whatever the placement name; in the SDK, the reward name and
                // amount come from that placement's settings.
                Placement placement = new Placement(placementName, "reward", 1);
                listener.onRewardedVideoAdOpened();
                listener.onRewardedVideoAdStarted();
                listener.onRewardedVideoAdEnded();
                listener.onRewardedVideoAdRewarded(placement);
                listener.onRewardedVideoAdClosed();
            }
        });
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    public static void loadBanner(final IronSourceBannerLayout banner) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (banner.isDestroyed()) {
                    return;
                }
                if (TextUtils.isEmpty(appKey)) {
                    if (banner.getBannerListener() != null) {
                        banner.getBannerListener().onBannerAdLoadFailed(noAppKey());
                    }
                    return;
                }
                banner.removeAllViews();
                TextView placeholder = new TextView(banner.getContext());
                placeholder.setText("Ad");
                placeholder.setGravity(Gravity.CENTER);
                placeholder.setTextColor(Color.BLACK);
                placeholder.setBackgroundColor(Color.LTGRAY);
                banner.addView(placeholder);
                if (banner.getBannerListener() != null) {
                    banner.getBannerListener().onBannerAdLoaded();
                }
            }
        });
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroy();
    }
}
