/*
 * Google Mobile Ads listener for a banner requested by loadAndShowAds. Clicks, closes, impressions
 * and opens are forwarded to analytics, and all except opens also go to the AdBannerListener. It
 * handles load results itself rather than through holders. Success lowers the BannerAdmob loading
 * flag and reports loaded, while failure lowers the flag and falls back to BannerAdmob.showAds
 * with the container view. Analytics always uses $weakContext, while $activity and $viewContain
 * are used only for that fallback.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import android.view.ViewGroup;

import app.support.Analytics;
import app.support.AdBannerListener;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdmob$loadAndShowAds$1$4 extends AdListener {
    public final ShadowActivity $activity;
    public final BannerAdmob $bannerAdmob;
    public final AdBannerListener $adsListener;
    public final AdsDetail $itemAds;
    public final String $screen;
    public final String $trackingScreen;
    public final ViewGroup $viewContain;
    public final ShadowActivity $weakContext;

    public BannerAdmob$loadAndShowAds$1$4(AdBannerListener $adsListener, String $screen, AdsDetail $itemAds, String $trackingScreen, ShadowActivity $weakContext, BannerAdmob $bannerAdmob, ShadowActivity $activity, ViewGroup $viewContain) {
        this.$adsListener = $adsListener;
        this.$screen = $screen;
        this.$itemAds = $itemAds;
        this.$trackingScreen = $trackingScreen;
        this.$weakContext = $weakContext;
        this.$bannerAdmob = $bannerAdmob;
        this.$activity = $activity;
        this.$viewContain = $viewContain;
    }

    @Override
    public void onAdClicked() {
        Analytics.tertiaryInstance.trackAdsResult(this.$weakContext, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.getValue(), "ads_banner");
        // Analytics is recorded before the listener hears of the click.
        this.$adsListener.onAdBannerClicked(this.$screen, AdsName.AD_MOB.getValue(), this.$trackingScreen);
    }

    @Override
    public void onAdClosed() {
        // As in the loadAdsNext listener, the close call passes the entry's ad type where other
        // calls pass the platform name.
        this.$adsListener.onAdBannerClose(this.$screen, this.$itemAds.getAdsType(), this.$trackingScreen);
        Analytics.tertiaryInstance.trackAdsResult(this.$weakContext, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.getValue(), "ads_banner");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The loading flag is lowered first on both load outcomes, before any tracking or listener
        // work.
        this.$bannerAdmob.setMOnAdsLoading(false);
        String mAdsFail = "BaseBannerAds BannerAdsMob : " + StatusAdsResult.LOAD_FAIL;
        Intrinsics.checkNotNullParameter(mAdsFail, "message");
        Analytics.tertiaryInstance.trackAdsResult(this.$weakContext, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), "ads_banner");
        // On failure the listener is not told directly; showAds gets two actions, the first
        // reporting loaded and the second reporting failed, each bound to the same screen and
        // tracking screen.
        this.$bannerAdmob.showAds(this.$activity, this.$viewContain, this.$screen, false, this.$adsListener, new CommonAdsAction(new BannerAdmob$loadAndShowAds$1$4$onAdFailedToLoad$1(this.$adsListener, this.$screen, this.$trackingScreen)), new CommonAdsAction(new BannerAdmob$loadAndShowAds$1$4$onAdFailedToLoad$2(this.$adsListener, this.$screen, this.$trackingScreen)));
    }

    @Override
    public void onAdImpression() {
        Analytics.tertiaryInstance.trackAdsResult(this.$weakContext, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.getValue(), "ads_banner");
        this.$adsListener.onAdImpression(this.$screen, AdsName.AD_MOB.getValue(), this.$trackingScreen);
    }

    @Override
    public void onAdLoaded() {
        // A successful load lowers the flag, tracks LOADED, and reports to the listener directly,
        // without touching BannerAdmob's list of loaded ads.
        this.$bannerAdmob.setMOnAdsLoading(false);
        String mAdsLoaded = "BaseBannerAds BannerAdsMob : " + StatusAdsResult.LOADED;
        Intrinsics.checkNotNullParameter(mAdsLoaded, "message");
        Analytics.tertiaryInstance.trackAdsResult(this.$weakContext, ActionAdsName.BANNER, StatusAdsResult.LOADED, AdsName.AD_MOB.getValue(), "ads_banner");
        this.$adsListener.onAdBannerLoaded(this.$screen, AdsName.AD_MOB.getValue(), this.$trackingScreen);
    }

    @Override
    public void onAdOpened() {
        // Opens are only tracked; the AdBannerListener gets no call for them.
        Analytics.tertiaryInstance.trackAdsResult(this.$weakContext, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.getValue(), "ads_banner");
    }
}
