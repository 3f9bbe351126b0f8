/*
 * Load callback that walks a list of ad units one after another. On success it notifies the outer
 * callback and reports "loaded" to callbackAds. On failure it passes the same iterator back to
 * preLoadAdNext, so units already consumed are not tried again; the flag argument is not
 * consulted.
 */
package com.meltato.sdk.common.sdk_ads.model.open_ads

import app.support.AdsLoadCallback
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.google.android.gms.ads.AdRequest

class PreLoadAdNextCallback(
    private val callbackLoadAds: AdsLoadCallback?,
    private val callbackAds: (String) -> Unit,
    private val admob: AppOpenAdmob,
    private val listDto: Iterator<OpenAdsItemDetails>,
    private val request: AdRequest,
    private val trackingScreen: String,
    private val adsName: String,
    private val adsCustomId: Long
) : AdsLoadCallback {
    override fun onAdsLoaded() {
        callbackLoadAds?.onAdsLoaded()
        callbackAds.invoke("loaded")
    }

    // On failure, move on to the next configured ad unit
    override fun onAdsLoadFail(flag: Boolean) {
        admob.preLoadAdNext(
            listDto,
            request,
            callbackLoadAds, trackingScreen, adsName, adsCustomId,
            callbackAds
        )
    }
}
