/*
 * Loads one AdMob native ad into a caller-supplied container and reports each ad lifecycle event
 * to analytics and to an optional callback. loadNativeAdmob builds an AdLoader whose native-ad
 * handler inflates one of two layouts, fills it through populateNativeAdView and swaps it in as
 * the container's content. populateNativeAdView attaches a paid-event listener that converts
 * micros to currency units for Adjust and analytics, binds headline, body, call-to-action and icon
 * while hiding absent assets, and registers the ad with its view last. mCurrentNativeAd is the
 * only state kept across calls.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.support.Analytics
import app.support.AdsCallback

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
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity

class NBannerAM {
    /**
     * Replaced by the most recent ad delivered to any loader started from this instance, so after
     * several loads it holds only the last one.
     */
    var mCurrentNativeAd: NativeAd? = null

    fun loadNativeAdmob(
        activity: ShadowActivity,
        relativeLayout: ViewGroup,
        idAds: String,
        screen: String,
        callback: AdsCallback? = null,
        layoutType: AdsLayoutType = AdsLayoutType.NORMAL_LAYOUT
    ) {
        // Local to a single call, so the destroy inside the handler only reaches an earlier ad
        // from this same loader; on the first delivery it is null and the destroy is skipped.
        var mNativeAd: NativeAd? = null
        val builder = AdLoader.Builder(activity, idAds)
            .forNativeAd { unifiedNativeAd ->
                try {
                    mNativeAd?.destroy() // Destroy old ad reference if exists
                    mNativeAd = unifiedNativeAd

                    mCurrentNativeAd = unifiedNativeAd

                    // Any layoutType other than NORMAL_LAYOUT, not only a round variant, selects
                    // the round layout.
                    val adView = if (layoutType == AdsLayoutType.NORMAL_LAYOUT) {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.layout_native_banner_admob, null, false) as NativeAdView
                    } else {
                        LayoutInflater.from(activity)
                            .inflate(R.layout.layout_native_banner_admob_round, null, false) as NativeAdView
                    }

                    // Populating before attaching means the view is already bound to the ad when
                    // it becomes part of the container.
                    populateNativeAdView(unifiedNativeAd, adView, idAds)
                    // Clearing first leaves the container with just this ad view, so a repeated
                    // load replaces the old ad view instead of stacking a second one.
                    relativeLayout.removeAllViews()
                    relativeLayout.addView(adView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .setVideoOptions(VideoOptions.Builder().setStartMuted(true).build())
                    .build()
            )
            .withAdListener(
                object : AdListener() {
                    // Every listener override follows the same pattern: record the event with its
                    // StatusAdsResult and screen, then forward it to the callback if one was
                    // given.
                    override fun onAdClicked() {
                        Analytics.tertiaryInstance.trackAdsResult(
                            activity,
                            ActionAdsName.NATIVE_BANNER,
                            StatusAdsResult.CLICKED,
                            AdsName.AD_MOB.value,
                            screen
                        )
                        callback?.onClicked(screen, AdsName.AD_MOB.value)
                    }

                    override fun onAdClosed() {
                        Analytics.tertiaryInstance.trackAdsResult(
                            activity,
                            ActionAdsName.NATIVE_BANNER,
                            StatusAdsResult.CLOSE,
                            AdsName.AD_MOB.value,
                            screen
                        )
                        callback?.onClosed(screen, AdsName.AD_MOB.value)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Analytics.tertiaryInstance.trackAdsResult(
                            activity,
                            ActionAdsName.NATIVE_BANNER,
                            StatusAdsResult.LOAD_FAIL,
                            AdsName.AD_MOB.value,
                            screen
                        )
                        // The container is handed to the callback so the caller can decide what to
                        // show in its place after a failed load.
                        callback?.onFailed(screen, AdsName.AD_MOB.value, relativeLayout, loadAdError)
                        mNativeAd?.destroy()
                    }

                    override fun onAdImpression() {
                        Analytics.tertiaryInstance.trackAdsResult(
                            activity,
                            ActionAdsName.NATIVE_BANNER,
                            StatusAdsResult.IMPRESSION,
                            AdsName.AD_MOB.value,
                            screen
                        )
                        callback?.onImpression(screen, AdsName.AD_MOB.value)
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        Analytics.tertiaryInstance.trackAdsResult(
                            activity,
                            ActionAdsName.NATIVE_BANNER,
                            StatusAdsResult.LOADED,
                            AdsName.AD_MOB.value,
                            screen
                        )
                        // The container is passed along with the loaded event, just as it is on
                        // failure.
                        callback?.onLoaded(screen, AdsName.AD_MOB.value, relativeLayout)
                    }

                    override fun onAdOpened() {
                        Analytics.tertiaryInstance.trackAdsResult(
                            activity,
                            ActionAdsName.NATIVE_BANNER,
                            StatusAdsResult.SHOWED,
                            AdsName.AD_MOB.value,
                            screen
                        )
                        callback?.onOpened(screen, AdsName.AD_MOB.value)
                    }
                }
            ).build()

        val adRequest = AdRequest.Builder().build()
        builder.loadAd(adRequest)
    }

    private fun populateNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView,
        adUnitId: String
    ) {
        // Revenue arrives in micros and is divided by 1,000,000; for example 2,500 micros becomes
        // 0.0025 in the reported currency.
        nativeAd.setOnPaidEventListener {
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk").apply {
                setRevenue(it.valueMicros.div(1000000.0), it.currencyCode)
            }
            // The mediation adapter class name falls back to "unknown" when either the response
            // info or the adapter name is null.
            Analytics.tertiaryInstance.trackPaidAdImpression(
                adView.context,
                AdsName.AD_MOB,
                it.valueMicros.div(1000000.0),
                it.currencyCode,
                adUnitId,
                nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.NATIVE
            )
            // Adjust receives the converted amount through the AdjustAdRevenue object, while the
            // call below reports the raw micros value unchanged.
            Adjust.trackAdRevenue(adjustAdRevenue)
            Analytics.tertiaryInstance.trackAdjustRevenueMicros(it.valueMicros, it.currencyCode)
        }
        // These ids are looked up in whichever layout was inflated; if one is missing,
        // findViewById yields null and the safe calls below skip that asset.
        adView.headlineView = adView.findViewById(R.id.admobNativeBanner_headline)
        adView.bodyView = adView.findViewById(R.id.admobNativeBanner_body)
        adView.callToActionView = adView.findViewById(R.id.admobNativeBanner_call_to_action)
        adView.iconView = adView.findViewById(R.id.admobNativeBanner_app_icon)

        (adView.headlineView as? TextView)?.text = nativeAd.headline

        // A null body hides its view; the VISIBLE branch restores it explicitly, so a recycled
        // view that was hidden earlier shows again.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = nativeAd.body
        }

        // The call-to-action follows the same hide-or-show rule as the body.
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? TextView)?.text = nativeAd.callToAction
        }

        // The icon drawable is set before the view is made visible, so it never shows empty.
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        // Called after every asset view has been assigned, so the SDK can pick up the headline,
        // body, call-to-action and icon views for this ad.
        adView.setNativeAd(nativeAd)
    }
}
