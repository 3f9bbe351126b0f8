/*
 * Loads a single Audience Network native banner ad into a caller-given container and reports its
 * lifecycle to Analytics and to an optional AdsCallback under AD_FAN. loadNativeFan creates a
 * fresh NativeBannerAd, stores it in nativeBannerAd and starts loading with a listener. When the
 * loaded ad is still the stored one, inflateAd builds the layout, fills its text from the stored
 * ad and registers the title and the button for clicks. Because nativeBannerAd is replaced on each
 * call, a load that finishes after a newer call began is reported but not shown.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import app.support.AdsCallback
import app.support.Analytics
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity

class NBannerFan {

    /**
     * Most recently requested ad. onAdLoaded compares against it to skip rendering ads from
     * superseded requests, and inflateAd reads its fields.
     */
    var nativeBannerAd: NativeBannerAd? = null

    /**
     * Text and registration use the stored nativeBannerAd field rather than the nativeAd
     * parameter, which is the same object when called from onAdLoaded. The layout is inflated
     * against a NativeAdLayout with attachToRoot false and then added to viewGroup itself.
     */
    private fun inflateAd(nativeAd: NativeBannerAd?, activity: ShadowActivity, viewGroup: ViewGroup) {
        // Unregister last ad
        this.nativeBannerAd?.unregisterView()

        // Add the Ad view into the ad container.
        val nativeAdLayout = NativeAdLayout(activity)
        val inflater = LayoutInflater.from(activity)
        val adView = inflater.inflate(R.layout.layout_native_banner_fb, nativeAdLayout, false)
        viewGroup.addView(adView)

        // Add the AdOptionsView
        val adChoicesContainer = adView.findViewById<RelativeLayout>(R.id.ad_choices_container)!!
        val adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)!!
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)!!
        val nativeAdSponsoredLabel =
            adView.findViewById<TextView>(R.id.native_ad_sponsored_label)!!
        val nativeAdMedia: MediaView = adView.findViewById(R.id.native_icon_view)!!
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)!!
        nativeAdCallToAction.text = this.nativeBannerAd?.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.visibility =
            if (this.nativeBannerAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE

        // Set the Text.
        nativeAdTitle.text = this.nativeBannerAd?.advertiserName
        nativeAdSocialContext.text = this.nativeBannerAd?.adSocialContext
        nativeAdSponsoredLabel.text = this.nativeBannerAd?.sponsoredTranslation

        // Register the title and the call-to-action button as clickable views.
        val clickableViews = ArrayList<View>()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // Registers viewGroup as the ad's view and nativeAdMedia as its icon. Only the title and
        // the call-to-action button respond to clicks.
        this.nativeBannerAd?.registerViewForInteraction(
            viewGroup, nativeAdMedia, clickableViews
        )
    }

    fun loadNativeFan(
        activity: ShadowActivity,
        relativeLayout: ViewGroup,
        idAds: String, screen: String, callback: AdsCallback? = null
    ) {
        // A new instance on every call replaces the field, which is how results from earlier calls
        // are told apart.
        this.nativeBannerAd = NativeBannerAd(activity, idAds)
        val nativeAdListener = object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
            }

            // Logs the message with the placement id and reports LOAD_FAIL. No error object is
            // forwarded to the callback.
            override fun onError(ad: Ad, adError: AdError) {
                Log.e(
                    "sdk_ads_tag",
                    "Native_FB_onError" + adError.errorMessage + " " + ad.placementId
                )
                var analytic = Analytics.tertiaryInstance
                analytic.trackAdsResult(
                    activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_FAN.value, screen
                )
                callback?.onFailed(
                    screen, AdsName.AD_FAN.value, relativeLayout, null
                )
                // Destroys the instance that reported the error.
                ad.destroy()

            }

            // The ad is rendered only if it is still the current request. LOADED is tracked and
            // the callback is told either way.
            override fun onAdLoaded(ad: Ad) {
                if (nativeBannerAd == ad) {
                    inflateAd(nativeBannerAd, activity, relativeLayout)
                }
                var analytic = Analytics.tertiaryInstance
                analytic.trackAdsResult(
                    activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.LOADED, AdsName.AD_FAN.value, screen
                )
                callback?.onLoaded(
                    screen, AdsName.AD_FAN.value, relativeLayout
                )
            }

            override fun onAdClicked(ad: Ad) {
                var analytic = Analytics.tertiaryInstance
                analytic.trackAdsResult(
                    activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.CLICKED, AdsName.AD_FAN.value, screen
                )
                callback?.onClicked(
                    screen, AdsName.AD_FAN.value
                )
            }

            override fun onLoggingImpression(ad: Ad) {
                var analytic = Analytics.tertiaryInstance
                analytic.trackAdsResult(
                    activity, ActionAdsName.NATIVE_BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_FAN.value, screen
                )
                callback?.onImpression(
                    screen, AdsName.AD_FAN.value
                )
            }
        }
        // Loading is asynchronous, and its results arrive only through nativeAdListener.
        nativeBannerAd?.loadAd(
            nativeBannerAd?.buildLoadAdConfig()
                ?.withAdListener(nativeAdListener)?.build()
        )
    }
}
