/*
 * Loads one native banner ad through the Google Mobile Ads AdLoader, inflates it into a
 * NativeAdView and swaps it into a caller-supplied container, reporting each lifecycle event to
 * Analytics and to the optional AdsCallback. loadNativeAds builds the loader, and its forNativeAd
 * block destroys the ads held from before, stores the new one in mCurrentNativeAd and hands it to
 * populateNativeAdView. That method binds the asset views and attaches a paid-event listener. The
 * listener routes revenue through the companion's trackPaidAdRevenue into reportPaidEvent, which
 * converts micros to currency units and sends the amount to both Adjust and Analytics. Lifecycle
 * events are tracked in Analytics under AD_MOB but forwarded to the callback under AD_MANAGER.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.support.AdsCallback
import app.support.Analytics
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity

class NBannerAdsManager {

    /**
     * Binds headline, body, call to action and icon onto the inflated layout. Each optional asset
     * is hidden with GONE when the ad lacks it, so the layout collapses around it, and is
     * explicitly set VISIBLE otherwise rather than relying on the layout default.
     */
    private fun populateNativeAdView(
        ad: NativeAd, view: NativeAdView, adUnitId: String
    ) {
        // The lambda captures view and adUnitId, so every paid event from this ad is attributed to
        // this ad unit when it reaches the companion's revenue reporting.
        ad.setOnPaidEventListener { adValue ->
            trackPaidAdRevenue(view, adUnitId, ad, adValue)
        }

        // Asset views are registered on the NativeAdView before setNativeAd so the SDK knows which
        // views belong to the ad. An id missing from the layout yields null, and the as? casts
        // below then do nothing.
        view.headlineView = view.findViewById(R.id.admobNativeBanner_headline)
        view.bodyView = view.findViewById(R.id.admobNativeBanner_body)
        view.callToActionView = view.findViewById(R.id.admobNativeBanner_call_to_action)
        view.iconView = view.findViewById(R.id.admobNativeBanner_app_icon)

        // Set the text view values.
        (view.headlineView as? TextView)?.text = ad.headline
        if (ad.body == null) {
            view.bodyView?.visibility = View.GONE
        } else {
            view.bodyView?.visibility = View.VISIBLE
            (view.bodyView as? TextView)?.text = ad.body
        }

        if (ad.callToAction == null) {
            view.callToActionView?.visibility = View.GONE
        } else {
            view.callToActionView?.visibility = View.VISIBLE
            (view.callToActionView as? TextView)?.text = ad.callToAction
        }

        if (ad.icon == null) {
            view.iconView?.visibility = View.GONE
        } else {
            (view.iconView as? ImageView)?.setImageDrawable(ad.icon?.drawable)
            view.iconView?.visibility = View.VISIBLE
        }

        // Called last, after every asset is assigned, so the ad is attached to a fully populated
        // view.
        view.setNativeAd(ad)
    }

    /**
     * Last ad delivered by any loadNativeAds call on this instance. It is kept so that the next
     * delivered ad can destroy it.
     */
    var mCurrentNativeAd: NativeAd? = null

    fun loadNativeAds(
        activity: ShadowActivity,
        relativeLayout: ViewGroup,
        idAds: String,
        screen: String,
        callback: AdsCallback? = null
    ) {
        // Local to this call, so line 83 and line 133 only destroy ads delivered by this loader.
        // mCurrentNativeAd is shared across calls and is destroyed when a newer ad replaces it.
        var nativeAd: NativeAd? = null

        // The loader is tied to the activity and the ad unit idAds. The forNativeAd block runs for
        // each ad the loader delivers.
        val builder = AdLoader.Builder(activity, idAds)
        builder.forNativeAd { nativeAdNew ->
            try {
                // Releases the previous ad from this loader, and the ad shown by an earlier call,
                // before the new one takes its place.
                if (mCurrentNativeAd !== nativeAd) mCurrentNativeAd?.destroy()
                nativeAd?.destroy()
                nativeAd = nativeAdNew
                mCurrentNativeAd = nativeAdNew
                // Inflated with a null parent, so the root's own layout params are used. The
                // container is then cleared and given only this view, leaving one ad shown at a
                // time. A failed cast or inflation is printed and swallowed, and the container
                // keeps its old content.
                val adView =
                    activity.layoutInflater.inflate(R.layout.layout_native_banner_admob, null)
                            as NativeAdView
                populateNativeAdView(nativeAdNew, adView, idAds)
                relativeLayout.removeAllViews()
                relativeLayout.addView(adView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Video assets start muted, and the AdChoices icon sits in the top-right corner of the ad
        // view.
        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        val adOptions =
            NativeAdOptions.Builder().setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                .setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)

        // Every override records the event under NATIVE_BANNER with the screen name, then forwards
        // it to callback. A null callback just skips the forwarding.
        builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                var analytic = Analytics.tertiaryInstance
                analytic.trackAdsResult(
                    activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.CLICKED,
                    AdsName.AD_MOB.value, screen
                )
                callback?.onClicked(
                    screen, AdsName.AD_MANAGER.value
                )
            }

            override fun onAdClosed() {
                var analytic = Analytics.tertiaryInstance
                analytic.trackAdsResult(
                    activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.value, screen
                )
                callback?.onClosed(
                    screen, AdsName.AD_MANAGER.value
                )
            }

            // The failure and the container are passed on to the callback, and then the last ad
            // delivered by this loader, if any, is destroyed.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                var analytic = Analytics.tertiaryInstance
                analytic.trackAdsResult(
                    activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.value, screen
                )
                callback?.onFailed(
                    screen, AdsName.AD_MANAGER.value, relativeLayout, loadAdError
                )
                nativeAd?.destroy()
            }

            override fun onAdImpression() {
                var analytic = Analytics.tertiaryInstance
                analytic.trackAdsResult(
                    activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.value, screen
                )
                callback?.onImpression(
                    screen, AdsName.AD_MANAGER.value
                )
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                var analytic = Analytics.tertiaryInstance
                analytic.trackAdsResult(
                    activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOADED, AdsName.AD_MOB.value, screen
                )
                callback?.onLoaded(
                    screen, AdsName.AD_MANAGER.value, relativeLayout
                )
            }

            override fun onAdOpened() {
                var analytic = Analytics.tertiaryInstance
                analytic.trackAdsResult(
                    activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.value, screen
                )
                callback?.onOpened(
                    screen, AdsName.AD_MANAGER.value
                )
            }

        }).build().loadAd(AdManagerAdRequest.Builder().build())
    }

    companion object {

        /**
         * JvmStatic exposes this to Java as a static method on NBannerAdsManager. It only
         * delegates to reportPaidEvent.
         */
        @JvmStatic
        fun trackPaidAdRevenue(
            view: NativeAdView,
            adUnitId: String,
            ad: NativeAd,
            adValue: AdValue
        ) {
            reportPaidEvent(view, adUnitId, ad, adValue)
        }

        private fun reportPaidEvent(
            adView: NativeAdView,
            adUnitId: String,
            nativeAd: NativeAd,
            adValue: AdValue
        ) {
            // Revenue arrives in micros and is divided by 1e6. For example, valueMicros 25000
            // becomes 0.025 in currencyCode, and the same converted figure goes to Analytics
            // below.
            val adjustAdRevenue = AdjustAdRevenue("admob_sdk")
            adjustAdRevenue.setRevenue(adValue.valueMicros / 1e6, adValue.currencyCode)
            val analytics = Analytics.tertiaryInstance
            // The mediation adapter class name falls back to "unknown" when the response info or
            // the name is null.
            analytics.trackPaidAdImpression(
                adView.context,
                AdsName.AD_MANAGER,
                adValue.valueMicros / 1e6,
                adValue.currencyCode,
                adUnitId,
                nativeAd.responseInfo?.mediationAdapterClassName ?: "unknown",
                AdsPlatformFormatName.NATIVE
            )
            Adjust.trackAdRevenue(adjustAdRevenue)
            // The raw micros are sent unconverted as well, so 25000 reaches this call as 25000.
            analytics.trackAdjustRevenueMicros(adValue.valueMicros, adValue.currencyCode)
        }
    }

}
