/*
 * load takes the in-app open-ad item from the repository. When the repository or its entry is
 * missing, it builds a default AD_MOB item from the configured ad id for the start screen. It then
 * passes that item with the activity, request time and placement to appOpenController, with two
 * ActionHolder callbacks wrapping the same onFinished, tagged 1 and 3. Nothing loads if
 * appOpenController is null.
 */
package app.support

import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsItemDetails
import com.meltato.sdk.common.sdk_ads.model.dto.ScreenAds
import com.tencent.shadow.core.runtime.ShadowActivity

class OpenAdLoader(
    private val adsManager: AdsManager,
    private val activity: ShadowActivity,
    private val requestTime: Long,
    private val placement: String,
    private val onFinished: Marker7,
) {
    suspend fun load() {
        val openAdItem: OpenAdsItemDetails =
            adsManager.repository?.getOpenAdsItemDto(ScreenAds.IN_APP.value)
                ?: OpenAdsItemDetails(
                    true,
                    AdsName.AD_MOB.value,
                    adsManager.adsConfig.idAds,
                    ScreenAds.START.value
                )

        adsManager.appOpenController?.loadAndShowAds(
            activity,
            openAdItem,
            requestTime,
            placement,
            false,
            ActionHolder(onFinished, 1),
            ActionHolder(onFinished, 3),
        )
    }
}
