/*
 * Wraps a no-argument callback that tells the captured AdBannerListener an AdMob banner has
 * loaded, passing the screen and tracking screen stored at construction. The banner loader below
 * wraps it in a CommonAdsAction and hands it to showAds as the on-done action when no enabled
 * banner ad detail is found.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.AdBannerListener;
import app.support.ReflectiveLambda;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class BannerAdmob$loadAndShowAds$1$5 extends ReflectiveLambda implements Function0 {

    public final String screen;
    public final AdBannerListener adsListener;
    public final String trackingScreen;

    public BannerAdmob$loadAndShowAds$1$5(AdBannerListener listener, String screen, String trackingScreen) {
        super(0);
        this.adsListener = listener;
        this.screen = screen;
        this.trackingScreen = trackingScreen;
    }

    @Override
    public Object invoke() {
        // Returns Unit.INSTANCE so the call meets the NullaryFunction contract, which expects
        // an Object.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.adsListener.onAdBannerLoaded(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
    }
}
