/*
 * Handles the result of loading an open ad whose priority comes from openItemAd. On failure it
 * clears mIsLoadingAds, reports onAdsLoadFail(false) and sends the two LOAD_FAIL analytics events.
 * On success it sets up revenue reporting for paid events, stores the ad in
 * appOpenAdmob.mListOpenAd and sorts that list with PriorityComparator. Only then does it clear
 * the loading flag, notify the listener and send the LOADED events.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import android.content.Context
import app.support.Analytics
import app.support.AppHelper
import app.support.AdsLoadCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustConfig
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Unlike FetchAdNormalCallback, it has no status-string callback, and paid impressions use the
 * context passed in here rather than appOpenAdmob.mContext.
 */
internal class LoadAdsNextCallback(
    private val appOpenAdmob: AppOpenAdmob,
    private val listener: AdsLoadCallback?,
    private val openItemAd: OpenAdsItemDetails,
    private val trackingScreen:String,
    private val adsName:String,
    private val adsCustomId:Long,
    private val context: Context,
) :
    AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // On failure the flag is cleared before the listener hears of it, so the listener already
        // sees it as false.
        appOpenAdmob.mIsLoadingAds = false
        listener?.onAdsLoadFail(false)
        Analytics
            .tertiaryInstance.trackAllAds(AppHelper.instance.getAppContext(), ActionAdsName.OPEN,
                StatusAdsResult.LOAD_FAIL,
                trackingScreen, ActionWithAds.LOAD_ADS, adsName, adsCustomId)
        Analytics.tertiaryInstance.trackAdsResult(
            AppHelper.instance.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            adsName,
            trackingScreen
        )
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        // For example, a paid event of 2,500,000 micros is reported as 2.5 in the event's
        // currency, both to Adjust and as a paid impression.
        ad.setOnPaidEventListener { adValue ->
            // Convert micros to float value.
            val adjustRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
            adjustRevenue.setRevenue(adValue.valueMicros/1_000_000.0, adValue.currencyCode)
            Adjust.trackAdRevenue(adjustRevenue)
            Analytics.tertiaryInstance.trackAdjustRevenueMicros(adValue.valueMicros, adValue.currencyCode)
            Analytics.tertiaryInstance.trackPaidAdImpression(
                context,
                AdsName.AD_MANAGER,
                adValue.valueMicros / 1_000_000.0,
                adValue.currencyCode,
                ad.adUnitId,
                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.OPEN_AD
            )
        }
        // The stored item keeps openItemAd's priority and the current time in milliseconds.
        appOpenAdmob.mListOpenAd.add(OpenAdsLoadedItem(adsCustomId, ad, openItemAd.priority, System.currentTimeMillis()))
        // Keep the highest priority ad first
        appOpenAdmob.runCatching {
            // A single item is already in order, so the sort is skipped. runCatching drops any
            // exception the sort throws, so the steps below still run.
            if (mListOpenAd.size > 1) {
                // sortWith is stable, so a newer ad of equal priority stays behind older ones. For
                // example, priorities [3, 1] plus a new 3 become [3, 3(new), 1].
                mListOpenAd.sortWith(PriorityComparator<OpenAdsLoadedItem<AppOpenAd>>())
            }
        }
        // On success the flag is cleared only after the ad is stored and sorted, just before the
        // listener is notified.
        appOpenAdmob.mIsLoadingAds = false
        listener?.onAdsLoaded()
        Analytics
            .tertiaryInstance.trackAllAds(AppHelper.instance.getAppContext(), ActionAdsName.OPEN,
                StatusAdsResult.LOADED,
                trackingScreen, ActionWithAds.LOAD_ADS, adsName, adsCustomId)
        Analytics.tertiaryInstance.trackAdsResult(
            AppHelper.instance.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            adsName,
            trackingScreen
        )
    }
}
