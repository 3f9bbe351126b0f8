/*
 * Handles the result of loading an AdMob interstitial. It stores or clears the ad in
 * ads.objectLoadAdmob, resets mIsFullADsLoading, logs the outcome and notifies ads.iListener. On
 * success it attaches a paid-event listener that reports revenue through handlePaidEvent to both
 * Adjust and Analytics. The context parameter is used for trackAdsResult, while activity is used
 * for trackAllAds and for revenue reporting.
 */
package com.meltato.sdk.common.sdk_ads.model.intertial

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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tencent.shadow.core.runtime.ShadowActivity

class FullAdmobLoadCallback(
    private val ads: InterstitialAds,
    private val screen: String,
    private val context: ShadowActivity,
    private val activity: ShadowActivity,
    private val trackingScreen: String
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Analytics.tertiaryInstance.trackAdsResult(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.LOAD_FAIL,
            AdsName.AD_MOB.value,
            screen
        )
        Analytics.tertiaryInstance.trackAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.LOAD_FAIL,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MOB.value
        )
        // The flag is cleared before onAdFailed runs, so it already reads false inside the
        // listener.
        ads.mIsFullADsLoading = false
        ads.iListener.onAdFailed(
            screen,
            AdsName.AD_MOB.value,
            trackingScreen
        )
        // The ad is cleared only after the listener returns, so during onAdFailed it still holds
        // whatever ad was stored earlier.
        ads.objectLoadAdmob = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        // The ad is stored before anything else, so the paid-event listener below attaches to it
        // and it is already set when iListener.onAdLoaded fires.
        ads.objectLoadAdmob = interstitialAd
        ads.objectLoadAdmob?.onPaidEventListener = OnPaidEventListener { adValue ->
            handlePaidEvent(
                activity, interstitialAd, adValue
            )
        }
        Analytics.tertiaryInstance.trackAdsResult(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.LOADED,
            AdsName.AD_MOB.value,
            screen
        )
        Analytics.tertiaryInstance.trackAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MOB.value
        )

        ads.mIsFullADsLoading = false
        ads.iListener.onAdLoaded(
            screen,
            AdsName.AD_MOB.value,
            trackingScreen
        )
    }

    companion object {
        /**
         * Because the divisor is converted to Double, the division is floating-point. For example,
         * valueMicros 1_250_000 becomes 1.25 in currencyCode rather than 1. That amount goes both
         * to Adjust through AdjustAdRevenue and to trackPaidAdImpression, while the raw micros go
         * to trackAdjustRevenueMicros.
         */
        fun handlePaidEvent(
            context: ShadowActivity,
            interstitialAd: InterstitialAd,
            adValue: AdValue
        ) {
            val adRevenue = AdjustAdRevenue("admob_sdk")

            /* Call setRevenue on the AdjustAdRevenue instance,
            passing the amount as a double and currency as a String. */
            adRevenue.setRevenue(adValue.valueMicros / 1_000_000.toDouble(), adValue.currencyCode)

            // When the response reports no mediation adapter class name, "unknown" is sent
            // instead.
            Analytics.tertiaryInstance.trackPaidAdImpression(
                context,
                AdsName.AD_MOB,
                adValue.valueMicros / 1_000_000.toDouble(),
                adValue.currencyCode,
                interstitialAd.adUnitId,
                interstitialAd.responseInfo.mediationAdapterClassName
                    ?: "unknown",
                AdsPlatformFormatName.INTERSTITIAL
            )

            // This is sent only after setRevenue, so the Adjust event carries the converted amount
            // and currency.
            Adjust.trackAdRevenue(adRevenue)
            Analytics.tertiaryInstance.trackAdjustRevenueMicros(
                adValue.valueMicros,
                adValue.currencyCode
            )
        }
    }
}
