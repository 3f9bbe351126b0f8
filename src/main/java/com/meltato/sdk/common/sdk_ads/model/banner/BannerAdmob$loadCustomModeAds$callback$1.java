/*
 * Decorates an AdBannerListener so each event reaches it unchanged, with the same three arguments.
 * A loaded event also triggers the optional done action, and a failed event triggers the optional
 * fail action, each after the listener call. A null CommonAdsAction, or one whose function is
 * null, leaves only the forwarding. Each callback checks its three arguments against their names
 * before delegating.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.AdBannerListener;

import app.support.StringBuilders;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import kotlin.jvm.functions.Function0;

public final class BannerAdmob$loadCustomModeAds$callback$1 implements AdBannerListener {
    public final AdBannerListener adsListener;
    public final CommonAdsAction onAdsLoadDone;
    /**
     * Optional hooks, read again on each event; only loaded and failed events ever touch them.
     */
    public final CommonAdsAction onAdsLoadFail;

    public BannerAdmob$loadCustomModeAds$callback$1(AdBannerListener listener, CommonAdsAction
            onAdsLoadDone, CommonAdsAction onAdsLoadFail) {
        this.adsListener = listener;
        this.onAdsLoadDone = onAdsLoadDone;
        this.onAdsLoadFail = onAdsLoadFail;
    }

    /**
     * Clicked, close, opened, impression and start-load events check the arguments and delegate
     * with no other effect.
     */
    @Override
    public void onAdBannerClicked(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");

        this.adsListener.onAdBannerClicked(param, typeAds, trackingScreen);
    }

    @Override
    public void onAdBannerClose(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");

        this.adsListener.onAdBannerClose(param, typeAds, trackingScreen);
    }

    /**
     * The fail action runs only after the listener returns, so an exception from the listener
     * skips it.
     */
    @Override
    public void onAdBannerFailed(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");

        this.adsListener.onAdBannerFailed(param, typeAds, trackingScreen);

        CommonAdsAction onAdsLoadCancel = this.onAdsLoadFail;
        if (onAdsLoadCancel != null) {
            Function0 function = onAdsLoadCancel.getAction();
            if (function != null) {
                function.invoke();
            }
        }
    }

    /**
     * A loaded event calls the listener's onAdBannerLoaded first, then the done action's function
     * once if both are non-null.
     */
    @Override
    public void onAdBannerLoaded(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");

        this.adsListener.onAdBannerLoaded(param, typeAds, trackingScreen);
        CommonAdsAction onAdsLoadDone = this.onAdsLoadDone;
        if (onAdsLoadDone != null) {
            Function0 function = onAdsLoadDone.getAction();
            if (function != null) {
                function.invoke();
            }
        }
    }

    @Override
    public void onAdBannerOpened(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");

        this.adsListener.onAdBannerOpened(param, typeAds, trackingScreen);
    }

    @Override
    public void onAdImpression(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");

        this.adsListener.onAdImpression(param, typeAds, trackingScreen);
    }

    @Override
    public void onAdStartLoad(String param, String typeAds, String trackingScreen) {
        StringBuilders.checkThreePairs(param, "param", typeAds, "typeAds", trackingScreen, "trackingScreen");

        this.adsListener.onAdStartLoad(param, typeAds, trackingScreen);
    }
}
