/*
 * Action passed as the first of the two CommonAdsAction arguments to BannerAdmob.showAds after a
 * load-and-show request fails to load. Invoking it tells the AdBannerListener that the banner
 * loaded. The call carries the AdMob platform name and the screen and tracking screen captured
 * when the action was built.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.AdBannerListener;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BannerAdmob$loadAndShowAds$1$4$onAdFailedToLoad$1 extends Lambda implements Function0 {
    public final AdBannerListener $adsListener;
    public final String $screen;
    public final String $trackingScreen;

    public BannerAdmob$loadAndShowAds$1$4$onAdFailedToLoad$1(AdBannerListener $adsListener, String $screen, String $trackingScreen) {
        super(0);
        this.$adsListener = $adsListener;
        this.$screen = $screen;
        this.$trackingScreen = $trackingScreen;
    }

    @Override
    public Object invoke() {
        // The work goes to runOnLoaded, and Unit.INSTANCE satisfies Function0's return value.
        runOnLoaded();
        return Unit.INSTANCE;
    }

    public final void runOnLoaded() {
        this.$adsListener.onAdBannerLoaded(this.$screen, AdsName.AD_MOB.getValue(), this.$trackingScreen);
    }
}
