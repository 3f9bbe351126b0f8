/*
 * Handles the show lifecycle of one loaded Admob app-open ad and reports it back to the
 * AppOpenAdmob that owns it. Each event is logged through Analytics with the ad's id, the screen
 * and the network name. The showed, dismissed and failed events also update
 * appOpenAdmob.isShowingAd and notify both the wrapper's stored show callback and the listener
 * passed in. Dismissal and failure remove this ad from mListOpenAd, and dismissal also starts
 * loading a replacement.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.support.Analytics
import app.support.BooleanHolder
import app.support.Marker7
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsLoadedItem
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.tencent.shadow.core.runtime.ShadowActivity

/**
 * hasShowAds is a holder shared with the caller. Impression, showed, dismissed and failed all set
 * it to true; click does not.
 */
class AppOpenFullScreenCallback(
    private val hasShowAds: BooleanHolder,
    private val shadowActivity: ShadowActivity,
    private val trackingScreen: String,
    private val adsName: String,
    private val appOpenAd: OpenAdsLoadedItem<AppOpenAd>,
    private val appOpenAdmob: AppOpenAdmob,
    private val showAdsListener: Marker7?
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        Analytics.tertiaryInstance.trackAllAds(
            shadowActivity,
            ActionAdsName.OPEN,
            StatusAdsResult.CLICKED,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName,
            appOpenAd.adsId
        )
    }

    override fun onAdDismissedFullScreenContent() {
        hasShowAds.flag = true
        Analytics.tertiaryInstance.trackAllAds(
            shadowActivity,
            ActionAdsName.OPEN,
            StatusAdsResult.CLOSE,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName,
            appOpenAd.adsId
        )
        Analytics.tertiaryInstance.trackAdsResult(
            shadowActivity,
            ActionAdsName.OPEN,
            StatusAdsResult.CLOSE,
            adsName,
            trackingScreen
        )
        // Any exception from the removal is swallowed, so the state reset and the reload below
        // still run.
        runCatching {
            appOpenAdmob.mListOpenAd.remove(appOpenAd)
        }
        // Cleared before the reload, so the wrapper no longer reports an ad on screen.
        appOpenAdmob.isShowingAd = false
        appOpenAdmob.mShowAdsCallback?.clearAdCallbacks()
        showAdsListener?.clearAdCallbacks()

        // Preload the next ad once the current one is closed
        appOpenAdmob.loadInAppAds(appOpenAdmob.mAdsId, true, trackingScreen)
    }

    /**
     * Unlike dismissal, a failure starts no reload and calls clearAdActions rather than
     * clearAdCallbacks.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        hasShowAds.flag = true
        appOpenAdmob.isShowingAd = false
        Analytics.tertiaryInstance.trackAllAds(
            shadowActivity,
            ActionAdsName.OPEN,
            StatusAdsResult.SHOW_FAIL,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName,
            appOpenAd.adsId
        )
        Analytics.tertiaryInstance.trackAdsResult(
            shadowActivity,
            ActionAdsName.OPEN,
            StatusAdsResult.SHOW_FAIL,
            adsName,
            trackingScreen
        )
        appOpenAdmob.mShowAdsCallback?.clearAdActions()
        showAdsListener?.clearAdActions()
        runCatching {
            appOpenAdmob.mListOpenAd.remove(appOpenAd)
        }
    }

    /**
     * An impression is logged only through trackAllAds, not through trackAdsResult.
     */
    override fun onAdImpression() {
        hasShowAds.flag = true
        super.onAdImpression()
        Analytics.tertiaryInstance.trackAllAds(
            shadowActivity,
            ActionAdsName.OPEN,
            StatusAdsResult.IMPRESSION,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName,
            appOpenAd.adsId
        )
    }

    override fun onAdShowedFullScreenContent() {
        hasShowAds.flag = true
        // Stays true until dismissal or failure resets it, which is what
        // AppOpenController.isShowingAd reads.
        appOpenAdmob.isShowingAd = true
        appOpenAdmob.mShowAdsCallback?.clearState()
        showAdsListener?.clearState()

        Analytics.tertiaryInstance.trackAllAds(
            shadowActivity,
            ActionAdsName.OPEN,
            StatusAdsResult.SHOWED,
            trackingScreen,
            ActionWithAds.SHOW_ADS,
            adsName,
            appOpenAd.adsId
        )
        Analytics.tertiaryInstance.trackAdsResult(
            shadowActivity,
            ActionAdsName.OPEN,
            StatusAdsResult.SHOWED,
            adsName,
            trackingScreen
        )
    }
}
