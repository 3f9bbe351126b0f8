/*
 * Wraps a no-argument callback that tells the captured AdBannerListener an AdMob banner has
 * loaded, using the screen and tracking screen stored at construction. The banner ad listener's
 * load-failure handler wraps it in a CommonAdsAction and passes it to showAds as the on-done
 * action of its retry.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.AdBannerListener;
import app.support.ReflectiveLambda;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class BannerAdmob$loadAndShowCollapsibleAds$4$onAdFailedToLoad$1 extends ReflectiveLambda implements Function0 {

    public final AdBannerListener f$adsListener;
    public final String f$screen;
    public final String f$trackingScreen;

    public BannerAdmob$loadAndShowCollapsibleAds$4$onAdFailedToLoad$1(AdBannerListener listener, String screen, String trackingScreen) {
        super(0);
        this.f$adsListener = listener;
        this.f$screen = screen;
        this.f$trackingScreen = trackingScreen;
    }

    @Override
    public Object invoke() {
        // Returns Unit.INSTANCE so the call meets the NullaryFunction contract.
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        this.f$adsListener.onAdBannerLoaded(this.f$screen, AdsName.AD_MOB.getValue(), this.f$trackingScreen);
    }
}
