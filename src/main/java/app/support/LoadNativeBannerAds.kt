/*
 * Loads a native banner ad for one placement into a caller-supplied container. For NORMAL_LAYOUT
 * it first gives the container a background colour and vertical padding. It then finds the enabled
 * native-banner entry for the placement in the repository's banner config. It checks network
 * access and the remove-ads and purchase flags, then picks a loader by the entry's network name,
 * with any other name sent to the manager's fallback banner. When ads should not show, or an
 * exception is thrown while this method runs, the container is set to GONE and onFailure runs.
 */
package app.support

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName
import com.meltato.sdk.common.sdk_ads.model.dto.AdsType
import com.meltato.sdk.common.sdk_ads.model.native_ads.NBannerAM
import com.meltato.sdk.common.sdk_ads.model.native_ads.NBannerAdsManager
import com.meltato.sdk.common.sdk_ads.model.native_ads.NBannerFan
import com.huawei.jncell.jndcgj.R
import com.tencent.shadow.core.runtime.ShadowActivity

class LoadNativeBannerAds(
  private val layoutType: AdsLayoutType,
  private val hostActivity: ShadowActivity,
  private val container: ViewGroup?,
  private val manager: AdsManager,
  private val placementKey: String,
  private val secondaryActivity: ShadowActivity?,
  private val onFailure: (() -> Unit)?,
  private val adsTag: String,
  private val onSuccess: (() -> Unit)?
) {
  suspend fun load() {
    try {
      // Padding is non-zero only for NORMAL_LAYOUT, and a null resources object gives 0.
      val paddingAds = if (layoutType == AdsLayoutType.NORMAL_LAYOUT) {
        hostActivity.resources?.getDimensionPixelOffset(R.dimen.ads_padding) ?: 0
      } else {
        0
      }
      if (layoutType == AdsLayoutType.NORMAL_LAYOUT) {
        container?.setBackgroundColor(
          ContextCompat.getColor(
            hostActivity,
            R.color.color_ads_bg
          )
        )
        container?.setPadding(
          0,
          paddingAds,
          0,
          paddingAds,
        )
      }
      // A null repository or missing DTO leaves detail null, which later sends control to the
      // hide-and-fail branch.
      val bannerDto = manager.repository?.getBannerDto(placementKey)
      // find returns the first entry that is a native banner with enableAds exactly true, so an
      // entry whose enableAds is null counts as disabled.
      val detail = bannerDto?.adsDetails?.find {
        it.adsType == AdsType.NATIVE_BANNER_AD.value && it.enableAds == true
      }
      // Every condition must hold: a non-null secondary activity with network access, neither the
      // remove-ads nor the purchase flag set, and an enabled detail.
      val isShouldShowAds =
        secondaryActivity != null && ActivityGate.isNetworkAvailable(secondaryActivity) &&
            !SharedPrefsManager.getInstance()
              .getBoolean("KEY_APP_REMOVE_ADS", false) &&
            !SharedPrefsManager.getInstance().getBoolean(
              "KEY_APP_PURCHASE", false
            ) && detail != null
      // detail and secondaryActivity are checked again here so they can be used as non-null inside
      // the branch.
      if (isShouldShowAds && detail != null && secondaryActivity != null) {
        // With a null container nothing is loaded, the else branch is not reached, and neither
        // callback runs.
        if (container != null) {
          when (detail.adsName) {
            // Of the three loaders, only the AdMob one is given layoutType directly; the others
            // receive it through their callback object.
            AdsName.AD_MOB.value -> {
              val nativeBannerAdmobManager = NBannerAM()
              nativeBannerAdmobManager.loadNativeAdmob(
                activity = secondaryActivity,
                relativeLayout = container,
                idAds = detail.idAds,
                screen = placementKey,
                callback = BannerAdCallback(
                  adsTag, manager, secondaryActivity, container, placementKey, layoutType,
                  onSuccess, onFailure, nativeBannerAdmobManager, ActionAdsName.NATIVE, AdsName.AD_MOB.value, 0
                ),
                layoutType = layoutType
              )
            }

            AdsName.AD_MANAGER.value -> {
              val nativeBannerAdsManager = NBannerAdsManager()
              nativeBannerAdsManager.loadNativeAds(
                activity = secondaryActivity,
                relativeLayout = container,
                idAds = detail.idAds,
                screen = placementKey,
                callback = BannerAdCallback(
                  adsTag, manager, secondaryActivity, container, placementKey, layoutType,
                  onSuccess, onFailure, nativeBannerAdsManager, ActionAdsName.NATIVE, AdsName.AD_MANAGER.value, 1
                )
              )
            }

            // FAN uses NativeAdCallback, which, unlike BannerAdCallback, is not handed the loader
            // instance.
            AdsName.AD_FAN.value -> {
              val nativeBannerFanAds = NBannerFan()
              nativeBannerFanAds.loadNativeFan(
                activity = secondaryActivity,
                relativeLayout = container,
                idAds = detail.idAds,
                screen = placementKey,
                callback = NativeAdCallback(
                  adsTag, manager, secondaryActivity, container, placementKey, layoutType,
                  onSuccess, onFailure, ActionAdsName.NATIVE, AdsName.AD_FAN.value
                )
              )
            }

            else -> {
              // Wrapping onFailure in a lambda turns a null caller callback into a no-op for the
              // fallback loader.
              manager.loadFallbackBannerAds(
                activity = secondaryActivity,
                container = container,
                tag = adsTag,
                placementName = placementKey,
                layoutType = layoutType,
                onFailure = { onFailure?.invoke() },
                onSuccess = onSuccess
              )
            }
          }
        }
      } else {
        container?.visibility = View.GONE
        onFailure?.invoke()
      }
    } catch (e: Exception) {
      e.message
      // Exceptions get the same handling as ads being turned off.
      container?.visibility = View.GONE
      onFailure?.invoke()
    }
  }
}
