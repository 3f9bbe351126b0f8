/*
 * Requests Facebook Audience Network native ads, binds their assets into inflated layouts inside a
 * dialog, an activity or a given root view, and reports load, failure, click and impression events
 * to Analytics.tertiaryInstance. Each loader builds a NativeAd, attaches a NativeAdListener and
 * calls loadAd. On success the listener hands the ad to inflateAd or inflateAdFragment, which add
 * the ad layout and an AdOptionsView and register the title and call-to-action for clicks.
 * initNativeFanForExit and loadNativeFanFragment share their ad through
 * AdsManager.instance.nativeFanAd, with isNativeFanLoaded as the ready flag, and showNativeAdExit
 * binds that ad only when both are set.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.support.AdsCallback
import app.support.AdsManager
import app.support.Analytics
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity
import android.widget.FrameLayout

/**
 * Loads and binds native ads for a dialog, an activity or a fragment view. Only the fragment and
 * exit loaders share an ad through AdsManager.instance.
 */
class NativeFan {
    var mCurrentNativeAd: NativeAd? = null
    /**
     * Screen label passed to the analytics events and AdsCallback methods of loadNativeFan and
     * loadNativeFanFragment. The listeners read it when an event fires, not when the load starts,
     * so changing it while a request is pending relabels that request's later events.
     */
    var screen: String=""

