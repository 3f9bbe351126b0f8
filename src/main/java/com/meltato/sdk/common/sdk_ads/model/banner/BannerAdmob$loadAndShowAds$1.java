/*
 * Handles the result of a banner config lookup. It picks the first enabled banner ad detail from
 * the BannerAdsDto, builds and loads an AdMob AdView for that ad unit, and places the view in the
 * container. A BannerPaidEventListener is attached for paid events, and onPaidEvent turns a paid
 * event into revenue reports for analytics and Adjust. When the DTO or its detail list is null, or
 * nothing matches, it clears the loading flag on the shared BannerAdmob. It then falls back to
 * showAds with actions that report loaded or failed, and tracks the ads as not valid.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import android.os.Bundle;
import android.view.ViewGroup;

import app.support.Analytics;
import app.support.CommonUtils2;
import app.support.ReflectiveLambda;
import app.support.Outcome;
import app.support.StringBuilders;
import app.support.UnaryFunction;
import app.support.AdBannerListener;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType;
import com.meltato.sdk.common.sdk_ads.model.dto.BannerAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.CommonAdsAction;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.ResponseInfo;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.Iterator;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class BannerAdmob$loadAndShowAds$1 extends ReflectiveLambda implements UnaryFunction {

    /**
     * weakContext goes to analytics and to the paid-event listener. hostActivity builds the
     * AdView, sizes it and is passed to the showAds fallback.
     */
    public final ShadowActivity weakContext;
    public final String trackingScreen;
    public final BannerAdmob bannerAdmob;
    public final ShadowActivity hostActivity;
    public final ViewGroup viewContainer;
    public final String screen;
    public final AdBannerListener adsListener;

    public BannerAdmob$loadAndShowAds$1(ShadowActivity act, String str, BannerAdmob bannerAd, ShadowActivity shadActivity,
                                 ViewGroup vGroup, String scr, AdBannerListener listener) {
        super(1);
        this.weakContext = act;
        this.trackingScreen = str;
        this.bannerAdmob = bannerAd;
        this.hostActivity = shadActivity;
        this.viewContainer = vGroup;
        this.screen = scr;
        this.adsListener = listener;
    }

    /**
     * Converts AdMob's micro-unit value to currency units, e.g. 2,500,000 micros becomes 2.5. It
     * reports the result as a paid impression to analytics, tagged with the ad unit id and the
     * mediation adapter class, and as an AdjustAdRevenue with source admob_sdk. Throws if adView
     * or adValue is null.
     */
    private static final void invoke$handlePaidEvent(
            ShadowActivity activity,
            AdsDetail adsNetwork,
            AdView adView,
            AdValue adValue
    ) {
        Intrinsics.checkNotNullParameter(adView, "$adView");
        Intrinsics.checkNotNullParameter(adValue, "it");

        AdjustAdRevenue adjRevenue = new AdjustAdRevenue("admob_sdk");
        adjRevenue.setRevenue(adValue.getValueMicros() / 1e6, adValue.getCurrencyCode());
        String adapterClass;
        // Either a null response info or a null adapter class name makes the adapter report as
        // unknown.
        ResponseInfo responseInfo = adView.getResponseInfo();
        Analytics.tertiaryInstance.trackPaidAdImpression(
                activity,
                AdsName.AD_MOB,
                (adValue.getValueMicros() / 1e6),
                adValue.getCurrencyCode(),
                adsNetwork.getIdAds(),
                (responseInfo != null &&
                        (adapterClass = responseInfo.getMediationAdapterClassName()) != null
                )
                        ? adapterClass
                        : "unknown",
                AdsPlatformFormatName.BANNER
        );
        Adjust.trackAdRevenue(adjRevenue);
        // Unlike the two calls above, this passes the undivided micros value.
        Analytics.tertiaryInstance.trackAdjustRevenueMicros(adValue.getValueMicros(), adValue.getCurrencyCode());
    }

    /**
     * Public static entry that delegates to the private handler with the same four arguments in
     * the same order.
     */
    public static void onPaidEvent(
            ShadowActivity activity,
            AdsDetail adsNetwork,
            AdView adView,
            AdValue adValue
    ) {
        invoke$handlePaidEvent(activity, adsNetwork, adView, adValue);
    }

    /**
     * Casts the argument to BannerAdsDto, so any other type throws ClassCastException; a null
     * argument arrives as a null DTO.
     */
    @Override
    public Object invoke(Object value) {
        invoke((BannerAdsDto) value);
        return Unit.INSTANCE;
    }

    /**
     * Selects the first AdsDetail whose ad type equals the banner type value and that is enabled;
     * later matches are ignored. Example: details [interstitial enabled, banner disabled, banner
     * enabled] select the third. A null DTO, a null detail list or no match all leave admobNetwork
     * null and take the fallback branch.
     */
    public final void invoke(BannerAdsDto adsViewModel) {
        AdsDetail admobNetwork;
        if (adsViewModel == null) {
            admobNetwork = null;
        } else {
            Iterable adsIds = adsViewModel.getAdsDetails();
            Object found = null;
            if (adsIds == null) {
                admobNetwork = null;
            } else {
                Iterator iterator = adsIds.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    boolean result;
                    // Every element is cast to AdsDetail, so a list holding another type throws
                    // here.
                    AdsDetail adsId = (AdsDetail) element;
                    if (Intrinsics.areEqual(adsId.getAdsType(),
                            AdsType.BANNER_AD.getValue()) && adsId.getEnableAds()) {
                        result = true;
                    } else {
                        result = false;
                    }
                    if (result) {
                        found = element;
                        break;
                    }
                }
                admobNetwork = (AdsDetail) found;
            }
        }
        // A non-null admobNetwork implies adsViewModel was non-null, so the isCollapseBanner call
        // below never sees a null DTO.
        if (admobNetwork != null) {
            Analytics.tertiaryInstance.trackAllAds(this.weakContext, ActionAdsName.BANNER, StatusAdsResult.START_LOAD, this.trackingScreen, ActionWithAds.LOAD_ADS, "before_load_ads_name");
            this.bannerAdmob.setMOnAdsLoading(true);
            AdView adView = new AdView(hostActivity);
            adView.setAdSize(this.bannerAdmob.getAdmobAdSize(this.hostActivity));
            adView.setAdUnitId(admobNetwork.getIdAds());
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            // Collapsible banners send the collapsible=bottom extra to the AdMob adapter; other
            // requests carry no extras.
            if (adsViewModel.isCollapseBanner()) {
                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");
                adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            adView.loadAd(adRequestBuilder.build());
            adView.setOnPaidEventListener(new BannerPaidEventListener(this.weakContext, admobNetwork, adView, 1));

            Object addResult;
            // Clearing first leaves this AdView as the container's only child. Any exception is
            // captured as a failure result instead of being thrown.
            try {
                this.viewContainer.removeAllViews();
                this.viewContainer.addView(adView);
                addResult = Unit.INSTANCE;
            } catch (Throwable throwable) {
                addResult = ResultKt
                        .createFailure(throwable);
            }

            // A failed add is not rethrown, and the ad listener below is still attached to the
            // view.
            if (Outcome.exceptionOf(addResult) != null) {
                StringBuilder thrown = StringBuilders.newBuilder("banner ");
                thrown.append(AdsName.AD_MOB.getValue());
                thrown.append(" cant add ads");
                Intrinsics.checkNotNullParameter(thrown.toString(), "message");
            }

            adView.setAdListener(new BannerAdmob$loadAndShowAds$1$4(
                    adsListener, screen, admobNetwork, trackingScreen, weakContext,
                    bannerAdmob, hostActivity, viewContainer));
        } else {
            // Fallback order: the loading flag is cleared, then showAds runs, and only afterwards
            // is the not-valid status tracked.
            this.bannerAdmob.setMOnAdsLoading(false);
            this.bannerAdmob.showAds(
                    this.hostActivity,
                    this.viewContainer,
                    this.screen,
                    false,
                    this.adsListener,
                    new CommonAdsAction(new BannerAdmob$loadAndShowAds$1$5(
                            this.adsListener, this.screen, this.trackingScreen)),
                    new CommonAdsAction(new BannerAdmob$loadAndShowAds$1$6(
                            this.adsListener, this.screen, this.trackingScreen))
            );
            Analytics.tertiaryInstance.trackAllAds(this.weakContext, ActionAdsName.BANNER, StatusAdsResult.ADS_NOT_VALID, this.trackingScreen, ActionWithAds.LOAD_ADS, "before_load_ads_name");
        }
    }
}
