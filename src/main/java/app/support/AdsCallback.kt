/*
 * Ad event callbacks that forward each event to the tertiary Analytics instance. Each open method
 * maps its event to a status and an action: load results use LOAD_ADS, while clicks, closes,
 * impressions and opens use SHOW_ADS. The event's own arguments are not sent. Tracking uses the
 * screen, format and network given to the constructor, which default to empty strings and NATIVE.
 */
package app.support

import android.view.ViewGroup
import com.google.android.gms.ads.LoadAdError
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult

/**
 * Events of a native or banner ad of a screen; adPlatform is an AdsName value. Each event is sent
 * to ad tracking for the screen, ad format and network given here; subclasses add their own work.
 */
open class AdsCallback @JvmOverloads constructor(
    private val screen: String = "",
    private val actionAdsName: ActionAdsName = ActionAdsName.NATIVE,
    private val adsName: String = "",
) {
    open fun onLoaded(nameScreen: String, adPlatform: String, parentView: ViewGroup?) {
        track(StatusAdsResult.LOADED, ActionWithAds.LOAD_ADS)
    }

    open fun onFailed(nameScreen: String, adPlatform: String, parentView: ViewGroup?, errorMessage: LoadAdError?) {
        track(StatusAdsResult.LOAD_FAIL, ActionWithAds.LOAD_ADS)
    }

    open fun onClicked(nameScreen: String, adPlatform: String) {
        track(StatusAdsResult.CLICKED, ActionWithAds.SHOW_ADS)
    }

    open fun onClosed(nameScreen: String, adPlatform: String) {
        track(StatusAdsResult.CLOSE, ActionWithAds.SHOW_ADS)
    }

    open fun onImpression(nameScreen: String, adPlatform: String) {
        track(StatusAdsResult.IMPRESSION, ActionWithAds.SHOW_ADS)
    }

    open fun onOpened(nameScreen: String, adPlatform: String) {
        // An opened ad is tracked as SHOWED; there is no separate opened status.
        track(StatusAdsResult.SHOWED, ActionWithAds.SHOW_ADS)
    }

    private fun track(status: StatusAdsResult, action: ActionWithAds) {
        // Every event is tracked with the application context, so it does not depend on the
        // caller's activity still being alive.
        Analytics.tertiaryInstance.trackAllAds(
            AdjustActivityCallbacks.utils.getAppContext(), actionAdsName, status, screen, action, adsName
        )
    }
}
