/*
 * Finds the in-app screen's ad entry in the optional details and asks the app-open controller to
 * load it, using the in-app screen value as the placement when none was given.
 */
package app.support

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds

class InAppOpenAdsLoader(
    private val details: OpenAdsDetails?,
    private val controller: AdsManager,
    private val placement: String?
) {
    suspend operator fun invoke() {
        val config = details?.itemAds?.find {
            it.screenName == ScreenAds.IN_APP.value
        }
        // Only built; not written anywhere
        val message = "ConfigAds_ loadInAppOpenAds, id=${config?.idAds}"

        controller.appOpenController?.loadInAppAds(
            config,
            false,
            placement ?: ScreenAds.IN_APP.value,
            false
        )
    }
}