    /**
     * Binds a loaded ad into layout_native_fb inside native_ad_fb_container, found in the dialog
     * when one is given and otherwise in the activity. The two branches differ only in that lookup
     * root. The lookups use !!, so a missing container, ad choices container or asset view throws
     * NullPointerException instead of skipping the ad.
     */
    private fun inflateAd(nativeAd: NativeAd?, activity : ShadowActivity, dialog: Dialog?) {
        if(dialog!=null){
            // Detaches the ad from views of any earlier registration before it is registered again
            // below.
            nativeAd?.unregisterView()
            val nativeAdLayout = dialog.findViewById<NativeAdLayout>(R.id.native_ad_fb_container)
            nativeAdLayout?.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(activity)
            val adView = inflater.inflate(R.layout.layout_native_fb, nativeAdLayout, false) as ViewGroup
            nativeAdLayout!!.addView(adView)
            val adChoicesContainer = dialog.findViewById<ViewGroup>(R.id.ad_choices_container)!!;
            val adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout);
            // Clearing first leaves a single AdOptionsView at index 0 even if the container
            // already held one.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            val adIcon: MediaView = adView.findViewById(R.id.native_ad_icon)!!
            val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)!!
            val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)!!
            val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)!!
            val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)!!
            val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)!!
            val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)!!

            // Set the Text.
            nativeAdTitle.text = nativeAd?.advertiserName
            nativeAdBody.text = nativeAd?.adBodyText
            nativeAdSocialContext.text = nativeAd?.adSocialContext
            // INVISIBLE rather than GONE keeps the button's space when the ad has no call to
            // action, so the other assets do not shift.
            nativeAdCallToAction.visibility =
                if (nativeAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = nativeAd?.adCallToAction
            sponsoredLabel.text = nativeAd?.sponsoredTranslation

            // Only the title and call-to-action button become clickable; media and icon go to
            // registerViewForInteraction as separate arguments.
            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Register the Title and Call to Action
            nativeAd?.registerViewForInteraction(
                adView,
                nativeAdMedia,
                adIcon,
                clickableViews
            )
        }else{
            // Same binding as the dialog branch, but through activity.findViewById, so the
            // activity's content view must contain native_ad_fb_container and
            // ad_choices_container.
            nativeAd?.unregisterView()
            val nativeAdLayout = activity.findViewById<NativeAdLayout>(R.id.native_ad_fb_container)
            nativeAdLayout?.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(activity)
            val adView = inflater.inflate(R.layout.layout_native_fb, nativeAdLayout, false) as ViewGroup
            nativeAdLayout!!.addView(adView)
            val adChoicesContainer = activity.findViewById<ViewGroup>(R.id.ad_choices_container)!!;
            val adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0)

            // Create native UI using the ad metadata.
            val adIcon: MediaView = adView.findViewById(R.id.native_ad_icon)!!
            val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)!!
            val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)!!
            val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)!!
            val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)!!
            val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)!!
            val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)!!

            // Set the Text.
            nativeAdTitle.text = nativeAd?.advertiserName
            nativeAdBody.text = nativeAd?.adBodyText
            nativeAdSocialContext.text = nativeAd?.adSocialContext
            nativeAdCallToAction.visibility =
                if (nativeAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
            nativeAdCallToAction.text = nativeAd?.adCallToAction
            sponsoredLabel.text = nativeAd?.sponsoredTranslation

            val clickableViews: MutableList<View> = ArrayList()
            clickableViews.add(nativeAdTitle)
            clickableViews.add(nativeAdCallToAction)

            // Register the Title and Call to Action
            nativeAd?.registerViewForInteraction(
                adView,
                nativeAdMedia,
                adIcon,
                clickableViews
            )
        }

    }

    /**
     * Binds an ad into a caller-supplied root view, for fresh fragment loads and for the shared
     * exit ad. Container and text views are looked up with safe calls, yet icon, media, title and
     * call-to-action are forced with !!, so every layout chosen below must contain those four ids.
     */
    private fun inflateAdFragment(nativeAd: NativeAd?, activity : ShadowActivity, rootView: View, type : AdsLayoutType) {
        nativeAd?.unregisterView()
        rootView.findViewById<View>(R.id.shimmer_view_container)
            ?.setVisibility(View.GONE)
        val nativeAdLayout = rootView.findViewById<NativeAdLayout>(R.id.native_ad_fb_container)
        nativeAdLayout?.visibility = View.VISIBLE
        val inflater = LayoutInflater.from(activity)

        // NORMAL_LAYOUT and ROUND_ALL_LAYOUT pick their own layouts; any other value, including
        // EXIT_LAYOUT from showNativeAdExit, gets the exit layout.
        val adView = when(type){
            AdsLayoutType.NORMAL_LAYOUT-> {
                inflater.inflate(R.layout.layout_native_fb, nativeAdLayout, false) as ViewGroup
            }
            AdsLayoutType.ROUND_ALL_LAYOUT->{
                inflater.inflate(R.layout.layout_native_round_ad_fb, nativeAdLayout, false) as ViewGroup
            }
            else-> {
                inflater.inflate(R.layout.layout_native_fb_exit, nativeAdLayout, false) as ViewGroup
            }
        }
        // With no native_ad_fb_container in the root this call is skipped, so the inflated view is
        // filled and registered but never attached.
        nativeAdLayout?.addView(adView)
        val adChoicesContainer = rootView.findViewById<ViewGroup>(R.id.ad_choices_container);
        val adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout);
        adChoicesContainer?.removeAllViews();
        adChoicesContainer?.addView(adOptionsView, 0)

        // Create native UI using the ad metadata.
        val adIcon: MediaView = adView.findViewById(R.id.native_ad_icon)!!
        val nativeAdTitle = adView.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia: MediaView = adView.findViewById(R.id.native_ad_media)!!
        val nativeAdSocialContext = adView.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adView.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adView.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adView.findViewById<Button>(R.id.native_ad_call_to_action)

        // Set the Text.
        nativeAdTitle?.text = nativeAd?.advertiserName
        nativeAdBody?.text = nativeAd?.adBodyText
        nativeAdSocialContext?.text = nativeAd?.adSocialContext
        nativeAdCallToAction?.visibility =
            if (nativeAd?.hasCallToAction() == true) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction?.text = nativeAd?.adCallToAction
        sponsoredLabel?.text = nativeAd?.sponsoredTranslation

        val clickableViews: MutableList<View> = ArrayList()
        // Throws here if the chosen layout lacks a title or call-to-action view, although the text
        // assignments above tolerated their absence.
        clickableViews.add(nativeAdTitle!!)
        clickableViews.add(nativeAdCallToAction!!)

        // Register the Title and Call to Action
        nativeAd?.registerViewForInteraction(
            adView,
            nativeAdMedia,
            adIcon,
            clickableViews
        )

    }

    /**
     * Preloads the shared exit ad without binding it to any view. The flag is cleared and the
     * previous shared ad destroyed before the new one replaces it, so showNativeAdExit falls back
     * until this request succeeds. Events are tracked under the fixed screen name "exit" rather
     * than the screen field.
     */
    fun initNativeFanForExit(activity: ShadowActivity, idAds: String, callback: AdsCallback? = null) {
        AdsManager.instance.isNativeFanLoaded = false
        AdsManager.instance.nativeFanAd?.destroy()
        AdsManager.instance.nativeFanAd = NativeAd(activity, idAds)
        val nativeAdListener: NativeAdListener = object : NativeAdListener{
            override fun onMediaDownloaded(ad: Ad) {
            }

            override fun onError(ad: Ad, adError: AdError) {
                // Clearing the shared reference makes showNativeAdExit's null check fail, so its
                // fallback runs.
                AdsManager.instance.nativeFanAd = null
                val builder = StringBuilder()
                builder.append("Native ad Fan failed to load: ")
                builder.append(adError.errorMessage)
                builder.toString()
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_FAN.value,
                    "exit"
                )
            }

            override fun onAdLoaded(ad: Ad) {
                // Only the flag changes here; the ad was already stored in AdsManager when the
                // request was created.
                AdsManager.instance.isNativeFanLoaded = true
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOADED,
                    AdsName.AD_FAN.value,
                    "exit"
                )
            }

            override fun onAdClicked(ad: Ad) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_FAN.value,
                    "exit"
                )
            }

            override fun onLoggingImpression(ad: Ad) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_FAN.value,
                    "exit"
                )

            }

        }
        AdsManager.instance.nativeFanAd?.loadAd(
            AdsManager.instance.nativeFanAd?.buildLoadAdConfig()?.withAdListener(nativeAdListener)
                ?.build()
        );
    }


    /**
     * Loads an ad kept only in this call, never in AdsManager, and binds it into the dialog or
     * activity through inflateAd once it loads. Callback methods fire alongside the analytics
     * events.
     */
    fun loadNativeFan(activity: ShadowActivity,  dialog: Dialog?, idAds: String, callback: AdsCallback? = null){
        val nativeAd = NativeAd(activity, idAds)

        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onError(ad: Ad, adError: AdError) {
                // The failure callback receives the activity's native_ads frame, or null if that
                // id is absent, together with AdsName.AD_MANAGER.value as the network name.
                val viewGroup = activity.findViewById<FrameLayout>(R.id.native_ads)
                callback?.onFailed(screen, AdsName.AD_MANAGER.value, viewGroup, null)

                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_FAN.value,
                    screen
                )

                val builder = StringBuilder()
                builder.append("Native ad Fan failed to load: ")
                builder.append(adError.errorMessage)
                builder.append("\n ")
                builder.append(adError)
                builder.toString()
                nativeAd.destroy()
            }

            override fun onAdLoaded(ad: Ad) {
                // onLoaded fires before the identity check, so the callback runs even when the
                // event is not for this request's ad and nothing is bound.
                callback?.onLoaded(screen, AdsName.AD_FAN.value, null)
                // Binds only when the event belongs to the ad created in this call.
                if (nativeAd != ad) {
                    return
                }
                inflateAd(nativeAd, activity, dialog)
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOADED,
                    AdsName.AD_FAN.value,
                    screen
                )
            }

            override fun onAdClicked(ad: Ad) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_FAN.value,
                    screen
                )

                callback?.onClicked(screen, AdsName.AD_FAN.value)
            }

            override fun onLoggingImpression(ad: Ad) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_FAN.value,
                    screen
                )
                callback?.onImpression(screen, AdsName.AD_FAN.value)
            }

            override fun onMediaDownloaded(ad: Ad) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_FAN.value,
                    screen
                )
            }
        };
        nativeAd.loadAd(
            nativeAd.buildLoadAdConfig()
                ?.withAdListener(nativeAdListener)
                ?.build()
        )

    }



    /**
     * Loads an ad for a fragment view and, on success, publishes it as the shared AdsManager ad
     * for later reuse by showNativeAdExit. The old shared ad is destroyed first but stays
     * referenced until this load succeeds; with the flag false, showNativeAdExit ignores it and
     * runs its fallback.
     */
    fun loadNativeFanFragment(view: View,  activity: ShadowActivity, idAds: String, callback: AdsCallback? = null, layoutType : AdsLayoutType){
        AdsManager.instance.isNativeFanLoaded = false
        AdsManager.instance.nativeFanAd?.destroy()
        val nativeAd = NativeAd(activity, idAds)
        val nativeAdListener: NativeAdListener = object : NativeAdListener {
            override fun onError(ad: Ad, adError: AdError) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOAD_FAIL,
                    AdsName.AD_FAN.value,
                    screen
                )

                val builder = StringBuilder()
                builder.append("Native ad Fan failed to load: ")
                builder.append(adError.errorMessage)
                builder.toString()
                val viewGroup = activity.findViewById<FrameLayout>(R.id.native_ads)
                callback?.onFailed(screen, AdsName.AD_MANAGER.value, viewGroup, null)
                // After a failure the shared reference still points at the ad destroyed at the
                // start, and the flag stays false.
                nativeAd.destroy()
            }

            override fun onAdLoaded(ad: Ad) {
                callback?.onLoaded(screen, AdsName.AD_FAN.value, null)

                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.LOADED,
                    AdsName.AD_FAN.value,
                    screen
                )

                if (nativeAd != ad) {
                    return
                }

                // Reference and flag are set together only for this request's ad, the pair
                // showNativeAdExit checks before reuse.
                AdsManager.instance.isNativeFanLoaded = true
                AdsManager.instance.nativeFanAd = nativeAd

                view.findViewById<View>(R.id.shimmer_view_container)?.visibility = View.GONE
                // Binds with the caller's layoutType, so a value other than normal or round
                // selects the exit layout.
                inflateAdFragment(nativeAd, activity, view, layoutType)
            }

            override fun onAdClicked(ad: Ad) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.CLICKED,
                    AdsName.AD_FAN.value,
                    screen
                )

                callback?.onClicked(screen, AdsName.AD_FAN.value)

            }

            override fun onLoggingImpression(ad: Ad) {
                Analytics.tertiaryInstance.trackAdsResult(
                    activity,
                    ActionAdsName.NATIVE,
                    StatusAdsResult.IMPRESSION,
                    AdsName.AD_FAN.value,
                    screen
                )

                callback?.onImpression(screen, AdsName.AD_FAN.value)
            }

            override fun onMediaDownloaded(ad: Ad) {
                // Native ad finished downloading all assets
            }
        };
        nativeAd.loadAd(
            nativeAd.buildLoadAdConfig()
                ?.withAdListener(nativeAdListener)
                ?.build()
        )
    }


    /**
     * Shows the shared ad from initNativeFanForExit or loadNativeFanFragment in the given
     * container using the exit layout. Example: after a failed preload nativeFanAd is null or
     * isNativeFanLoaded is false, so only fallback runs. With a loaded ad but a null container,
     * neither binding nor fallback happens.
     */
    fun showNativeAdExit(nativeAdContainer: View?, activity: ShadowActivity, fallback: (() -> Unit)?){
        if(AdsManager.instance.nativeFanAd!=null && AdsManager.instance.isNativeFanLoaded){
            nativeAdContainer?.let {
                inflateAdFragment(AdsManager.instance.nativeFanAd, activity, nativeAdContainer, AdsLayoutType.EXIT_LAYOUT)
            }
        }else{
            fallback?.invoke()
        }
    }


}
