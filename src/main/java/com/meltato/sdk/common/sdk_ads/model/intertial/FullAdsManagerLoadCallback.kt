/*
 * Handles Ad Manager interstitial load results. It stores the ad in ads.mAdManagerInterstitialAd
 * or clears it on failure, resets mIsFullADsLoading, sends both analytics events and notifies
 * ads.iListener. After a successful load it attaches a paid-event listener and an
 * AdManagerFullScreenCallback, so show-time events for this ad pass through that class with the
 * same screen and trackingScreen. A single Context is used for every analytics call and for
 * revenue reporting.
 */
package com.meltato.sdk.common.sdk_ads.model.intertial

import android.content.Context
import app.support.Analytics
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class FullAdsManagerLoadCallback(
    private val ads: InterstitialAds,
    private val context: Context,
    private val screen: String,
    private val trackingScreen: String
) : AdManagerInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // The stored ad is cleared before analytics and the listener run, so onAdFailed already
        // sees it as null.
        ads.mAdManagerInterstitialAd = null
        Analytics.tertiaryInstance.trackAdsResult(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.LOAD_FAIL,
            AdsName.AD_MANAGER.value,
            screen
        )
        Analytics.tertiaryInstance.trackAllAds(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.LOAD_FAIL,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MANAGER.value
        )
        ads.mIsFullADsLoading = false
        ads.iListener.onAdFailed(
            screen,
            AdsName.AD_MANAGER.value,
            trackingScreen
        )
    }

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        // The ad is stored first, so it is already available when iListener.onAdLoaded runs.
        ads.mAdManagerInterstitialAd = interstitialAd
        Analytics.tertiaryInstance.trackAdsResult(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.LOADED,
            AdsName.AD_MANAGER.value,
            screen
        )
        Analytics.tertiaryInstance.trackAllAds(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MANAGER.value
        )
        ads.mIsFullADsLoading = false
        ads.iListener.onAdLoaded(
            screen,
            AdsName.AD_MANAGER.value,
            trackingScreen
        )

        // This runs after iListener.onAdLoaded has returned. The safe call reads
        // ads.mAdManagerInterstitialAd again, so if the listener replaced or cleared it, these
        // assignments go to the new value or are skipped.
        ads.mAdManagerInterstitialAd?.onPaidEventListener = OnPaidEventListener { adValue ->
            handlePaidEvent(
                context, interstitialAd, adValue
            )
        }

        // From here on, dismissal, show failure, impression, showed and click events for this ad
        // are reported by AdManagerFullScreenCallback.
        ads.mAdManagerInterstitialAd?.fullScreenContentCallback =
            AdManagerFullScreenCallback(ads, screen, trackingScreen, context)
    }

    companion object {
        /**
         * Uses the same micros-to-units conversion as the AdMob path, so 500_000 micros becomes
         * 0.5. It tags trackPaidAdImpression with AdsName.AD_MANAGER, while the Adjust source
         * string stays "admob_sdk". When no adapter class name is reported, "unknown" is sent.
         */
        fun handlePaidEvent(
            context: Context,
            interstitialAd: AdManagerInterstitialAd,
            adValue: AdValue
        ) {
            val adRevenue = AdjustAdRevenue("admob_sdk")

            /* Call setRevenue on the AdjustAdRevenue instance,
            passing the amount as a double and currency as a String. */
            adRevenue.setRevenue(adValue.valueMicros / 1_000_000.toDouble(), adValue.currencyCode)

            Analytics.tertiaryInstance.trackPaidAdImpression(
                context,
                AdsName.AD_MANAGER,
                adValue.valueMicros / 1_000_000.toDouble(),
                adValue.currencyCode,
                interstitialAd.adUnitId,
                interstitialAd.responseInfo.mediationAdapterClassName
                    ?: "unknown",
                AdsPlatformFormatName.INTERSTITIAL
            )

            Adjust.trackAdRevenue(adRevenue)
            Analytics.tertiaryInstance.trackAdjustRevenueMicros(
                adValue.valueMicros,
                adValue.currencyCode
            )
        }
    }
}
