/*
 * Turns a fetched banner config into a live Google Mobile Ads request. invoke(BannerAdsDto) takes
 * the first entry that is both enabled and of the banner type. It then sizes a new AdView for that
 * entry, starts the load, and attaches a paid-event listener and an ad listener. The success and
 * failure actions go to the ad listener in SerializableValue holders, and the BannerAdmob loading
 * flag is raised only when a usable entry exists. onPaidEvent turns a paid event's micros into
 * currency units and reports them to analytics and Adjust.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.Analytics;
import app.support.AdBannerListener;
import app.support.SerializableValue;
import app.support.UnaryFunction;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType;
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BannerAdmob$loadAds$1 extends Lambda implements UnaryFunction {
    public final ShadowActivity $context;
    public final BannerAdmob $bannerAdmob;
    public final AdBannerListener $adsListener;
    public final String $screen;
    public final String $trackingScreen;
    public final ShadowActivity $weakContext;

    public BannerAdmob$loadAds$1(ShadowActivity $weakContext, String $trackingScreen, BannerAdmob $bannerAdmob, ShadowActivity $context, AdBannerListener $adsListener, String $screen) {
        super(1);
        this.$weakContext = $weakContext;
        this.$trackingScreen = $trackingScreen;
        this.$bannerAdmob = $bannerAdmob;
        this.$context = $context;
        this.$adsListener = $adsListener;
        this.$screen = $screen;
    }

    @Override
    public Object invoke(Object bannerAdsDto) {
        invoke((BannerAdsDto) bannerAdsDto);
        return Unit.INSTANCE;
    }

    public final void invoke(BannerAdsDto bannerAdsDto) {
        Iterable adsDetails;
        // Stays null when the config is null, its detail list is null, or no entry qualifies; all
        // three cases end in the ADS_NOT_VALID branch at the bottom.
        AdsDetail adsDetail = null;
        // Pick the first enabled banner entry
        if (!(bannerAdsDto == null || (adsDetails = bannerAdsDto.getAdsDetails()) == null)) {
            Iterator iterator = adsDetails.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                AdsDetail itemAds = (AdsDetail) iterator.next();
                // Both checks must hold and the first match wins. For example, with [interstitial
                // enabled, banner disabled, banner enabled], the third entry is chosen and any
                // later banners are ignored.
                if (Intrinsics.areEqual(itemAds.getAdsType(), AdsType.BANNER_AD.getValue()) && itemAds.getEnableAds()) {
                    adsDetail = itemAds;
                    break;
                }
            }
        }
        AdsDetail itemAds2 = adsDetail;
        if (itemAds2 != null) {
            Analytics.tertiaryInstance.trackAllAds(this.$weakContext, ActionAdsName.BANNER, StatusAdsResult.START_LOAD, this.$trackingScreen, ActionWithAds.LOAD_ADS, "before_load_ads_name");
            // The loading flag goes up before the view is built. Only the no-entry branch below
            // lowers it within this method.
            this.$bannerAdmob.setMOnAdsLoading(true);
            final AdView adView = new AdView(this.$context);
            // The banner size comes from BannerAdmob and is computed for the given context.
            adView.setAdSize(this.$bannerAdmob.getAdmobAdSize(this.$context));
            // The chosen entry's id is used untrimmed as the ad unit id, while the success action
            // trims it for the stored entry.
            adView.setAdUnitId(itemAds2.getIdAds());
            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
            adView.loadAd(adRequest);
            final ShadowActivity shadowActivity = this.$weakContext;
            adView.setOnPaidEventListener(new BannerPaidEventListener(shadowActivity, itemAds2, adView, 0));
            // Each action sits in its own mutable holder, so the listener reaches it through a
            // shared reference rather than a copy of the value.
            SerializableValue onAdsLoaded = new SerializableValue();
            onAdsLoaded.value = new BannerAdmob$loadAds$1$onAdsLoaded$1(this.$weakContext, this.$bannerAdmob, itemAds2, adView, this.$adsListener, this.$screen, this.$trackingScreen);
            SerializableValue onAdsLoadFail = new SerializableValue();
            onAdsLoadFail.value = new LoadAdsFailAction(this.$weakContext, this.$adsListener, this.$screen, itemAds2, this.$trackingScreen);
            adView.setAdListener(new LoadAdsListener(this.$adsListener, this.$screen, itemAds2, this.$trackingScreen, this.$weakContext, this.$bannerAdmob, onAdsLoadFail, onAdsLoaded));
            return;
        }
        // No usable entry was found. The flag is lowered and ADS_NOT_VALID is tracked, but the
        // AdBannerListener receives neither a loaded nor a failed call on this path.
        this.$bannerAdmob.setMOnAdsLoading(false);
        Analytics.tertiaryInstance.trackAllAds(this.$weakContext, ActionAdsName.BANNER, StatusAdsResult.ADS_NOT_VALID, this.$trackingScreen, ActionWithAds.LOAD_ADS, "before_load_ads_name");
    }

    /** The paid-event handler of an ad loaded by loadAds. */
    public static void onPaidEvent(ShadowActivity shadowActivity, AdsDetail itemAds2, AdView adView, AdValue it) {
        AdjustAdRevenue adRevenue = new AdjustAdRevenue("admob_sdk");
        // Micros are divided by one million; for example, 1,250,000 micros in a currency becomes a
        // revenue of 1.25.
        adRevenue.setRevenue(((double) it.getValueMicros()) / 1000000.0d, it.getCurrencyCode());
        Analytics analytics = Analytics.tertiaryInstance;
        AdsName platformName = AdsName.AD_MOB;
        double value = ((double) it.getValueMicros()) / 1000000.0d;
        String currencyCode = it.getCurrencyCode();
        String idAds = itemAds2.getIdAds();
        ResponseInfo responseInfo = adView.getResponseInfo();
        // Either a missing response info or a missing adapter name makes the reported adapter
        // "unknown".
        String mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        if (mediationAdapterClassName == null) {
            mediationAdapterClassName = "unknown";
        }
        analytics.trackPaidAdImpression(shadowActivity, platformName, value, currencyCode, idAds, mediationAdapterClassName, AdsPlatformFormatName.BANNER);
        // Revenue reaches analytics first, then Adjust, then trackAdjustRevenueMicros with the raw
        // micros and no division.
        Adjust.trackAdRevenue(adRevenue);
        long valueMicros = it.getValueMicros();
        String currencyCode2 = it.getCurrencyCode();
        // This throws NullPointerException on a null currency code, but only after analytics and
        // Adjust have already received the event.
        Intrinsics.checkNotNullExpressionValue(currencyCode2, "it.currencyCode");
        analytics.trackAdjustRevenueMicros(valueMicros, currencyCode2);
    }
}
