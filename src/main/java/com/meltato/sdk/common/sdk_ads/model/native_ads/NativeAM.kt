/*
 * Loads native ads with the Google Mobile Ads AdLoader and binds each one into an inflated
 * NativeAdView, in three flows. Inline ads go into a parent's native_ads frame. Full-screen ads
 * wait in a queue until shown. The exit ad is stored on AdsManager.instance for later display.
 * Every load returns early and silently when the network is down or the KEY_APP_REMOVE_ADS or
 * KEY_APP_PURCHASE preference is set, and a blank unit ID is reported through callback.onFailed.
 * Every listener forwards events to the optional AdsCallback under the "exit" tag and records load
 * results in Analytics; initAdMobExitApp must run before showNativeAdExit.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.support.ActivityGate
import app.support.AdsCallback
import app.support.AdsManager
import app.support.Analytics
import app.support.SharedPrefsManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity

/**
 * Holds the full-screen queue, the last full-screen unit ID and the analytics screen name as
 * instance state, so loads and shows that should share them must use the same instance.
 */
class NativeAM {
    /**
     * Shared binder used by every flow: it attaches revenue reporting to the ad, then looks up the
     * asset views by the admobNative_* IDs, which each inflated layout must provide to show them,
     * fills them from the ad, and finally registers the ad with the view.
     */
    private fun defaultUnifiedNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView,
        adUnitId: String
    ) {
        // Runs each time the ad reports a paid event; the revenue goes to both the tertiary
        // Analytics tracker and Adjust.
        nativeAd.setOnPaidEventListener { adValue ->
            val mValueRevAdjusted = adValue.valueMicros / 1000000.0

            val tracking = Analytics.tertiaryInstance

            // Logs the same converted amount; a missing mediation adapter name is reported as
            // "unknown".
            tracking.trackPaidAdImpression(
                adView.context,
                AdsName.AD_MOB,
                adValue.valueMicros / 1000000.0,
                adValue.currencyCode,
                adUnitId,
                nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.NATIVE
            )

            // Adjust receives the converted amount under the "admob_sdk" source.
            val adjustRevenue = AdjustAdRevenue("admob_sdk")
            adjustRevenue.setRevenue(mValueRevAdjusted, adValue.currencyCode)
            Adjust.trackAdRevenue(adjustRevenue)

            // The raw micros value is passed here, unconverted.
            tracking.trackAdjustRevenueMicros(
                adValue.valueMicros,
                adValue.currencyCode
            )
        }

        // Nullable because a layout may have no media view; assigning null just leaves the ad
        // without a media slot.
        val mediaView: MediaView? = adView.findViewById(R.id.admobNative_media)
        adView.mediaView = mediaView

        adView.headlineView = adView.findViewById(R.id.admobNative_headline)
        adView.bodyView = adView.findViewById(R.id.admobNative_body)
        adView.callToActionView = adView.findViewById(R.id.admobNative_call_to_action)
        adView.iconView = adView.findViewById(R.id.admobNative_app_icon)

        (adView.headlineView as? TextView)?.text = nativeAd.headline

        // Optional assets are hidden when absent and shown again when present, so a reused view
        // never keeps a previous ad's visibility.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
        }

        // The drawable is set before the icon is made visible, so no empty icon appears.
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)
                ?.setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        // Called after every asset view is assigned above, so the library knows which views belong
        // to this ad.
        adView.setNativeAd(nativeAd)

        // Only applied when the layout has a call-to-action view.
        if (adView.callToActionView != null) {
            adView.setClickConfirmingView(adView.callToActionView)
        }

        // Callbacks are attached only for ads that carry video; the object overrides nothing, so
        // no events are handled.
        if (nativeAd.mediaContent?.videoController?.hasVideoContent() == true) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            nativeAd.mediaContent?.videoController?.setVideoLifecycleCallbacks(
                object : VideoController.VideoLifecycleCallbacks() {}
            )
        }
    }

    /**
     * FIFO of loaded full-screen ads paired with the unit ID each came from: loads append,
     * showFullScreenAdmobNative takes the head and removes it.
     */
    var mFullScreenAdmobNativeAds = ArrayList<Pair<NativeAd, String>>()

    // Ad unit ID of the latest full-screen load, used when a show reloads the queue.
    private var lastFullScreenAdsID = ""

    /**
     * Requests one full-screen native ad and, on success, appends it to the queue instead of
     * displaying it.
     */
    fun loadFullScreenNativeAdmob(
        activity: ShadowActivity,
        adsID: String,
        callback: AdsCallback? = null
    ) {
        // Returns without notifying the callback, unlike the blank-ID case below.
        if (!ActivityGate.isNetworkAvailable(activity)) return
        if (SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_REMOVE_ADS", false)
            || SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_PURCHASE", false)
        ) {
            return
        }

        if (adsID.isBlank()) {
            callback?.onFailed("exit", AdsName.AD_MOB.value, null, null)
            return
        }

        // Only non-blank IDs are remembered, so an auto-reload never reuses a blank one stored
        // here.
        lastFullScreenAdsID = adsID
        // Local to this call, so each request only tracks the ad it produced.
        var mNativeAd: NativeAd? = null
        val adLoader = AdLoader.Builder(activity, adsID)
            .forNativeAd {
                mNativeAd?.destroy()
                mNativeAd = it
                // The ad enters the queue here, in the forNativeAd callback.
                mFullScreenAdmobNativeAds.add(Pair(it, adsID))
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(false).build())
                    .build()
            ).withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    callback?.onClicked("exit", AdsName.AD_MOB.value)
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                    super.onAdClosed()
                    callback?.onClosed("exit", AdsName.AD_MOB.value)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Code to be executed when an ad request fails.
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MOB.value,
                        screen
                    )
                    "FullScreenNativeAdmob onAdFailedToLoad,${adError.message} \n$adError"
                    callback?.onFailed(
                        "exit",
                        AdsName.AD_MOB.value,
                        null,
                        adError
                    )

                }

                override fun onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                    super.onAdImpression()
                    callback?.onImpression(
                        "exit",
                        AdsName.AD_MOB.value
                    )
                }

                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded()
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MOB.value,
                        screen
                    )

                    callback?.onLoaded(
                        "exit", AdsName.AD_MOB.value,
                        null
                    )
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    super.onAdOpened()
                    callback?.onOpened(
                        "exit", AdsName.AD_MOB.value
                    )
                }
            }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * True as soon as at least one loaded ad is queued.
     */
    fun fullScreenAdmobNativeReady(): Boolean {
        return mFullScreenAdmobNativeAds.isNotEmpty()
    }

    fun getFullScreenAdmobNativeSize(): Int {
        return mFullScreenAdmobNativeAds.size
    }

    /**
     * The screen parameter of showFullScreenAdmobNative shadows this field, so showing never
     * changes it; only code assigning it directly does.
     */
    var screen = ""
    fun showFullScreenAdmobNative(
        activity: ShadowActivity,
        mFullScreenNativeAdmobLayout: NativeAdmobFullScreenView?,
        screen: String,
        autoReload: Boolean,
        onFailed: (() -> Unit)? = null,
        onLoaded: (() -> Unit)? = null,
    ) {
        // Any blocking condition, including an empty queue, goes straight to onFailed without
        // touching the queue.
        if (!ActivityGate.isNetworkAvailable(activity)
            || SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_REMOVE_ADS", false)
            || SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_PURCHASE", false)
            || !fullScreenAdmobNativeReady()
        ) {
            onFailed?.invoke()
        } else {
            // Takes the oldest ad and removes it even if the layout argument is null, so a null
            // layout still uses up one queued ad.
            mFullScreenAdmobNativeAds.firstOrNull()?.let {
                mFullScreenNativeAdmobLayout?.setupAdsView(
                    it.first,
                    it.second
                )
                mFullScreenAdmobNativeAds.remove(it)
                onLoaded?.invoke()
            } ?: onFailed?.invoke()
        }
        // Runs whether or not the show succeeded. If no full-screen load has happened yet the ID
        // is blank, and because the callback is null that load ends silently.
        if (autoReload)
            loadFullScreenNativeAdmob(activity, lastFullScreenAdsID, null)
    }


    /**
     * Loads one native ad and places it directly into parentView. Shimmer placeholders are shown
     * while loading and the container is hidden once the ad arrives.
     */
    fun initAdMob(
        activity: ShadowActivity,
        parentView: ViewGroup,
        adsID: String,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        callback: AdsCallback? = null
    ) {
        if (!ActivityGate.isNetworkAvailable(activity)) return
        if (SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_REMOVE_ADS", false)
            || SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_PURCHASE", false)
        ) {
            return
        }

        if (adsID.isBlank()) {
            callback?.onFailed("exit", AdsName.AD_MOB.value, parentView, null)
            return
        }

        // Both are per call; adView is also read by onAdFailedToLoad below.
        var mNativeAd: NativeAd? = null
        var adView: NativeAdView? = null

        val adLoader = AdLoader.Builder(activity, adsID)
            .forNativeAd { nativeAd ->
                mNativeAd?.destroy()
                mNativeAd = nativeAd

                // The layout type picks which layout is inflated; any type not listed falls back
                // to the round layout.
                adView = when (layoutType) {
                    AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.layout_native_admob_mini, null, false)
                    }

                    AdsLayoutType.NORMAL_LAYOUT -> {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.layout_native_admob, null, false)
                    }

                    AdsLayoutType.FULL_SCREEN -> {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.ad_mob_native_full_screen, null, false)
                    }

                    else -> LayoutInflater.from(activity)
                        .inflate(R.layout.layout_native_admob_round, null, false)

                } as? NativeAdView

                adView?.let {
                    defaultUnifiedNativeAdView(nativeAd, it, adsID)
                    // parentView must contain a FrameLayout with ID native_ads, otherwise this
                    // throws; the frame is cleared so only the newest ad remains.
                    val frameLayout: FrameLayout = parentView.findViewById(R.id.native_ads)!!
                    frameLayout.removeAllViews()
                    frameLayout.addView(adView)
                }
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .build()
            ).withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    callback?.onClicked("exit", AdsName.AD_MOB.value)

                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    callback?.onClosed("exit", AdsName.AD_MOB.value)

                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MOB.value,
                        screen
                    )
                    "Native Ads mod onAdFailedToLoad,${adError.message} \n$adError"
                    callback?.onFailed("exit", AdsName.AD_MOB.value, parentView, adError)
                    // Only has an effect if a view was inflated earlier in this call.
                    adView?.destroy()
                }

                override fun onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                    super.onAdImpression()
                    callback?.onImpression("exit", AdsName.AD_MOB.value)
                }

                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded()
                    // Hides the whole shimmer container once loading succeeds; on failure it stays
                    // as it is.
                    parentView.findViewById<View>(R.id.nativeAdShimmer_container)?.visibility = View.GONE
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MOB.value,
                        screen
                    )
                    callback?.onLoaded("exit", AdsName.AD_MOB.value, parentView)
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    super.onAdOpened()
                    callback?.onOpened("exit", AdsName.AD_MOB.value)
                }
            }).build()
        // Runs before the request, so the matching placeholder is showing while the ad loads: the
        // mini shimmer for CUSTOM_MINI_LAYOUT and the normal one for every other type.
        when (layoutType) {
            AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility =
                    View.GONE
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility =
                    View.VISIBLE
            }

            else -> {
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility =
                    View.VISIBLE
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility =
                    View.GONE
            }
        }
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * binding native ads exit
     */
    fun initAdMobExitApp(
        activity: ShadowActivity,
        adsID: String,
        callback: AdsCallback? = null
    ) {
        // Cleared first, so showNativeAdExit reports failure until this load reaches onAdLoaded.
        var mNativeAd: NativeAd? = null
        AdsManager.instance.exitAdLoaded = false
        // Preferences are read through getPreferences(), so a null preferences object counts as
        // neither flag set and ads stay enabled.
        val enable: Boolean =
            if (!ActivityGate.isNetworkAvailable(activity)) false else !(SharedPrefsManager.getInstance().getPreferences()
                ?.getBoolean("KEY_APP_REMOVE_ADS", false) == true
                    || SharedPrefsManager.getInstance().getPreferences()
                ?.getBoolean("KEY_APP_PURCHASE", false) == true)

        // Returns without notifying the callback, so exitAdLoaded stays false.
        if (!enable) {
            return
        }

        if (adsID.isBlank()) {
            callback?.onFailed("exit", AdsName.AD_MOB.value, null, null)
            return
        }
        // The bound exit view is parked on AdsManager.instance instead of being attached, and
        // showNativeAdExit attaches it later.
        val adLoader = AdLoader.Builder(activity, adsID)
            .forNativeAd { nativeAd ->
                mNativeAd?.destroy()
                mNativeAd = nativeAd
                val settings = AdsManager.instance
                // Hard cast, so the exit layout's root must be a NativeAdView or this throws
                // inside the load callback.
                settings.exitNativeAdView = (activity.layoutInflater
                    .inflate(
                        R.layout.layout_native_admob_exit, null
                    ) as NativeAdView)

                settings.exitNativeAdView?.let {
                    defaultUnifiedNativeAdView(nativeAd, it, adsID)
                }
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(
                        1
                    ) //Chọn vị trí Ads Choices
                    .setRequestMultipleImages(true)
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .build()
            ).withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    callback?.onClicked("exit", AdsName.AD_MOB.value)

                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    callback?.onClosed("exit", AdsName.AD_MOB.value)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    "Native Ads mod onAdFailedToLoad,${adError.message} \n$adError"
                    callback?.onFailed("exit", AdsName.AD_MOB.value, null, adError)
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MOB.value,
                        "exit"
                    )
                    // Destroys the ad from this call if one was already delivered;
                    // exitNativeAdView keeps pointing at its bound view.
                    mNativeAd?.destroy()
                }

                override fun onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                    super.onAdImpression()
                    callback?.onImpression("exit", AdsName.AD_MOB.value)
                }

                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    super.onAdLoaded()
                    // Marks the stored view as ready for showNativeAdExit.
                    AdsManager.instance.exitAdLoaded = true
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MOB.value,
                        "exit"
                    )

                    callback?.onLoaded("exit", AdsName.AD_MOB.value, null)
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                    super.onAdOpened()
                    callback?.onOpened("exit", AdsName.AD_MOB.value)
                }
            }).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Attaches the preloaded exit ad to parentView's native_ads frame, which must exist or the
     * non-null assertion throws.
     */
    fun showNativeAdExit(
        parentView: ViewGroup,
        onFailed: (() -> Unit)?,
    ) {

        val settings = AdsManager.instance
        val nativeAd = settings.exitNativeAdView

        // Both the ready flag and a stored view are required; otherwise only onFailed runs and the
        // layout is left unchanged.
        if (settings.exitAdLoaded && nativeAd != null) {
            parentView.findViewById<View>(R.id.nativeAdShimmer_container)?.visibility =
                View.GONE
            val frameLayout: FrameLayout = parentView.findViewById(R.id.native_ads)!!
            // Clearing first keeps a single child even when the same exit view is shown again.
            frameLayout.removeAllViews()
            frameLayout.addView(nativeAd)
        } else {
            onFailed?.invoke()
        }
    }
}
