/*
 * Each ironSource impression with non-null data becomes several events: an Adjust ad-revenue
 * record, then, on the analytics instance, a USD revenue event, a paid-impression event, an
 * impression log, and an ads-result event chosen by ad unit. The ad unit string picks the ad
 * format and is compared ignoring case.
 */
package app.support;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends each ironSource impression's revenue to Adjust and to Analytics.tertiaryInstance.
 */
public final class ImpressionRevenueListener implements ImpressionDataListener {
    public final Context context;

    public ImpressionRevenueListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onImpressionSuccess(ImpressionData impressionData) {
        Context context = this.context;
        // Kotlin null check on the stored context, which throws NullPointerException before any
        // event is sent.
        Intrinsics.checkNotNullParameter(context, "$context");
        // Null impression data sends nothing.
        if (impressionData != null) {
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("ironsource_sdk");
            // Revenue is always reported in USD, whatever the impression.
            adjustAdRevenue.setRevenue(impressionData.getRevenue(), "USD");
            adjustAdRevenue.setAdRevenueNetwork(impressionData.getAdNetwork());
            adjustAdRevenue.setAdRevenueUnit(impressionData.getAdUnit());
            adjustAdRevenue.setAdRevenuePlacement(impressionData.getPlacement());
            Adjust.trackAdRevenue(adjustAdRevenue);
            Analytics tertiaryInstance = Analytics.tertiaryInstance;
            Number revenue = impressionData.getRevenue();
            // Throws NullPointerException when the impression has no revenue; this check comes
            // after the Adjust call above.
            Intrinsics.checkNotNullExpressionValue(revenue, "impressionData.revenue");
            tertiaryInstance.trackAdjustRevenue(revenue.doubleValue(), "USD");
            AdsName adsPlatformName = AdsName.AD_IRON;
            Number revenue2 = impressionData.getRevenue();
            Intrinsics.checkNotNullExpressionValue(revenue2, "impressionData.revenue");
            // Format mapping: "banner" gives BANNER, "interstitial" gives INTERSTITIAL and any
            // other unit gives REWARDED_VIDEO, so "Interstitial" maps to INTERSTITIAL.
            tertiaryInstance.trackPaidAdImpression(context, adsPlatformName, revenue2.doubleValue(), "USD", impressionData.getAdUnit(), impressionData.getAdNetwork(), StringsKt.equals(impressionData.getAdUnit(), "banner", true) ? AdsPlatformFormatName.BANNER : StringsKt.equals(impressionData.getAdUnit(), "interstitial", true) ? AdsPlatformFormatName.INTERSTITIAL : AdsPlatformFormatName.REWARDED_VIDEO);
            String adNetwork = impressionData.getAdNetwork();
            String adUnit = impressionData.getAdUnit();
            String instanceName = impressionData.getInstanceName();
            Double revenue3 = impressionData.getRevenue();
            // All four values must be non-null, or a NullPointerException stops the method before
            // the impression log and the ads-result events.
            Intrinsics.checkNotNullExpressionValue(instanceName, "instanceName");
            Intrinsics.checkNotNullExpressionValue(adUnit, "adUnit");
            Intrinsics.checkNotNullExpressionValue(adNetwork, "adNetwork");
            Intrinsics.checkNotNullExpressionValue(revenue3, "revenue");
            tertiaryInstance.logAdImpression(context, "ironSource", instanceName, adUnit, adNetwork, revenue3);
            // The same case-insensitive test picks the result event; only interstitials also get a
            // trackAllAds SHOW_ADS event, and they pass "unknown" as the last argument where
            // banners pass "ads_banner".
            if (StringsKt.equals(impressionData.getAdUnit(), "banner", true)) {
                tertiaryInstance.trackAdsResult(context, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_IRON.getValue(), "ads_banner");
            } else if (StringsKt.equals(impressionData.getAdUnit(), "interstitial", true)) {
                ActionAdsName actionAdsName = ActionAdsName.FULL;
                StatusAdsResult statusAdsResult = StatusAdsResult.IMPRESSION;
                AdsName adsName = AdsName.AD_IRON;
                tertiaryInstance.trackAdsResult(context, actionAdsName, statusAdsResult, adsName.getValue(), "unknown");
                tertiaryInstance.trackAllAds(context, actionAdsName, statusAdsResult, "unknown", ActionWithAds.SHOW_ADS, adsName.getValue());
            } else {
                // Any unit other than banner or interstitial is counted as REWARDED.
                tertiaryInstance.trackAdsResult(context, ActionAdsName.REWARDED, StatusAdsResult.IMPRESSION, AdsName.AD_IRON.getValue(), "unknown");
            }
        }
    }
}
