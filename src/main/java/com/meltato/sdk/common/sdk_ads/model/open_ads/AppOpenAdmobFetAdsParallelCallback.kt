/*
 * Handles the load result of one open ad in a batch loaded in parallel. Each ad in the batch gets
 * its own instance, and all instances share one counter, one status list and one fired flag. Each
 * result bumps countCallback and marks its entry in countListAds. It then decides whether the
 * batch can be reported: either every ad has answered, or an ad earlier in the list has already
 * loaded. The shared callbackIsCall flag lets only the first such decision call callbackAds and
 * callbackLoadAds, while loaded ads go into appOpenAdmob.mListOpenAd sorted by priority and paid
 * events go to Adjust and Analytics.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import android.content.Context
import app.support.AdsLoadCallback
import app.support.Analytics
import app.support.AppHelper
import app.support.BooleanHolder
import app.support.IntHolder
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsCheckLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * countCallback, countListAds and callbackIsCall are shared by all callbacks of one batch, and
 * itemAdSize is the number of ads in it. openItemAd is the ad this instance waits for, matched to
 * its countListAds entry by comparing idAds with openAdId.
 */
class AppOpenAdmobFetAdsParallelCallback(private val countCallback: IntHolder,
                                         private val countListAds: ArrayList<OpenAdsCheckLoadedItem>,
                                         private val itemAdSize: Int,
                                         private val appOpenAdmob: AppOpenAdmob,
                                         private val callbackIsCall: BooleanHolder,
                                         private val callbackAds: (String) -> Unit,
                                         private val callbackLoadAds: AdsLoadCallback?,
                                         private val trackingScreen: String,
                                         private val adsName: String,
                                         private val adsCustomId: Long,
                                         private val openItemAd: OpenAdsItemDetails,
                                         private val context: Context
) : AppOpenAd.AppOpenAdLoadCallback() {

    companion object {
        /**
         * Public entry for paid events, set as the OnPaidEventListener of each loaded ad; it only
         * forwards to onAdLoadedPaidEvent.
         */
        fun handlePaidEvent(
            context: Context,
            ad: AppOpenAd,
            adValue: AdValue,
        ) {
            onAdLoadedPaidEvent(context, ad, adValue)
        }

        private fun onAdLoadedPaidEvent(context: Context, p0: AppOpenAd, it: AdValue) {
            val revenue = AdjustAdRevenue("admob_sdk")
            // valueMicros is in millionths of the currency unit, so 1500 micros becomes 0.0015 for
            // Adjust.
            revenue.setRevenue(it.valueMicros / 1000000.0, it.currencyCode)
            Adjust.trackAdRevenue(revenue)
            // Analytics gets the raw micros value here, unlike Adjust and the paid impression
            // below, which get the divided amount.
            Analytics.tertiaryInstance.trackAdjustRevenueMicros(
                it.valueMicros, it.currencyCode
            )
            // The network is always reported as AD_MANAGER, and the mediation adapter class name
            // falls back to unknown when the response has none.
            Analytics.tertiaryInstance.trackPaidAdImpression(
                context,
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
        // Counted before any check, so a failure moves the count toward itemAdSize just as a
        // success does.
        countCallback.value++
        countListAds.firstOrNull { it.openAdId == openItemAd.idAds }?.isLoaded = true
        var checkLoad = false
        // Last answer of the batch, so the outcome comes from the whole list. Example: with three
        // ads where two failed earlier, this third failure brings the count to 3; no entry has
        // both isLoaded and isLoadedSuccess, so load_fail is reported.
        if(countCallback.value == itemAdSize) {
            // Loading is marked finished here even when an earlier success already reported the
            // batch.
            appOpenAdmob.mIsLoadingAds = false
            // Skipped when an earlier callback already reported, so the listener hears about the
            // batch once.
            if(!callbackIsCall.flag) {
                callbackIsCall.flag = true
                var firstLoadAdsIndex = -1
                // An entry with both flags set belongs to an ad that onAdLoaded already put into
                // mListOpenAd.
                for((index, value) in countListAds.withIndex()) {
                    if(value.isLoadedSuccess && value.isLoaded) {
                        firstLoadAdsIndex = index
                        break
                    }
                }
                if(firstLoadAdsIndex != -1) {
                    callbackAds("loaded")
                    callbackLoadAds?.onAdsLoaded()
                }
                else {
                    callbackAds("load_fail")
                    callbackLoadAds?.onAdsLoadFail(false)
                }
            }
        } else {
            // Report as loaded once an ad earlier in the list has loaded successfully
            val currentIndex = countListAds.indexOfFirst { it.openAdId == openItemAd.idAds }
            // Only entries before this one are scanned. If this ad has no entry, currentIndex is
            // -1 and the range is empty. Example: index 0 loaded, then index 2 fails; the scan
            // finds index 0 and reports loaded at once.
            for(index in 0 until currentIndex) {
                val item = countListAds.getOrNull(index)
                if(item != null && item.isLoaded && item.isLoadedSuccess) {
                    checkLoad = true
                    break
                }
            }
            // mIsLoadingAds is cleared even though other ads of the batch may still answer later.
            if (checkLoad) {
                appOpenAdmob.mIsLoadingAds = false
                if(!callbackIsCall.flag) {
                    callbackIsCall.flag = true
                    callbackAds("loaded")
                    callbackLoadAds?.onAdsLoaded()
                }
            }
        }
        // Every failure is tracked, whether or not it decided the batch outcome.
        Analytics.tertiaryInstance.trackAllAds(
            AppHelper.instance.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            adsCustomId
        )
        Analytics.tertiaryInstance.trackAdsResult(
            AppHelper.instance.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOAD_FAIL,
            adsName,
            trackingScreen
        )
    }

    override fun onAdLoaded(p0: AppOpenAd) {
        super.onAdLoaded(p0)
        p0.setOnPaidEventListener { adValue ->
            handlePaidEvent(context, p0, adValue)
        }
        // Added before the counting so that when onAdsLoaded fires below, the ad is already in
        // mListOpenAd. Its priority comes from openItemAd and its load time from the clock.
        appOpenAdmob.mListOpenAd.add(OpenAdsLoadedItem(adsCustomId, p0, openItemAd.priority, System.currentTimeMillis()))
        // A sort failure is swallowed and the new ad stays where it was appended.
        runCatching {
            val mListOpenAd = appOpenAdmob.mListOpenAd
            if (mListOpenAd.size > 1) {
                mListOpenAd.sortWith(AppOpenAdmobFetAdsParallelLoadedComparator())
            }
        }
        // Sets both flags on this ad's entry, which the scans in later callbacks rely on.
        countCallback.value++
        countListAds.firstOrNull { it.openAdId == openItemAd.idAds }?.let {
            it.isLoaded = true
            it.isLoadedSuccess = true
        }
        var checkLoad = false
        // On the last answer the batch counts as loaded without a scan, because this ad itself
        // succeeded.
        if(countCallback.value == itemAdSize) {
            appOpenAdmob.mIsLoadingAds = false
            if(!callbackIsCall.flag) {
                callbackIsCall.flag = true
                callbackAds("loaded")
                callbackLoadAds?.onAdsLoaded()
            }
        } else {
            // Report as loaded once an ad earlier in the list has loaded successfully
            val currentIndex = countListAds.indexOfFirst { it.openAdId == openItemAd.idAds }
            // As in the failure path, the range excludes the current entry. A success at index 0
            // that is not the last answer reports nothing here; a later callback's scan picks it
            // up.
            for(index in 0 until currentIndex) {
                val item = countListAds.getOrNull(index)
                if(item != null && item.isLoaded && item.isLoadedSuccess) {
                    checkLoad = true
                    break
                }
            }
            if (checkLoad) {
                appOpenAdmob.mIsLoadingAds = false
                if(!callbackIsCall.flag) {
                    callbackIsCall.flag = true
                    callbackAds("loaded")
                    callbackLoadAds?.onAdsLoaded()
                }
            }
        }
        // Every success is tracked, whether or not it was the one that reported the batch.
        Analytics.tertiaryInstance.trackAllAds(
            AppHelper.instance.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            adsName,
            adsCustomId
        )
        Analytics.tertiaryInstance.trackAdsResult(
            AppHelper.instance.getAppContext(),
            ActionAdsName.OPEN,
            StatusAdsResult.LOADED,
            adsName,
            trackingScreen
        )
    }
}
