/*
 * Handles the result of an app open ad load. Either way it clears appOpenAdmob.mIsLoadingAds,
 * notifies the optional AdsLoadCallback, passes a status word to callbackAds and sends two
 * analytics events tagged with the screen, name and custom id given at construction. On success it
 * also sets up revenue reporting for paid events and stores the ad at priority 0 in
 * appOpenAdmob.mListOpenAd, which is then re-sorted with the highest priority first.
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
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * callbackAds receives only "load_fail" or "loaded". Any (String) -> Unit fits here, including the
 * load-time tracker classes in this package.
 */
internal class FetchAdNormalCallback(
    private val appOpenAdmob: AppOpenAdmob,
    private val callbackLoadAds:AdsLoadCallback?,
    private val callbackAds: (String) -> Unit,
    private val trackingScreen:String,
    private val adsName:String,
    private val adsCustomId:Long
    ) : AppOpenAd.AppOpenAdLoadCallback(){
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // The flag is cleared first, so it is already false when the listener and callbackAds run.
        appOpenAdmob.mIsLoadingAds = false
        callbackLoadAds?.onAdsLoadFail(false)
        callbackAds.invoke("load_fail")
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
        appOpenAdmob.mIsLoadingAds = false
        callbackAds.invoke("loaded")
        // Revenue is reported once per paid event, not at load time. For example, 1,250,000
        // valueMicros becomes 1.25 in the given currency for both Adjust and the paid-impression
        // event.
        ad.setOnPaidEventListener { adValue ->
            val adjustRevenue = AdjustAdRevenue(AdjustConfig.AD_REVENUE_ADMOB)
            adjustRevenue.setRevenue(adValue.valueMicros/1_000_000.0, adValue.currencyCode)
            Adjust.trackAdRevenue(adjustRevenue)
            Analytics.tertiaryInstance.trackAdjustRevenueMicros(adValue.valueMicros, adValue.currencyCode)
            Analytics.tertiaryInstance.trackPaidAdImpression(
                appOpenAdmob.mContext.get() as Context,
                AdsName.AD_MANAGER,
                adValue.valueMicros / 1_000_000.0, adValue.currencyCode, ad.adUnitId,
                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.OPEN_AD
            )
        }
        // The ad is stored with priority 0 and the load time in milliseconds. Because
        // sortByDescending is stable, it also stays behind any earlier items of priority 0.
        appOpenAdmob.mListOpenAd.add(
            OpenAdsLoadedItem(adsCustomId,
            ad, 0,
                System.currentTimeMillis()
        ))
        // Keep the highest priority ad first
        appOpenAdmob.runCatching {
            // runCatching discards any exception thrown by the sort, so the callback and tracking
            // below still run.
            mListOpenAd.sortByDescending { it.priority }
        }
        // This runs only after the ad is in the list and sorted, so the listener can already find
        // it there.
        callbackLoadAds?.onAdsLoaded()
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
