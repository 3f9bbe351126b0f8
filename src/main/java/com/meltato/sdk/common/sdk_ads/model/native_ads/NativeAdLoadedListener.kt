/*
 * Listener that keeps the state of one native ad request: the holders, layout type, activity, unit
 * id and parent view. When the Mobile Ads SDK delivers the ad, it passes that state together with
 * the ad to a single static handler.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads

import android.view.ViewGroup
import app.support.SerializableValue
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.tencent.shadow.core.runtime.ShadowActivity

/**
 * Hands a loaded Ad Manager native ad to NativeAdsModManager.handleNativeAdLoaded with the state
 * of the load that requested it.
 */
class NativeAdLoadedListener(
    private val mNativeAd: SerializableValue,
    private val ref: NativeAdsModManager,
    private val adView: SerializableValue,
    private val layoutType: AdsLayoutType,
    private val activity: ShadowActivity,
    private val adsID: String,
    private val parentView: ViewGroup,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // All the work happens in the handler; the listener only carries the captured values,
        // unchanged.
        NativeAdsModManager.handleNativeAdLoaded(
            mNativeAd, ref, adView, layoutType, activity, adsID, parentView, nativeAd
        )
    }
}
