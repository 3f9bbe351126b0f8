/*
 * Loads and shows rewarded ads for one app-wide instance across several networks: Google rewarded
 * and rewarded interstitial units through AdMob or Ad Manager requests, IronSource rewarded video,
 * and AppLovin MAX. loadRewardAds takes the first IN_APP entry of a config list, checks network
 * state and the remove-ads and purchase preferences, and hands off to a private loader chosen by
 * network name and ad type. Failed primary loads and unknown names fall through to
 * loadBackupRewardAds, which loads one AdMob or Ad Manager unit from AdsManager config. Each
 * loader keeps the loaded ad in a field, reports outcomes to the AdEventListener and Analytics,
 * and the Google and MAX loaders also send paid revenue to Adjust. showRewardedAds later shows
 * whichever held ad comes first in a fixed order, so a load has to succeed before a show can.
 */
package com.meltato.sdk.common.sdk_ads.model.rewarded

import android.util.Log
import android.widget.Toast
import app.support.AdsManager
import app.support.AdEventListener
import app.support.ActivityGate
import app.support.Analytics
import app.support.SharedPrefsManager
import app.support.UnaryFunction
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.dto.RewardedAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.tencent.shadow.core.runtime.ShadowActivity
import java.lang.ref.WeakReference

/**
 * The listener is held for the life of the object and receives every load, dismiss and
 * show-failure event from all networks; backup loads reach it through mBackupLoadAdListener, which
 * rewrites the screen and network name first.
 */
class RewardedAdsControl(private var adsLoadListener: AdEventListener) {
    companion object {
        private var instance: RewardedAdsControl? = null

        @Synchronized
        fun getInstance(
            adsLoadListener: AdEventListener,
        ): RewardedAdsControl {
            if (instance == null) {
                instance = RewardedAdsControl(adsLoadListener)
            }
            return instance!!
        }

        private const val LOG_TAG = "RewardedManager"
    }

    /**
     * Single slot for a Google rewarded ad, shared by the AdMob and Ad Manager loaders. A non-null
     * value makes both loaders report loaded without a new request, and it is set back to null
     * only when a load fails or the ad's full-screen content is dismissed.
     */
    private var mRewardedAd: RewardedAd? = null
    /**
     * Slot for a Google rewarded interstitial ad, filled by both interstitial loaders and set to
     * null on dismissal or a failed load; showRewardedAds tries it only when mRewardedAd is null.
     */
    private var mRewardedInterstitialAd: RewardedInterstitialAd? = null
    /**
     * MAX rewarded ad object, which stays in place after it is shown; loadRewardedMaxAds reuses it
     * only while isReady is true and otherwise reassigns it from MaxRewardedAd.getInstance for the
     * given id.
     */
    private var mRewardedMaxAd: MaxRewardedAd? = null

    /**
     * Invoked with the Google reward item when the user earns the reward from a shown mRewardedAd
     * or mRewardedInterstitialAd; while it is null the reward is dropped.
     */
    var onRewardedListener: UnaryFunction? = null

    /**
     * Invoked with the MaxReward from onUserRewarded of the MAX listener installed in
     * loadRewardedMaxAds.
     */
    var onRewardedMaxListener: UnaryFunction? = null

    /**
     * Invoked with the IronSource Placement, which may be null, when IronSource reports the
     * reward.
     */
    var onPlacementListener: UnaryFunction? = null

    /**
     * Relay listener written by loadBackupRewardAds just before it starts a backup load; loaders
     * called with isBackUp = true report load success and failure here instead of to
     * adsLoadListener. It is never reset, so the last relay stays until the next backup load
     * replaces it.
     */
    private var mBackupLoadAdListener: AdEventListener? = null


    /**
     * True when either Google slot holds an ad or IronSource says a rewarded video is ready;
     * loadRewardAds and loadBackupRewardAds use it to skip loading and report loaded at once.
     */
    private fun isRewardAdExist(): Boolean {
        return (mRewardedAd != null || mRewardedInterstitialAd != null || IronSource.isRewardedVideoAvailable()
                )

    }

