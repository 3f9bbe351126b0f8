/*
 * Loads an AppLovin MAX MREC banner into the FrameLayout with id native_ads inside a
 * caller-supplied parent view, and reports each lifecycle event to Analytics and to the optional
 * AdsCallback. initAds builds the view, attaches revenue and event listeners, then starts the
 * load. On success the listener hides the shimmer placeholder; when the id is blank or the first
 * load fails, control passes to callback.onFailed. The screen property is read when each event
 * fires rather than captured at initAds. showNativeAdExit instead reuses a view already held by
 * AdsManager, and trackAdRevenue forwards each paid impression to Adjust and Analytics.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import app.support.ActivityGate
import app.support.AdsCallback
import app.support.AdsManager
import app.support.Analytics
import app.support.CommonUtils
import app.support.SharedPrefsManager

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity

class NativeMAX {
    /**
     * Empty by default; because the listener reads it at event time, a change made after initAds
     * shows up in the reports of later events.
     */
    var screen = ""
    fun initAds(
        activity: ShadowActivity,
        parentView: ViewGroup,
        adsID: String,
        callback: AdsCallback? = null
    ) {
        // With no network, or with a stored remove-ads or purchase flag, the method returns
        // without calling the callback, so the parent view keeps whatever it already shows.
        if (!ActivityGate.isNetworkAvailable(activity)) return
        if (SharedPrefsManager.instance.getBoolean("KEY_APP_REMOVE_ADS", false) ||
            SharedPrefsManager.instance.getBoolean("KEY_APP_PURCHASE", false)
        ) return
        // An empty or whitespace-only id goes to the else branch, which reports failure at once.
        if (!adsID.isBlank()) {
            // An MREC banner fills the native ad slot
            val mrecAd = MaxAdView(adsID, MaxAdFormat.MREC, activity)
            mrecAd.id = ViewCompat.generateViewId()

            val width = ViewGroup.LayoutParams.MATCH_PARENT
            // 250 dp is converted for this display's density; at density 2.0 it becomes 500 px,
            // while the width stretches to the container.
            val heightPx = AppLovinSdkUtils.dpToPx(activity, 250)
            mrecAd.layoutParams = FrameLayout.LayoutParams(width, heightPx)

            // The non-null assertion throws if the parent has no child with id native_ads;
            // removeAllViews drops any earlier ad so only this banner remains.
            val nativeAdsLayout = parentView.findViewById<FrameLayout>(R.id.native_ads)!!
            mrecAd.gravity = Gravity.CENTER
            nativeAdsLayout.removeAllViews()
            nativeAdsLayout.addView(mrecAd)

            // Fires once per paid impression, separately from the load and display events below.
            mrecAd.setRevenueListener { ad -> trackAdRevenue(activity, adsID, ad) }

            mrecAd.setListener(object : MaxAdViewAdListener {

                override fun onAdExpanded(ad: MaxAd) {}
                override fun onAdCollapsed(ad: MaxAd) {}

                // Set on the first success and never reset; it lives in this listener object, so
                // each initAds call starts with false.
                private var hasLoaded = false

                override fun onAdLoaded(ad: MaxAd) {
                    hasLoaded = true
                    // The safe call skips layouts that have no shimmer container.
                    parentView.findViewById<View>(R.id.nativeAdShimmer_container)?.visibility = View.GONE
                    CommonUtils.d("Native ".plus("${AdsName.AD_MAX.value} onAdLoaded"))
                    Analytics
                        .tertiaryInstance.trackAdsResult(
                            activity,
                            ActionAdsName.NATIVE,
                            StatusAdsResult.LOADED,
                            AdsName.AD_MAX.value,
                            screen
                        )
                    // Runs each time onAdLoaded fires, not only for the first load.
                    callback?.onLoaded(screen, AdsName.AD_MAX.value, parentView)
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    CommonUtils.d("Native ".plus("${AdsName.AD_MAX.value} onAdDisplayed"))
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.SHOWED,
                        AdsName.AD_MAX.value,
                        screen
                    )
                }

                override fun onAdHidden(ad: MaxAd) {
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity, ActionAdsName.NATIVE, StatusAdsResult.CLOSE,
                        AdsName.AD_MAX.value, screen
                    )
                    // Any exception from destroy is swallowed; the CLOSE event has already been
                    // logged above.
                    runCatching {
                        mrecAd.destroy()
                    }
                    CommonUtils.d("Native ".plus("${AdsName.AD_MAX.value} onAdHidden"))
                }

                override fun onAdClicked(ad: MaxAd) {
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.CLICKED,
                        AdsName.AD_MAX.value,
                        screen
                    )
                    callback?.onClicked(screen, AdsName.AD_MAX.value)
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError?) {
                    // LOAD_FAIL is logged for every failure, including those after a successful
                    // load; only the callback below is gated by hasLoaded.
                    Analytics.tertiaryInstance.trackAdsResult(
                        activity,
                        ActionAdsName.NATIVE,
                        StatusAdsResult.LOAD_FAIL,
                        AdsName.AD_MAX.value, screen
                    )
                    CommonUtils.d("Native ".plus("${AdsName.AD_MAX.value} onAdLoadFailed,${error?.message} \\n$error\""))
                    // A failed refresh keeps the banner that is already shown.
                    if (hasLoaded) return
                    callback?.onFailed(
                        nameScreen = screen,
                        adPlatform = AdsName.AD_MAX.value,
                        parentView = parentView,
                        errorMessage = null
                    )
                    // Destroyed only after onFailed returns, so the callback can still place a
                    // fallback in parentView.
                    mrecAd.destroy()
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {}

            })

            // Both listeners are attached before loading, so no early event is missed.
            mrecAd.loadAd()

        } else {
            // Nothing is added to native_ads on this path; the callback receives the untouched
            // parent view.
            CommonUtils.d("Native ".plus("${AdsName.AD_MAX.value} id " + "native null"))
            callback?.onFailed(
                nameScreen = screen,
                adPlatform = AdsName.AD_MAX.value,
                parentView = parentView,
                errorMessage = null
            )
        }
    }

    /**
     * Shows AdsManager's stored view only when it reports ready and the view is non-null;
     * otherwise runs doIfFailed, if given, and leaves the layout unchanged.
     */
    fun showNativeAdExit(parentView: ViewGroup, doIfFailed: (() -> Unit)?) {
        if (AdsManager.instance.isNativeAdReady && AdsManager.instance.nativeAdView != null) {
            parentView.findViewById<View>(R.id.nativeAdShimmer_container)?.visibility = View.GONE
            val nativeAdsLayout = parentView.findViewById<FrameLayout>(R.id.native_ads)!!
            nativeAdsLayout.removeAllViews()
            // addView throws if this view is still attached to another parent, so it must be
            // detached before this call.
            nativeAdsLayout.addView(AdsManager.instance.nativeAdView)
        } else {
            doIfFailed?.invoke()
        }
    }

    companion object {
        /**
         * Sends one impression's revenue to Adjust directly and then through three Analytics
         * calls, always labelled USD. adsID is the requested unit id, while ad.adUnitId comes from
         * the served ad.
         */
        private fun trackAdRevenue(activity: ShadowActivity, adsID: String, ad: MaxAd) {

            val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk")
            adjustAdRevenue.setRevenue(ad.revenue, "USD")
            adjustAdRevenue.setAdRevenueNetwork(ad.networkName)
            adjustAdRevenue.setAdRevenueUnit(ad.adUnitId)
            adjustAdRevenue.setAdRevenuePlacement(ad.placement)

            Adjust.trackAdRevenue(adjustAdRevenue)
            Analytics.tertiaryInstance.trackAdjustRevenue(ad.revenue, "USD")
            Analytics
                .tertiaryInstance.logAdImpression(
                    activity,
                    "appLovin",
                    ad.adUnitId,
                    ad.format.label,
                    ad.networkName,
                    ad.revenue
                )
            Analytics.tertiaryInstance.trackPaidAdImpression(
                activity,
                AdsName.AD_MAX,
                ad.revenue, "USD",
                adsID,
                ad.networkName ?: "unknown",
                AdsPlatformFormatName.NATIVE
            )
        }
    }

}
