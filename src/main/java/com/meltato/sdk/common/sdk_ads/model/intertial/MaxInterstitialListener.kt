/*
 * Receives AppLovin MAX interstitial callbacks and mirrors each one into analytics, the shared
 * InterstitialAds state and ads.iListener. Load events are reported under the constructor's param
 * and trackingScreen. Click, display, hide and display-failure events take their analytics screen
 * names from ads.mCurrentShowScreen, using the first element for trackAdsResult and the second for
 * trackAllAds. Load results update maxInterstitialAd, retryAttempt and mIsFullADsLoading, while
 * display events call setAdsShowing. Listener calls always pass param and trackingScreen.
 */
package com.meltato.sdk.common.sdk_ads.model.intertial

import app.support.Analytics
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.tencent.shadow.core.runtime.ShadowActivity

class MaxInterstitialListener(
    private val activity: ShadowActivity,
    private val param: String,
    private val ads: InterstitialAds,
    private val trackingScreen: String
) : MaxAdListener {
    /**
     * Both elements of ads.mCurrentShowScreen must be Strings when a show-side event arrives,
     * because the casts fail otherwise.
     */
    override fun onAdClicked(ad: MaxAd) {
        Analytics.tertiaryInstance.trackAdsResult(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.CLICKED,
            AdsName.AD_MAX.value,
            (ads.mCurrentShowScreen.first as String)
        )
        Analytics.tertiaryInstance.trackAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.CLICKED,
            (ads.mCurrentShowScreen.second as String),
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MAX.value
        )
    }

    /**
     * Analytics uses the screens from mCurrentShowScreen, but the listener receives param and
     * trackingScreen, so the two can name different screens. Calling setAdsShowing(false) before
     * the listener means its effect is already in place during onAdShowFailed.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        Analytics.tertiaryInstance.trackAdsResult(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.SHOW_FAIL,
            AdsName.AD_MAX.value,
            (ads.mCurrentShowScreen.first as String)
        )
        Analytics.tertiaryInstance.trackAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.SHOW_FAIL,
            (ads.mCurrentShowScreen.second as String),
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MAX.value
        )
        ads.setAdsShowing(false)
        ads.iListener.onAdShowFailed(
            param, AdsName.AD_MAX.value,
            trackingScreen
        )
    }

    override fun onAdDisplayed(ad: MaxAd) {
        Analytics.tertiaryInstance.trackAdsResult(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.SHOWED,
            AdsName.AD_MAX.value,
            (ads.mCurrentShowScreen.first as String)
        )
        // Within the code shown, this is the only place that calls setAdsShowing(true). It sits
        // between the two SHOWED analytics calls.
        ads.setAdsShowing(true)
        Analytics.tertiaryInstance.trackAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.SHOWED,
            (ads.mCurrentShowScreen.second as String),
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MAX.value
        )
    }

    override fun onAdHidden(ad: MaxAd) {
        Analytics.tertiaryInstance.trackAdsResult(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.CLOSE,
            AdsName.AD_MAX.value,
            (ads.mCurrentShowScreen.first as String)
        )
        Analytics.tertiaryInstance.trackAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.CLOSE,
            (ads.mCurrentShowScreen.second as String),
            ActionWithAds.SHOW_ADS,
            AdsName.AD_MAX.value
        )
        // The showing state is reset only after both CLOSE events are logged, and before the
        // listener runs.
        ads.setAdsShowing(false)
        ads.iListener.onAdDismiss(
            param,
            AdsName.AD_MAX.value,
            trackingScreen
        )
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        Analytics.tertiaryInstance.trackAdsResult(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.LOAD_FAIL,
            AdsName.AD_MAX.value,
            param
        )
        Analytics.tertiaryInstance.trackAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.LOAD_FAIL,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MAX.value
        )
        // The failed ad reference is dropped, and retryAttempt grows by one for each consecutive
        // failure. For example, three failures in a row leave it at 3 until onAdLoaded resets it
        // to 0.
        ads.maxInterstitialAd = null
        ads.retryAttempt++
        ads.setAdsShowing(false)
        ads.mIsFullADsLoading = false
        ads.iListener.onAdFailed(
            param,
            AdsName.AD_MAX.value,
            trackingScreen
        )
    }

    override fun onAdLoaded(ad: MaxAd) {
        Analytics.tertiaryInstance.trackAdsResult(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.LOADED,
            AdsName.AD_MAX.value,
            param
        )
        // A successful load resets the failure count. The loading flag is cleared before the
        // listener runs.
        ads.retryAttempt = 0
        ads.mIsFullADsLoading = false
        ads.iListener.onAdLoaded(
            param,
            AdsName.AD_MAX.value,
            trackingScreen
        )
        // Unlike the other load callbacks, this trackAllAds LOADED event is sent after the
        // listener has been notified.
        Analytics.tertiaryInstance.trackAllAds(
            activity,
            ActionAdsName.FULL,
            StatusAdsResult.LOADED,
            trackingScreen,
            ActionWithAds.LOAD_ADS,
            AdsName.AD_MAX.value
        )
    }
}