    /**
     * Requests a Google rewarded ad with an Ad Manager request and stores it in mRewardedAd.
     * isBackUp picks where load outcomes go: true sends them to mBackupLoadAdListener and stops on
     * failure, false sends success to adsLoadListener and chains failure into loadBackupRewardAds.
     * Because the backup path never calls loadBackupRewardAds again, at most one fallback runs per
     * primary failure.
     */
    private fun loadRewardAdsManager(
        activity: ShadowActivity?,
        param: String,
        idAds: String,
        isBackUp: Boolean = false,
        trackingScreen: String = param
    ) {
        // A null activity can't load, so the failure is reported right away and no fallback is
        // tried, even on the primary path.
        if (activity == null) {
            if (isBackUp) {
                mBackupLoadAdListener?.onAdFailed(param, AdsName.AD_MANAGER.value, trackingScreen)
            } else {
                adsLoadListener.onAdFailed(param, AdsName.AD_MANAGER.value, trackingScreen)
            }
            return
        } else {
            // mRewardedAd is shared with loadRewardAdsMod, so an ad loaded by either network
            // short-circuits here and is reported under AD_MANAGER.
            if (mRewardedAd != null) {
                if (isBackUp) {
                    mBackupLoadAdListener?.onAdLoaded(param, AdsName.AD_MANAGER.value, trackingScreen)
                } else {
                    adsLoadListener.onAdLoaded(param, AdsName.AD_MANAGER.value, trackingScreen)
                }
                return
            }
        }
        // The AdManagerAdRequest is what sets this loader apart from loadRewardAdsMod, which uses
        // a plain AdRequest with the same callbacks.
        val adRequest = AdManagerAdRequest.Builder().build()
        RewardedAd.load(
            activity,
            idAds,
            adRequest,
            object : RewardedAdLoadCallback() {
                // Failure reaches adsLoadListener only indirectly on the primary path:
                // loadBackupRewardAds reports the final result once its own load finishes.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mRewardedAd = null
                    if (isBackUp) {
                        mBackupLoadAdListener?.onAdFailed(
                            param,
                            AdsName.AD_MANAGER.value,
                            trackingScreen
                        )
                    } else {
                        // activity is smart-cast to non-null here because the parameter was
                        // checked above and a parameter can't be reassigned.
                        loadBackupRewardAds(activity, param)
                    }
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity, ActionAdsName.REWARDED, StatusAdsResult.LOAD_FAIL, AdsName.AD_MANAGER.value, param
                    )
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity,
                        ActionAdsName.REWARDED,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MANAGER.value,
                        param
                    )
                    // The slot is filled and both callbacks are attached before the listener hears
                    // onAdLoaded below, so a show started from that callback finds a fully wired
                    // ad.
                    mRewardedAd = rewardedAd
                    mRewardedAd?.onPaidEventListener =
                        OnPaidEventListener { adValue: AdValue ->
                            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                            // Paid events arrive in micros: 1,250,000 micros becomes 1.25 in the
                            // reported currency for Adjust and the impression event, while
                            // trackAdjustRevenueMicros gets the raw micros. The impression is
                            // tagged AD_MOB and REWARDED_VIDEO, and a null mediation adapter name
                            // becomes unknown.
                            adjustAdRevenue.setRevenue(
                                adValue.valueMicros / 1000000.0,
                                adValue.currencyCode
                            )
                            Adjust.trackAdRevenue(adjustAdRevenue)
                            Analytics.tertiaryInstance.trackAdjustRevenueMicros(
                                adValue.valueMicros, adValue.currencyCode
                            )
                            Analytics.tertiaryInstance.trackPaidAdImpression(
                                activity,
                                AdsName.AD_MOB,
                                adValue.valueMicros / 1000000.0,
                                adValue.currencyCode,
                                rewardedAd.adUnitId,
                                rewardedAd.responseInfo.mediationAdapterClassName ?: "unknown",
                                AdsPlatformFormatName.REWARDED_VIDEO
                            )
                        }

                    mRewardedAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Clearing on dismissal is what lets the next load request a fresh
                                // ad; without it the early return above would report the spent ad
                                // as loaded. Dismissal always goes to adsLoadListener with this
                                // network's name, even for backup loads.
                                mRewardedAd = null
                                adsLoadListener.onAdDismiss(
                                    param,
                                    AdsName.AD_MANAGER.value,
                                    trackingScreen
                                )
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity, ActionAdsName.REWARDED, StatusAdsResult.CLOSE, AdsName.AD_MANAGER.value, param
                                )
                            }

                            // A failed show leaves mRewardedAd set, so the next load call reports
                            // loaded with the same ad object. The listener gets param as both the
                            // screen and the tracking screen.
                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity, ActionAdsName.REWARDED, StatusAdsResult.SHOW_FAIL, AdsName.AD_MANAGER.value, param
                                )
                                adsLoadListener.onAdShowFailed(
                                    param,
                                    AdsName.AD_MANAGER.value,
                                    param
                                )
                            }

                            override fun onAdShowedFullScreenContent() {
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity, ActionAdsName.REWARDED, StatusAdsResult.SHOWED, AdsName.AD_MANAGER.value, param
                                )
                            }
                        }
                    // Only load outcomes are routed by isBackUp; dismissal and show failure above
                    // always go to adsLoadListener.
                    if (isBackUp) {
                        mBackupLoadAdListener?.onAdLoaded(
                            param,
                            AdsName.AD_MANAGER.value,
                            trackingScreen
                        )
                    } else {
                        adsLoadListener.onAdLoaded(param, AdsName.AD_MANAGER.value, trackingScreen)
                    }
                }
            })
    }

    /**
     * Same flow as loadRewardAdsManager, but with a plain AdRequest, AD_MOB as the reported
     * network name and error-level log lines on each load outcome; it shares mRewardedAd with that
     * loader, so an ad from either one satisfies both.
     */
    private fun loadRewardAdsMod(
        activity: ShadowActivity?,
        param: String,
        idAds: String,
        isBackUp: Boolean = false,
        trackingScreen: String = param
    ) {
        if (activity == null) {
            if (isBackUp) {
                mBackupLoadAdListener?.onAdFailed(param, AdsName.AD_MOB.value, trackingScreen)
            } else {
                adsLoadListener.onAdFailed(param, AdsName.AD_MOB.value, trackingScreen)
            }
            return
        } else {
            if (mRewardedAd != null) {
                if (isBackUp) {
                    mBackupLoadAdListener?.onAdLoaded(param, AdsName.AD_MOB.value, trackingScreen)
                } else {
                    adsLoadListener.onAdLoaded(param, AdsName.AD_MOB.value, trackingScreen)
                }
                return
            }
        }

        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            activity,
            idAds,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.e(LOG_TAG, "onAdFailedToLoad: " + adError.message)
                    mRewardedAd = null
                    if (isBackUp) {
                        mBackupLoadAdListener?.onAdFailed(param, AdsName.AD_MOB.value, trackingScreen)
                    } else {
                        loadBackupRewardAds(activity, param)
                    }

                    Analytics.tertiaryInstance.trackAdsResult(
                        activity, ActionAdsName.REWARDED, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.value, param
                    )
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.e(LOG_TAG, "onAdLoaded:")
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity, ActionAdsName.REWARDED, StatusAdsResult.LOADED, AdsName.AD_MOB.value, param
                    )

                    mRewardedAd = rewardedAd
                    mRewardedAd?.onPaidEventListener =
                        OnPaidEventListener { adValue: AdValue ->
                            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                            // Same micros conversion as the Ad Manager loader; for example 300,000
                            // micros is reported as 0.3.
                            adjustAdRevenue.setRevenue(
                                adValue.valueMicros / 1000000.0,
                                adValue.currencyCode
                            )
                            Adjust.trackAdRevenue(adjustAdRevenue)
                            Analytics.tertiaryInstance.trackAdjustRevenueMicros(
                                adValue.valueMicros, adValue.currencyCode
                            )
                            Analytics.tertiaryInstance.trackPaidAdImpression(
                                activity,
                                AdsName.AD_MOB,
                                adValue.valueMicros / 1000000.0,
                                adValue.currencyCode,
                                rewardedAd.adUnitId,
                                rewardedAd.responseInfo.mediationAdapterClassName ?: "unknown",
                                AdsPlatformFormatName.REWARDED_VIDEO
                            )
                        }

                    mRewardedAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Clearing here lets a later load run again; otherwise the early
                                // return above would keep reporting this dismissed ad as loaded.
                                mRewardedAd = null
                                adsLoadListener.onAdDismiss(
                                    param,
                                    AdsName.AD_MOB.value,
                                    trackingScreen
                                )
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity, ActionAdsName.REWARDED, StatusAdsResult.CLOSE, AdsName.AD_MOB.value, param
                                )
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity, ActionAdsName.REWARDED, StatusAdsResult.SHOW_FAIL, AdsName.AD_MOB.value, param
                                )
                                adsLoadListener.onAdShowFailed(
                                    param,
                                    AdsName.AD_MOB.value,
                                    param
                                )
                            }

                            override fun onAdShowedFullScreenContent() {
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity, ActionAdsName.REWARDED, StatusAdsResult.SHOWED, AdsName.AD_MOB.value, param
                                )
                            }
                        }
                    if (isBackUp) {
                        mBackupLoadAdListener?.onAdLoaded(param, AdsName.AD_MOB.value, trackingScreen)
                    } else {
                        adsLoadListener.onAdLoaded(param, AdsName.AD_MOB.value, trackingScreen)
                    }
                }
            })
    }

    /**
     * Loads a Google rewarded interstitial with an AdMob request into mRewardedInterstitialAd. It
     * has no backup mode: every outcome goes to adsLoadListener, and a failed load always chains
     * into loadBackupRewardAds, whose result then stands in for this one.
     */
    private fun loadRewardedInterstitialAds(
        activity: ShadowActivity?,
        param: String,
        idAds: String,
        trackingScreen: String = param
    ) {
        // The null-activity failure is reported directly and skips the backup chain.
        if (activity == null) {
            adsLoadListener.onAdFailed(param, AdsName.AD_MOB.value, trackingScreen)
            return
        } else {
            if (mRewardedInterstitialAd != null) {
                adsLoadListener.onAdLoaded(param, AdsName.AD_MOB.value, trackingScreen)
                return
            }
        }
        val adRequest = AdRequest.Builder().build()

        RewardedInterstitialAd.load(
            activity,
            idAds,
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                // The fallback starts before the failure is tracked; adsLoadListener eventually
                // receives the backup's own load result.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mRewardedInterstitialAd = null

                    loadBackupRewardAds(activity, param)
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.value, param
                    )
                }

                // Storing before wiring callbacks and notifying the listener lets a show started
                // from onAdLoaded see the ad.
                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    mRewardedInterstitialAd = ad
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOADED, AdsName.AD_MOB.value, param
                    )
                    // Revenue is tagged with the admob_sdk source and REWARDED_VIDEO format, with
                    // micros divided by 1,000,000 as in the other Google loaders.
                    mRewardedInterstitialAd?.onPaidEventListener =
                        OnPaidEventListener { adValue: AdValue ->
                            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                            adjustAdRevenue.setRevenue(
                                adValue.valueMicros / 1000000.0,
                                adValue.currencyCode
                            )
                            Adjust.trackAdRevenue(adjustAdRevenue)
                            Analytics.tertiaryInstance.trackAdjustRevenueMicros(
                                adValue.valueMicros, adValue.currencyCode
                            )
                            Analytics.tertiaryInstance.trackPaidAdImpression(
                                activity,
                                AdsName.AD_MOB,
                                adValue.valueMicros / 1000000.0,
                                adValue.currencyCode,
                                ad.adUnitId,
                                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                                AdsPlatformFormatName.REWARDED_VIDEO
                            )
                        }

                    mRewardedInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Dismissal frees the slot; without it later loads would return
                                // early and showRewardedAds would keep choosing this spent ad.
                                mRewardedInterstitialAd = null
                                adsLoadListener.onAdDismiss(
                                    param,
                                    AdsName.AD_MOB.value,
                                    trackingScreen
                                )
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.CLOSE, AdsName.AD_MOB.value, param
                                )
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOW_FAIL, AdsName.AD_MOB.value, param
                                )
                                adsLoadListener.onAdShowFailed(
                                    param,
                                    AdsName.AD_MOB.value,
                                    param
                                )
                            }

                            override fun onAdShowedFullScreenContent() {
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOWED, AdsName.AD_MOB.value, param
                                )
                            }
                        }
                    adsLoadListener.onAdLoaded(param, AdsName.AD_MOB.value, trackingScreen)
                }
            }
        )
    }

    /**
     * Ad Manager twin of loadRewardedInterstitialAds: same slot and the same unconditional
     * fallback on failure, with an AdManagerAdRequest and AD_MANAGER as the reported network name.
     */
    private fun loadRewardedInterstitialAdsManager(
        activity: ShadowActivity?,
        param: String,
        idAds: String,
        trackingScreen: String = param
    ) {
        if (activity == null) {
            adsLoadListener.onAdFailed(param, AdsName.AD_MANAGER.value, trackingScreen)
            return
        } else {
            if (mRewardedInterstitialAd != null) {
                adsLoadListener.onAdLoaded(param, AdsName.AD_MANAGER.value, trackingScreen)
                return
            }
        }
        val adRequest = AdManagerAdRequest.Builder().build()

        RewardedInterstitialAd.load(
            activity,
            idAds,
            adRequest,
            object : RewardedInterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mRewardedInterstitialAd = null

                    loadBackupRewardAds(activity, param)
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOAD_FAIL, AdsName.AD_MANAGER.value, param
                    )
                }

                override fun onAdLoaded(ad: RewardedInterstitialAd) {
                    mRewardedInterstitialAd = ad
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.LOADED, AdsName.AD_MANAGER.value, param
                    )
                    // Tracks the same three revenue events as the other Google loaders, only with
                    // the impression sent before the Adjust calls; the order does not change the
                    // values.
                    mRewardedInterstitialAd?.onPaidEventListener =
                        OnPaidEventListener { adValue: AdValue ->
                            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
                            adjustAdRevenue.setRevenue(
                                adValue.valueMicros / 1000000.0,
                                adValue.currencyCode
                            )
                            Analytics.tertiaryInstance.trackPaidAdImpression(
                                activity,
                                AdsName.AD_MOB,
                                adValue.valueMicros / 1000000.0,
                                adValue.currencyCode,
                                ad.adUnitId,
                                ad.responseInfo.mediationAdapterClassName ?: "unknown",
                                AdsPlatformFormatName.REWARDED_VIDEO
                            )
                            Adjust.trackAdRevenue(adjustAdRevenue)
                            Analytics.tertiaryInstance.trackAdjustRevenueMicros(
                                adValue.valueMicros, adValue.currencyCode
                            )
                        }

                    mRewardedInterstitialAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                // Same dismissal reset as the AdMob interstitial loader; both
                                // write to the shared slot.
                                mRewardedInterstitialAd = null
                                adsLoadListener.onAdDismiss(
                                    param,
                                    AdsName.AD_MANAGER.value,
                                    trackingScreen
                                )
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.CLOSE, AdsName.AD_MANAGER.value, param
                                )
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOW_FAIL, AdsName.AD_MANAGER.value, param
                                )
                                adsLoadListener.onAdShowFailed(
                                    param,
                                    AdsName.AD_MANAGER.value,
                                    param
                                )
                            }

                            override fun onAdShowedFullScreenContent() {
                                Analytics.tertiaryInstance.trackAdsResult(
                                    activity, ActionAdsName.REWARDED_INTERSTITIAL, StatusAdsResult.SHOWED, AdsName.AD_MANAGER.value, param
                                )
                            }
                        }
                    adsLoadListener.onAdLoaded(param, AdsName.AD_MANAGER.value, trackingScreen)
                }
            }
        )
    }

    /**
     * Uses the static IronSource SDK: idAds is passed as the init key, and availability is read
     * from IronSource itself rather than from a field. Events arrive on a listener set on the SDK,
     * so later shows are reported with the param and trackingScreen captured by the most recent
     * call that reached setRewardedVideoListener.
     */
    private fun loadRewardedIronAds(
        activity: ShadowActivity?,
        param: String,
        idAds: String,
        trackingScreen: String = param
    ) {
        if (activity == null) {
            adsLoadListener.onAdFailed(param, AdsName.AD_IRON.value, trackingScreen)
            return
        } else {
            // When a video is already available the listener is not set again, so events from the
            // next show keep the screen captured by an earlier call.
            if (IronSource.isRewardedVideoAvailable()) {
                adsLoadListener.onAdLoaded(param, AdsName.AD_IRON.value, trackingScreen)
                return
            }
        }
        Log.e("TAGGGG", "loadRewardedIronAds: ")
        // init runs on every call that finds no video available; shouldTrackNetworkState asks the
        // SDK to watch connectivity.
        IronSource.init(activity, idAds, IronSource.AD_UNIT.REWARDED_VIDEO)
        IronSource.shouldTrackNetworkState(activity, true)

        IronSource.setRewardedVideoListener(object : RewardedVideoListener {
            override fun onRewardedVideoAdOpened() {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.SHOWED, AdsName.AD_IRON.value, param
                )
            }

            override fun onRewardedVideoAdClosed() {
                adsLoadListener.onAdDismiss(param, AdsName.AD_IRON.value, trackingScreen)
                Analytics.tertiaryInstance.trackAdsResult(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.CLOSE, AdsName.AD_IRON.value, param
                )
            }

            // Loaded is reported only when availability changes to true. A change to false reports
            // nothing, so IronSource has no failure callback and no backup load; the caller just
            // waits.
            override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
                if (available) {
                    adsLoadListener.onAdLoaded(param, AdsName.AD_IRON.value, trackingScreen)
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity, ActionAdsName.REWARDED, StatusAdsResult.LOADED, AdsName.AD_IRON.value, param
                    )
                }
            }

            override fun onRewardedVideoAdStarted() {

            }

            override fun onRewardedVideoAdEnded() {

            }

            // The reward goes to onPlacementListener rather than onRewardedListener, because
            // IronSource delivers it through this callback instead of the show lambda used for
            // Google ads.
            override fun onRewardedVideoAdRewarded(placement: Placement?) {
                onPlacementListener?.invoke(placement)
                Analytics.tertiaryInstance.trackAdsResult(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.REWARDED, AdsName.AD_IRON.value, param
                )
            }

            override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.SHOW_FAIL, AdsName.AD_IRON.value, param
                )
                adsLoadListener.onAdShowFailed(param, AdsName.AD_IRON.value, param)
            }

            override fun onRewardedVideoAdClicked(placement: Placement?) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity, ActionAdsName.REWARDED, StatusAdsResult.CLICKED, AdsName.AD_IRON.value, param
                )
            }

        })

    }

    /**
     * Loads an AppLovin MAX rewarded ad. It reuses a held ad only while isReady is true; otherwise
     * it gets the ad object for idAds, attaches revenue and event listeners and then calls loadAd.
     * A failed load chains into loadBackupRewardAds, as the Google primary loaders do.
     */
    private fun loadRewardedMaxAds(
        activity: ShadowActivity?,
        param: String,
        idAds: String,
        trackingScreen: String = param
    ) {
        // get() right after wrapping returns the same activity, since the parameter still holds it
        // strongly, so this check fails only for a null activity.
        val activityRef = WeakReference(activity).get()
        if (activityRef == null) {
            adsLoadListener.onAdFailed(param, AdsName.AD_MAX.value, trackingScreen)
            return
        } else {
            // isReady, not just non-null, decides reuse, because the field keeps the ad object
            // after it has been shown.
            if (mRewardedMaxAd != null && mRewardedMaxAd!!.isReady) {
                adsLoadListener.onAdLoaded(param, AdsName.AD_MAX.value, trackingScreen)
                return
            }
        }
        Log.e("TAGGGG", "loadRewardedMaxAds: ")
        mRewardedMaxAd = MaxRewardedAd.getInstance( idAds, activity )
        // Both listeners are attached before loadAd at the end, so no load callback can arrive
        // before they are in place.
        mRewardedMaxAd?.setRevenueListener { ad ->

            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            // MAX reports revenue already in currency units, so it is passed without a micros
            // division and with USD fixed; for example 0.002 goes unchanged to Adjust,
            // trackAdjustRevenue and both impression events. The paid impression uses idAds, and a
            // null network name becomes unknown.
            adjustAdRevenue.setRevenue(ad.revenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
            adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
            adjustAdRevenue.setAdRevenuePlacement(ad.placement)
            Adjust.trackAdRevenue(adjustAdRevenue)
            Analytics.tertiaryInstance.trackAdjustRevenue(ad.revenue, "USD")
            Analytics.tertiaryInstance.logAdImpression(
                activity, "appLovin",
                ad.adUnitId,
                ad.format.label,
                ad.networkName,
                ad.revenue
            )
            Analytics.tertiaryInstance.trackPaidAdImpression(
                activity,
                AdsName.AD_MAX,
                ad.revenue,
                "USD",
                idAds,
                ad.networkName ?: "unknown",
                AdsPlatformFormatName.REWARDED_VIDEO
            )
        }
        mRewardedMaxAd?.setListener(object : MaxRewardedAdListener{
            override fun onRewardedVideoStarted(ad: MaxAd) {

            }
            override fun onRewardedVideoCompleted(ad: MaxAd) {

            }
            // The MaxReward goes to onRewardedMaxListener; the Google onRewardedListener is not
            // called for MAX.
            override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
                onRewardedMaxListener?.invoke(reward)
                Analytics.tertiaryInstance.trackAdsResult(
                    activityRef, ActionAdsName.REWARDED, StatusAdsResult.REWARDED, AdsName.AD_MAX.value, param
                )
            }
            override fun onAdLoaded(ad: MaxAd) {
                adsLoadListener.onAdLoaded(param, AdsName.AD_MAX.value, trackingScreen)
                Analytics.tertiaryInstance.trackAdsResult(
                    activityRef, ActionAdsName.REWARDED, StatusAdsResult.LOADED, AdsName.AD_MAX.value, param
                )
            }
            override fun onAdDisplayed(ad: MaxAd) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activityRef, ActionAdsName.REWARDED, StatusAdsResult.SHOWED, AdsName.AD_MAX.value, param
                )
            }
            // Dismissal is reported, but mRewardedMaxAd keeps its value; the next load call
            // decides by isReady instead.
            override fun onAdHidden(ad: MaxAd) {
                adsLoadListener.onAdDismiss(param, AdsName.AD_MAX.value, trackingScreen)
                Analytics.tertiaryInstance.trackAdsResult(
                    activityRef, ActionAdsName.REWARDED, StatusAdsResult.CLOSE, AdsName.AD_MAX.value, param
                )
            }
            override fun onAdClicked(ad: MaxAd) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activityRef, ActionAdsName.REWARDED, StatusAdsResult.CLICKED, AdsName.AD_MAX.value, param
                )
            }
            // Only this failure path starts the backup load; activityRef is the activity checked
            // as non-null above.
            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                loadBackupRewardAds(activityRef, param)
                Analytics.tertiaryInstance.trackAdsResult(
                    activityRef, ActionAdsName.REWARDED, StatusAdsResult.LOAD_FAIL, AdsName.AD_MAX.value, param
                )
            }
            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activityRef, ActionAdsName.REWARDED, StatusAdsResult.SHOW_FAIL, AdsName.AD_MAX.value, param
                )
                adsLoadListener.onAdShowFailed(param, AdsName.AD_MAX.value, param)
            }

        })

        // Starts the request; outcomes arrive through the listener set above.
        mRewardedMaxAd?.loadAd()
    }

    /**
     * Loads the fallback rewarded unit: otherReward from AdsManager when its idAds is non-blank,
     * otherwise backUpAdsDto. It is reached from loadRewardAds for unknown network names and from
     * failed primary loads.
     */
    fun loadBackupRewardAds(
        activity: ShadowActivity,
        screen: String,
        trackingScreen: String = screen
    ) {
        val activityRef = WeakReference(activity).get()
        if (activityRef == null) {
            adsLoadListener.onAdFailed(
                screen,
                AdsName.AD_MOB.value,
                trackingScreen
            )
            return
        } else {
            // An ad already held in either Google slot, or an available IronSource video, counts
            // as success without loading; every result from this method is reported as AD_MOB with
            // this screen.
            if (isRewardAdExist()) {
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value, trackingScreen)
                return
            }

        }
        val adController = AdsManager.instance
        val listOtherAds = adController.otherAdsDto
        var otherAdsName = ""
        // Prefer the configured other-reward unit, otherwise fall back to the default backup unit
        val adsDto =
            if (listOtherAds?.otherReward?.idAds == null || listOtherAds?.otherReward?.idAds.isNullOrBlank()
            ) adController.backUpAds else listOtherAds?.otherReward

        // adsDto!! throws when otherReward has no non-blank idAds and AdsManager has no
        // backUpAdsDto, so one of the two must be set before this runs.
        otherAdsName = adsDto!!.adsName
        // The chosen dto must name both a network and an id; a blank in either fails here and no
        // request is sent.
        val otherAdsId = adsDto.idAds
        if (otherAdsName.isBlank() || otherAdsId.isBlank()) {
            adsLoadListener.onAdFailed(
                screen,
                AdsName.AD_MOB.value,
                trackingScreen
            )
            return
        }
        // Same check as loadRewardAds: no network, or a true KEY_APP_REMOVE_ADS or
        // KEY_APP_PURCHASE flag, ends with a failure and no request.
        if (!ActivityGate.isNetworkAvailable(activity) || SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_REMOVE_ADS", false)
            || SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            adsLoadListener.onAdFailed(
                screen,
                AdsName.AD_MOB.value,
                trackingScreen
            )
            return
        }

        // This must be assigned before the loader call below, because loaders run with isBackUp =
        // true report through mBackupLoadAdListener. The relay rewrites every event to this call's
        // screen and AD_MOB, so callers see the result under the screen they asked for whatever
        // the network. The trackingScreen it forwards is the loader's own, which defaults to
        // screen here.
        mBackupLoadAdListener = object : AdEventListener {
            override fun onAdLoaded(param: String, typeAds: String, trackingScreen: String) {
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value, trackingScreen)
            }

            override fun onAdDismiss(param: String, typeAds: String, trackingScreen: String) {
                adsLoadListener.onAdDismiss(screen, AdsName.AD_MOB.value, trackingScreen)
            }

            override fun onAdFailed(param: String, typeAds: String, trackingScreen: String) {
                adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value, trackingScreen)
            }

            // Start-of-load events are not passed on.
            override fun onAdStartLoad(param: String, typeAds: String, trackingScreen: String) {

            }

            override fun onAdShowFailed(param: String, typeAds: String, trackingScreen: String) {
                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value, screen)
            }

        }

        // Only AdMob and Ad Manager rewarded units can serve as backup. They are loaded with
        // isBackUp = true, so a failure ends the chain instead of calling this method again; any
        // other name fails at once.
        if (otherAdsName == AdsName.AD_MOB.value) {
            loadRewardAdsMod(activity, screen, otherAdsId, isBackUp = true)
        } else if (otherAdsName == AdsName.AD_MANAGER.value) {
            loadRewardAdsManager(activity, screen, otherAdsId, isBackUp = true)
        } else {
            adsLoadListener.onAdFailed(screen, AdsName.AD_MOB.value, trackingScreen)
        }
    }

    /**
     * Entry point for loading: returns early if an ad is already held, picks the config entry,
     * checks network state and purchase flags, and calls a loader chosen by network name and ad
     * type. Its own early failures go to adsLoadListener with no fallback; only the loaders' load
     * failures and unknown names reach loadBackupRewardAds. trackingScreen is used only for these
     * early reports, since the loaders are called with their default of screen.
     */
    fun loadRewardAds(
        activity: ShadowActivity,
        screen: String,
        rewardedAdsList: ArrayList<RewardedAdsDetails>,
        trackingScreen: String = screen
    ) {
        val activityRef = WeakReference(activity).get()
        if (activityRef == null) {
            adsLoadListener.onAdFailed(
                screen,
                AdsName.AD_MOB.value,
                trackingScreen
            )
            return
        } else {
            if (isRewardAdExist()) {
                adsLoadListener.onAdLoaded(screen, AdsName.AD_MOB.value, trackingScreen)
                return
            }
        }
        val listOtherAds = rewardedAdsList
        var otherAdsName = ""
        var otherAdsId = ""
        var otherAdsType = ""
        // The entry is chosen by screenName equal to IN_APP, not by the screen argument; find
        // returns the first match, so any later IN_APP entries are ignored.
        var searchRewardScreen: RewardedAdsDetails? =
            listOtherAds.find {
                it.screenName ==
                        ScreenAds.IN_APP.value
            }
        // An empty list, or one without an IN_APP entry, fails without trying the backup unit.
        if (listOtherAds.isEmpty() || (searchRewardScreen == null)) {
            adsLoadListener.onAdFailed(
                screen,
                AdsName.AD_MOB.value,
                trackingScreen
            )
            return
        } else {
            val adsDto = searchRewardScreen
            otherAdsName = adsDto.adsName
            otherAdsId = adsDto.idAds
            otherAdsType = adsDto.adsType
        }
        if (!ActivityGate.isNetworkAvailable(activity) || SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_REMOVE_ADS", false)
            || SharedPrefsManager.getInstance().getBoolean("KEY_APP_PURCHASE", false)
        ) {
            adsLoadListener.onAdFailed(
                screen,
                AdsName.AD_MOB.value,
                trackingScreen
            )
            return
        }
        Log.e(LOG_TAG, "otherAdsName = $otherAdsName")
        // Example: adsName AD_MOB with adsType REWARD_INTERSTITIAL_AD goes to
        // loadRewardedInterstitialAds, while AD_MOB with any other type goes to loadRewardAdsMod.
        // The ad type matters only for AdMob and Ad Manager; IronSource and MAX ignore it, and an
        // unrecognised name goes to the backup path.
        if (otherAdsName == AdsName.AD_MOB.value) {
            if (otherAdsType == AdsType.REWARD_INTERSTITIAL_AD.value) {
                loadRewardedInterstitialAds(activity, screen, otherAdsId)
            } else {
                loadRewardAdsMod(activity, screen, otherAdsId, isBackUp = false)
            }
        } else if (otherAdsName == AdsName.AD_MANAGER.value) {
            if (otherAdsType == AdsType.REWARD_INTERSTITIAL_AD.value) {
                loadRewardedInterstitialAdsManager(
                    activity,
                    screen,
                    otherAdsId
                )
            } else {
                loadRewardAdsManager(activity, screen, otherAdsId, isBackUp = false)
            }
        } else if (otherAdsName == AdsName.AD_IRON.value) {
            loadRewardedIronAds(activity, screen, otherAdsId)
        } else if (otherAdsName == AdsName.AD_MAX.value) {
            loadRewardedMaxAds(activity, screen, otherAdsId)
        } else {
            loadBackupRewardAds(activity, screen)
        }
    }

    /**
     * Shows whichever loaded ad comes first in a fixed order: mRewardedAd, then
     * mRewardedInterstitialAd, then a ready MAX ad, then an available IronSource video. Nothing is
     * cleared here; the dismissal callbacks do that. placementName is used only for IronSource.
     */
    fun showRewardedAds(activity: ShadowActivity, screen: String, placementName: String) {
        val activityRef = WeakReference(activity).get()
        if (activityRef == null) {
            adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value, screen)
            return
        }

        // The flags are read through getPreferences(), so a null preferences object counts as
        // false and allows the show. Example: KEY_APP_REMOVE_ADS false and KEY_APP_PURCHASE true
        // give canShowReward false and a show failure.
        val removeAds = SharedPrefsManager.getInstance().getPreferences()
            ?.getBoolean("KEY_APP_REMOVE_ADS", false) ?: false
        val canShowReward = !removeAds && !(SharedPrefsManager.getInstance().getPreferences()
            ?.getBoolean("KEY_APP_PURCHASE", false) ?: false)
        if (!canShowReward) {
            adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value, screen)
            return
        }

        if (mRewardedAd != null) {
            // The Google reward arrives through the show lambda and is passed to
            // onRewardedListener; dismissal and show errors come through the
            // fullScreenContentCallback set at load time.
            mRewardedAd?.show(activity) {
                onRewardedListener?.invoke(it)
            }
        } else if (mRewardedInterstitialAd != null) {
            mRewardedInterstitialAd?.show(activity) {
                onRewardedListener?.invoke(it)
            }
        } else if (mRewardedMaxAd != null && mRewardedMaxAd!!.isReady) {
            // MAX rewards and closing come back through the listener set in loadRewardedMaxAds.
            mRewardedMaxAd?.showAd()
        } else {
            //Iron Ads
            if (IronSource.isRewardedVideoAvailable()) {
                IronSource.showRewardedVideo(placementName)
            } else {
                // With nothing to show, the user sees a short toast, and the listener gets a show
                // failure tagged AD_MOB whichever network was configured.
                Toast.makeText(
                    activity,
                    "Ad is not available, please wait and try again",
                    Toast.LENGTH_SHORT
                ).show()
                adsLoadListener.onAdShowFailed(screen, AdsName.AD_MOB.value, screen)
            }
        }


    }

}
