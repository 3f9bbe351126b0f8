/*
 * Forwards the show-time events of an Ad Manager interstitial to analytics and to the listener
 * held by the shared InterstitialAds object. Each event is logged through
 * Analytics.tertiaryInstance: trackAllAds is keyed by trackingScreen with the SHOW_ADS action, and
 * trackAdsResult is keyed by screen. Dismissal and show failure also notify ads.iListener with
 * screen and trackingScreen. FullAdsManagerLoadCallback attaches this callback to each ad it
 * loads.
 */
package com.meltato.sdk.common.sdk_ads.model.intertial

import android.content.Context
import app.support.Analytics
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdManagerFullScreenCallback(
    private val ads: InterstitialAds,
    private val screen: String,
    private val trackingScreen: String,
    private val context: Context
) :
    FullScreenContentCallback() {

    /**
     * A click is logged only through trackAllAds. No trackAdsResult event is sent for it.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        Analytics.tertiaryInstance.trackAllAds(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.CLICKED,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MANAGER.value
        )
    }

    override fun onAdDismissedFullScreenContent() {
        // This runs before iListener.onAdDismiss, so whatever setAdsShowing(false) changes is
        // already in place when the listener reacts to the dismissal.
        ads.setAdsShowing(false)
        Analytics.tertiaryInstance.trackAllAds(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.CLOSE,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MANAGER.value
        )
        ads.iListener.onAdDismiss(
            screen,
            AdsName.AD_MANAGER.value,
            trackingScreen
        )
        Analytics.tertiaryInstance.trackAdsResult(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.CLOSE,
            AdsName.AD_MANAGER.value,
            screen
        )
    }

    /**
     * On a show failure the listener is notified first, and only then are the two SHOW_FAIL
     * analytics events sent.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        ads.iListener.onAdShowFailed(
            screen,
            AdsName.AD_MANAGER.value,
            trackingScreen
        )
        Analytics.tertiaryInstance.trackAllAds(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.SHOW_FAIL,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MANAGER.value
        )
        Analytics.tertiaryInstance.trackAdsResult(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.SHOW_FAIL,
            AdsName.AD_MANAGER.value,
            screen
        )
    }

    /**
     * Impression and showed events call trackAdsResult before trackAllAds, which is the reverse of
     * the order used for dismissal.
     */
    override fun onAdImpression() {
        Analytics.tertiaryInstance.trackAdsResult(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.IMPRESSION,
            AdsName.AD_MANAGER.value,
            screen
        )
        Analytics.tertiaryInstance.trackAllAds(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.IMPRESSION,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MANAGER.value
        )
    }

    override fun onAdShowedFullScreenContent() {
        Analytics.tertiaryInstance.trackAdsResult(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.SHOWED,
            AdsName.AD_MANAGER.value,
            screen
        )
        Analytics.tertiaryInstance.trackAllAds(
            context,
            ActionAdsName.FULL,
            StatusAdsResult.SHOWED,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MANAGER.value
        )
    }
}
