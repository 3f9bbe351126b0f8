/*
 * Runs once a banner requested through the loadAds flow has finished loading. It records a LOADED
 * result for the AdMob banner in analytics, stores the ready AdView in the BannerAdmob list, and
 * then tells the AdBannerListener. The loadAds step builds it with every value it needs and hands
 * it, inside a SerializableValue, to the listener set on the AdView.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.Analytics;
import app.support.AdBannerListener;
import app.support.PermissionUtils;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdView;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BannerAdmob$loadAds$1$onAdsLoaded$1 extends Lambda implements Function0 {
    public final ShadowActivity $weakContext;
    public final AdView $adView;
    public final BannerAdmob $bannerAdmob;
    public final AdBannerListener $adsListener;
    public final AdsDetail $itemAds;
    public final String $screen;
    public final String $trackingScreen;

    public BannerAdmob$loadAds$1$onAdsLoaded$1(ShadowActivity $weakContext, BannerAdmob $bannerAdmob, AdsDetail $itemAds, AdView $adView, AdBannerListener $adsListener, String $screen, String $trackingScreen) {
        super(0);
        this.$weakContext = $weakContext;
        this.$bannerAdmob = $bannerAdmob;
        this.$itemAds = $itemAds;
        this.$adView = $adView;
        this.$adsListener = $adsListener;
        this.$screen = $screen;
        this.$trackingScreen = $trackingScreen;
    }

    @Override
    public Object invoke() {
        // Function0 must return a value, so the work goes to runOnLoaded and Unit.INSTANCE is
        // returned.
        runOnLoaded();
        return Unit.INSTANCE;
    }

    public final void runOnLoaded() {
        Analytics.tertiaryInstance.trackAdsResult(this.$weakContext, ActionAdsName.BANNER, StatusAdsResult.LOADED, AdsName.AD_MOB.getValue(), "ads_banner");
        // The ad id is trimmed before it becomes the entry's id. The fourth argument is the
        // entry's priority: it is fixed at 0 here, whereas the loadAdsNext path stores the
        // configured priority.
        this.$bannerAdmob.addItemAds(new BaseLoadedAdsDto<>(PermissionUtils.trim(this.$itemAds.getIdAds()).toString(), true, this.$adView, 0));
        // The listener is notified only after the AdView has been added to the BannerAdmob list.
        this.$adsListener.onAdBannerLoaded(this.$screen, AdsName.AD_MOB.getValue(), this.$trackingScreen);
    }
}
