/*
 * Google Mobile Ads listener for a banner requested through loadAdsNext. Clicks, closes and
 * impressions go to analytics and to the AdBannerListener, while opens go to analytics only. Load
 * success and failure are delegated to the actions held in two SerializableValue holders. Each
 * holder is cleared after its action runs, so a repeated loaded or failed callback finds null and
 * does nothing more.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.Analytics;
import app.support.AdBannerListener;
import app.support.SerializableValue;
import app.support.StringBuilders;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdmob$loadAdsNext$2 extends AdListener {
    public final ShadowActivity $activity;
    public final AdsDetail $itemAds;
    public final AdBannerListener $mAdsListener;
    public final SerializableValue $onAdsLoadFail;
    public final SerializableValue $onAdsLoaded;
    public final String $screen;
    public final String $trackingScreen;

    public BannerAdmob$loadAdsNext$2(AdBannerListener $mAdsListener, String $screen, AdsDetail $itemAds, String $trackingScreen, ShadowActivity $activity, SerializableValue $onAdsLoadFail, SerializableValue $onAdsLoaded) {
        this.$mAdsListener = $mAdsListener;
        this.$screen = $screen;
        this.$itemAds = $itemAds;
        this.$trackingScreen = $trackingScreen;
        this.$activity = $activity;
        this.$onAdsLoadFail = $onAdsLoadFail;
        this.$onAdsLoaded = $onAdsLoaded;
    }

    @Override
    public void onAdClicked() {
        Analytics.tertiaryInstance.trackAdsResult(this.$activity, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.getValue(), "ads_banner");
        // Analytics is recorded before the listener is told about the click.
        this.$mAdsListener.onAdBannerClicked(this.$screen, AdsName.AD_MOB.getValue(), this.$trackingScreen);
    }

    @Override
    public void onAdClosed() {
        // The close call passes the entry's ad type in the slot where the other listener calls
        // pass the AdMob platform name.
        this.$mAdsListener.onAdBannerClose(this.$screen, this.$itemAds.getAdsType(), this.$trackingScreen);
        Analytics.tertiaryInstance.trackAdsResult(this.$activity, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.getValue(), "ads_banner");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Kotlin's check throws NullPointerException on a null error. The error itself is not
        // passed on, because the failure action takes no arguments.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        String message = StringBuilders.newBuilder("BaseBannerAds BannerAdsMob : ").append(StatusAdsResult.LOAD_FAIL).toString();
        Intrinsics.checkNotNullParameter(message, "message");
        Function0 runnableOnAdsLoadFail = (Function0) this.$onAdsLoadFail.value;
        // A holder that was already cleared or never filled is skipped rather than invoked.
        if (runnableOnAdsLoadFail != null) {
            runnableOnAdsLoadFail.invoke();
        }
        // Clearing after the call keeps a second failure callback from re-running the action.
        this.$onAdsLoadFail.value = null;
    }

    @Override
    public void onAdImpression() {
        Analytics.tertiaryInstance.trackAdsResult(this.$activity, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.getValue(), "ads_banner");
        this.$mAdsListener.onAdImpression(this.$screen, AdsName.AD_MOB.getValue(), this.$trackingScreen);
    }

    @Override
    public void onAdLoaded() {
        Function0 runnableOnAdsLoaded = (Function0) this.$onAdsLoaded.value;
        if (runnableOnAdsLoaded != null) {
            runnableOnAdsLoaded.invoke();
        }
        // Same one-shot rule as the failure holder: the success action runs at most once per
        // filled holder.
        this.$onAdsLoaded.value = null;
    }

    @Override
    public void onAdOpened() {
        // Opens are tracked but never forwarded to the AdBannerListener.
        Analytics.tertiaryInstance.trackAdsResult(this.$activity, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.getValue(), "ads_banner");
    }
}
