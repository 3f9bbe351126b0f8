/*
 * Loads and shows native ads from the Google Mobile Ads SDK inside a host layout, and reports
 * their results and revenue. initAdManager checks network and purchase flags, shows a loading
 * shimmer and starts an AdLoader. The loaded ad is handed through NativeAdLoadedListener to
 * handleNativeAdLoaded, which inflates a layout and binds it with defaultUnifiedNativeAdView. Each
 * initAdManager call creates two SerializableValue holders that its loaded listener and failure
 * callback share. loadNativeAdsExit binds an ad that has already been loaded, without a new
 * request.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.support.Analytics
import app.support.AdsCallback
import app.support.ActivityGate
import app.support.PaidEventDispatcher
import app.support.SerializableValue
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
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity

class NativeAdsModManager {
    /**
     * Latest ad shown by handleNativeAdLoaded; it is overwritten but never destroyed in this
     * class.
     */
    var mCurrentNativeAd: NativeAd? = null
    /**
     * Screen label passed to every callback and analytics event; it stays empty unless the caller
     * sets it before loading.
     */
    var screen: String = ""

    /**
     * Binds the ad's assets into the inflated view. Each asset view is looked up by a fixed id, so
     * the layout must use those ids. A null body, call-to-action or icon hides its view. A present
     * one makes its view visible again, which matters when a view is reused.
     */
    private fun defaultUnifiedNativeAdView(unifiedNativeAd: NativeAd, unifiedNativeAdView: NativeAdView, adsID: String) {
        // Revenue for this ad goes to PaidEventDispatcher with the given ID; the exit path passes
        // an empty ID.
        unifiedNativeAd.setOnPaidEventListener(PaidEventDispatcher(adsID, unifiedNativeAdView, unifiedNativeAd))
        unifiedNativeAdView.mediaView = unifiedNativeAdView.findViewById(R.id.admobNative_media)
        unifiedNativeAdView.headlineView = unifiedNativeAdView.findViewById(R.id.admobNative_headline)
        unifiedNativeAdView.bodyView = unifiedNativeAdView.findViewById(R.id.admobNative_body)
        unifiedNativeAdView.callToActionView = unifiedNativeAdView.findViewById(R.id.admobNative_call_to_action)
        unifiedNativeAdView.iconView = unifiedNativeAdView.findViewById(R.id.admobNative_app_icon)
        (unifiedNativeAdView.headlineView as? TextView)?.text = unifiedNativeAd.headline
        if (unifiedNativeAd.body == null) {
            unifiedNativeAdView.bodyView?.visibility = View.GONE
        } else {
            unifiedNativeAdView.bodyView?.visibility = View.VISIBLE
            (unifiedNativeAdView.bodyView as? TextView)?.text = unifiedNativeAd.body
        }
        if (unifiedNativeAd.callToAction == null) {
            unifiedNativeAdView.callToActionView?.visibility = View.GONE
        } else {
            unifiedNativeAdView.callToActionView?.visibility = View.VISIBLE;
            (unifiedNativeAdView.callToActionView as? TextView)?.text = unifiedNativeAd.callToAction
        }
        if (unifiedNativeAd.icon == null) {
            unifiedNativeAdView.iconView?.visibility = View.GONE
        } else {
            (unifiedNativeAdView.iconView as? ImageView)?.setImageDrawable(unifiedNativeAd.icon?.drawable)
            unifiedNativeAdView.iconView?.visibility = View.VISIBLE
        }
        // setNativeAd runs only after every asset view is registered and filled.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd)
        // Marks the call-to-action view as the click-confirming view.
        unifiedNativeAdView.callToActionView?.let { unifiedNativeAdView.setClickConfirmingView(it) }

        val vc: VideoController? = unifiedNativeAd.mediaContent?.videoController

        // Callbacks are attached only to ads with video; the end handler only calls super, so it
        // adds no behaviour.
        if (vc?.hasVideoContent() == true) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.videoLifecycleCallbacks =
                object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        super.onVideoEnd()
                    }
                }
        }
    }

    /**
     * Requests one Ad Manager native ad into parentView and reports each stage through callback.
     * parentView must contain a FrameLayout with id native_ads, or the later bind throws. The
     * shimmer views are optional, because their lookups are null-safe.
     */
    fun initAdManager(
        activity: ShadowActivity, parentView: ViewGroup, adsID: String,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT,
        callback: AdsCallback? = null
    ) {
        // With no network, or with the remove-ads or purchase flag stored, no request is made. The
        // caller receives onFailed with a null error.
        if (!ActivityGate.isNetworkAvailable(activity) ||
            SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_REMOVE_ADS", false) ||
            SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_PURCHASE", false)
        ) {
            callback?.onFailed(screen, AdsName.AD_MANAGER.value, parentView, null)
            return
        }
        // A blank unit ID also fails at once, before any view changes.
        if (adsID.isBlank()) {
            callback?.onFailed(screen, AdsName.AD_MANAGER.value, parentView, null)
            return
        }
        // Fresh holders per call: the loaded ad and its view are kept here so a later ad from this
        // loader can destroy the earlier one, and a failure can destroy the view.
        val mNativeAd = SerializableValue()
        val adView = SerializableValue()
        val adLoaderBuilder = AdLoader.Builder(activity, adsID)
        // CUSTOM_MINI_LAYOUT shows the mini shimmer. Every other layout type shows the full
        // shimmer, so the placeholder matches the ad layout that will follow.
        when (layoutType) {
            AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility = View.GONE
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility = View.VISIBLE
            }
            else -> {
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAds)?.visibility = View.VISIBLE
                parentView.findViewById<View>(R.id.nativeAdShimmer_nativeAdsMini)?.visibility = View.GONE
            }
        }
        adLoaderBuilder.forNativeAd(
            NativeAdLoadedListener(
                mNativeAd,
                this@NativeAdsModManager,
                adView,
                layoutType,
                activity,
                adsID,
                parentView
            )
        )
        // Video ads start muted.
        val videoOption = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions = NativeAdOptions.Builder()
            .setAdChoicesPlacement(1).setVideoOptions(videoOption).build()

        adLoaderBuilder.withNativeAdOptions(adOptions)

        val adLoader =
            adLoaderBuilder.withAdListener(object : AdListener() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    callback?.onClicked(screen, AdsName.AD_MANAGER.value)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    callback?.onClosed(screen, AdsName.AD_MANAGER.value)
                }

                // The failure is logged to analytics before the caller is told. Any view this
                // loader inflated earlier is then destroyed.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Analytics.tertiaryInstance.trackAdsResult(activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MANAGER.value, screen)
                    callback?.onFailed(screen, AdsName.AD_MANAGER.value, parentView, loadAdError)
                    (adView.value as NativeAdView?)?.destroy()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    callback?.onImpression(screen, AdsName.AD_MANAGER.value)
                }

                // The shimmer container is hidden only here, once the SDK reports the load.
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    parentView.findViewById<View>(R.id.nativeAdShimmer_container)?.visibility = View.GONE
                    Analytics.tertiaryInstance.trackAdsResult(activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOADED,
                        AdsName.AD_MANAGER.value, screen)
                    callback?.onLoaded(screen, AdsName.AD_MANAGER.value, parentView)
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                    callback?.onOpened(screen, AdsName.AD_MANAGER.value)
                }
            }).build()
        val adManagerRequest = AdManagerAdRequest.Builder().build()
        adLoader.loadAd(adManagerRequest)
    }

    /**
     * Shows an ad the caller already holds in the exit layout. Without an ad, or when the same
     * network and purchase checks fail, only fallback runs. Nothing is requested and no callbacks
     * fire.
     */
    fun loadNativeAdsExit(
        activity: ShadowActivity,
        parentView: ViewGroup,
        nativeAds: NativeAd? = null,
        fallback: (() -> Unit)? = null
    ) {
        if (nativeAds == null) {
            fallback?.invoke()
            return
        }
        if (!ActivityGate.isNetworkAvailable(activity) ||
            SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_REMOVE_ADS", false) ||
            SharedPrefsManager.getInstance()
                .getBoolean("KEY_APP_PURCHASE", false)
        ) {
            fallback?.invoke()
            return
        }
        val inflater = LayoutInflater.from(activity)
        // The inflated view is not attached to a parent; it is added to native_ads below.
        var adView = inflater.inflate(R.layout.layout_native_admob_exit, null, false)
        val unifiedNativeAdView = adView as? NativeAdView
        // If the exit layout's root is not a NativeAdView, nothing is shown and fallback is not
        // called.
        unifiedNativeAdView?.let {
            // An empty ID is passed here, so the exit ad is not tied to a unit ID.
            defaultUnifiedNativeAdView(nativeAds, it, "")
            // The !! makes a missing native_ads container crash instead of being skipped.
            val frameLayout = parentView.findViewById<FrameLayout>(R.id.native_ads)!!
            // Clearing the container first keeps a single ad view in it.
            frameLayout.removeAllViews()
            frameLayout.addView(it)
            parentView.findViewById<View>(R.id.nativeAdShimmer_container)?.visibility = View.GONE
        }
    }

    companion object {
        // Replaces the previously loaded ad and shows the new one in the layout chosen by layoutType.
        fun handleNativeAdLoaded(
            mNativeAd: SerializableValue,
            ref: NativeAdsModManager,
            adView: SerializableValue,
            layoutType: AdsLayoutType,
            activity: ShadowActivity,
            adsID: String,
            parentView: ViewGroup,
            unifiedNativeAd: NativeAd
        ) {
            (mNativeAd.value as NativeAd?)?.destroy()
            // The holder and mCurrentNativeAd both point to the new ad; only the holder's earlier
            // ad was destroyed.
            mNativeAd.value = unifiedNativeAd
            ref.mCurrentNativeAd = unifiedNativeAd
            // NORMAL_LAYOUT, FULL_SCREEN and CUSTOM_MINI_LAYOUT have their own layouts. Any other
            // type falls to the round layout.
            val nativeAdView: NativeAdView? = when (layoutType) {
                AdsLayoutType.CUSTOM_MINI_LAYOUT -> {
                    LayoutInflater.from(activity).inflate(R.layout.layout_native_admob_mini, null, false) as? NativeAdView
                }
                AdsLayoutType.NORMAL_LAYOUT -> {
                    LayoutInflater.from(activity).inflate(R.layout.layout_native_admob, null, false) as? NativeAdView
                }
                AdsLayoutType.FULL_SCREEN -> {
                    LayoutInflater.from(activity).inflate(R.layout.ad_mob_native_full_screen, null, false) as? NativeAdView
                }
                else -> {
                    LayoutInflater.from(activity).inflate(R.layout.layout_native_admob_round, null, false) as? NativeAdView
                }
            }
            // The holder is written even when it is null. A later load failure then finds nothing
            // to destroy.
            adView.value = nativeAdView
            // A root that is not a NativeAdView leaves the container unchanged.
            nativeAdView?.let {
                ref.defaultUnifiedNativeAdView(unifiedNativeAd, it, adsID)
                val frameLayout = parentView.findViewById<FrameLayout>(R.id.native_ads)!!
                frameLayout.removeAllViews()
                frameLayout.addView(adView.value as View?)
            }
        }

        /**
         * Reports one paid event. The value is in micros, so 2,500,000 micros with currency USD
         * becomes 2.5 USD for both Adjust and the analytics impression.
         */
        @JvmStatic fun trackPaidEvent(adUnitID: String, nativeAdView: NativeAdView, nativeAd: NativeAd, adValue: AdValue) {
            val revenueAd = AdjustAdRevenue("admob_sdk")
            revenueAd.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
            // The per-unit paid impression is sent only for a non-blank unit ID. The mediation
            // adapter name falls back to "unknown".
            if (!adUnitID.isBlank()) {
                Analytics.tertiaryInstance.trackPaidAdImpression(
                    nativeAdView.context,
                    AdsName.AD_MANAGER,
                    adValue.valueMicros / 1e6,
                    adValue.currencyCode,
                    adUnitID,
                    nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown",
                    AdsPlatformFormatName.NATIVE
                )
            }
            // Adjust revenue and the raw micros event are sent for every call, whatever the unit
            // ID.
            Adjust.trackAdRevenue(revenueAd)
            Analytics.tertiaryInstance.trackAdjustRevenueMicros(adValue.valueMicros, adValue.currencyCode)
        }
    }
}
