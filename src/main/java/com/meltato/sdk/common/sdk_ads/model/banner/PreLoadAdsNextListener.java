/*
 * Chains banner preloading through a sequence of ad details. Each failure hands the same iterator
 * back to BannerAdmob.preLoadAdsNext, so the next attempt draws from the iterator's current
 * position. A success is forwarded to the outer callback when one is set.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.AdBannerListener;
import app.support.AdsLoadCallback;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.Iterator;

public final class PreLoadAdsNextListener implements AdsLoadCallback {
    public final AdsLoadCallback callbackLoadAds;

    public final BannerAdmob bannerAdmob;

    /**
     * Held as an iterator rather than a list, so its position carries over between failed attempts
     * instead of restarting.
     */
    public final Iterator<AdsDetail> listDto;

    public final ShadowActivity activity;

    public final String screen;
    public final String trackingScreen;

    public final AdBannerListener adsListener;


    public PreLoadAdsNextListener(final AdsLoadCallback callbackLoadAds, final BannerAdmob bannerAdmob, final Iterator<AdsDetail> listDto, final ShadowActivity activity, final String screen, final String trackingScreen, final AdBannerListener adsListener) {
        this.callbackLoadAds = callbackLoadAds;
        this.bannerAdmob = bannerAdmob;
        this.listDto = listDto;
        this.activity = activity;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
        this.adsListener = adsListener;
    }


    @Override
    public void onAdsLoadFail(final boolean isShowLoading) {
        // The isShowLoading flag is ignored here. callbackLoadAds is not told of the failure; it
        // is passed along so that a later success can still reach it.
        bannerAdmob.preLoadAdsNext(this.listDto, this.activity, this.screen, this.trackingScreen, this.adsListener, this.callbackLoadAds);
        return;
    }


    @Override
    public void onAdsLoaded() {
        final AdsLoadCallback adsLoadListener = callbackLoadAds;


        if (adsLoadListener != null) {
            adsLoadListener.onAdsLoaded();
        }

        return;
    }
}
