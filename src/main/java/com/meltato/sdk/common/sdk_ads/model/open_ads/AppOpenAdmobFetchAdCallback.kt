/*
 * Handles the result of a single open ad load and reports through appOpenAdmob.mLoadCallback
 * rather than a per-batch listener. Both outcomes clear appOpenAdmob.mIsLoadingAds and send LOADED
 * or LOAD_FAIL tracking events. A loaded ad gets a paid-event listener that forwards revenue to
 * Adjust and Analytics. It is added to mListOpenAd with priority 0 before the listener is told.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.support.Analytics
import app.support.AppHelper
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * adsCustomId is stored with the loaded ad and sent in tracking, while adsName and trackingScreen
 * only label the tracking events.
 */
class AppOpenAdmobFetchAdCallback(private val appOpenAdmob: AppOpenAdmob,
                            private val adsName: String,
                            private val trackingScreen: String,
                            private val adsCustomId: Long
) : AppOpenAd.AppOpenAdLoadCallback() {

    companion object {
        fun handlePaidEvent(admob: AppOpenAdmob,
                            ad: AppOpenAd,
                            adValue: AdValue,
        ) {
            onAdLoadedPaidEvent(admob, ad, adValue)
        }

        /**
         * Reports revenue the same way as the parallel callback, but takes the context from
         * appOpenAdmob.mContext.get() instead of a passed-in one.
         */
        private fun onAdLoadedPaidEvent(appOpenAdmob: AppOpenAdmob, p0: AppOpenAd, it: AdValue) {
            val revenue = AdjustAdRevenue("admob_sdk")
            // Micros are divided by a million, so 2000000 micros gives 2.0 in the ad's currency.
            revenue.setRevenue(it.valueMicros / 1000000.0, it.currencyCode)
            Adjust.trackAdRevenue(revenue)
            Analytics.tertiaryInstance.trackAdjustRevenueMicros(
                it.valueMicros, it.currencyCode
            )
            Analytics.tertiaryInstance.trackPaidAdImpression(
                appOpenAdmob.mContext.get(),
                AdsName.AD_MANAGER,
                it.valueMicros / 1000000.0,
                it.currencyCode,
                adUnitId = p0.adUnitId,
                p0.responseInfo.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.OPEN_AD
            )
        }
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        // Cleared before the listener runs, so the listener already sees loading as finished.
        appOpenAdmob.mIsLoadingAds = false
        // Passes false to onAdsLoadFail, as the parallel path does.
        appOpenAdmob.mLoadCallback?.onAdsLoadFail(false)
        Analytics.tertiaryInstance.trackAdsResult(
            AppHelper.instance.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            adsName,
            trackingScreen
        )
        Analytics.tertiaryInstance.trackAllAds(
            AppHelper.instance.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            adsCustomId
        )
    }

    override fun onAdLoaded(p0: AppOpenAd) {
        super.onAdLoaded(p0)
        appOpenAdmob.mIsLoadingAds = false
        p0.setOnPaidEventListener { adValue ->
            handlePaidEvent(appOpenAdmob, p0, adValue)
        }
        // Priority is fixed at 0. Because sortWith is stable, ads added here keep their insertion
        // order among themselves, while entries with a higher priority move ahead of them.
        appOpenAdmob.mListOpenAd.add(OpenAdsLoadedItem(adsCustomId, p0, 0, System.currentTimeMillis()))
        // A sort failure is ignored and the ad stays where it was appended.
        runCatching {
            val mListOpenAd = appOpenAdmob.mListOpenAd
            if (mListOpenAd.size > 1) {
                mListOpenAd.sortWith(AppOpenAdmobFetchAdLoadedComparator())
            }
        }
        // Called after the add, so the listener finds the new ad in mListOpenAd.
        appOpenAdmob.mLoadCallback?.onAdsLoaded()
        Analytics.tertiaryInstance.trackAdsResult(
            AppHelper.instance.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            adsName,
            trackingScreen,
        )
        // Both tracking calls run for every successful load, after the listener has been told.
        Analytics.tertiaryInstance.trackAllAds(
            AppHelper.instance.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            adsCustomId
        )
    }
}
