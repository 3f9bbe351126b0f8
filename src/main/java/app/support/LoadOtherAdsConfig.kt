/*
 * Reads the bundled remote-config defaults on the IO dispatcher and parses their other_ads_config
 * entry with Gson into OtherAdsDto. It then updates the manager's six backup ad slots from that
 * DTO: banner, native, native banner, full, open and reward.
 */
package app.support

import android.content.Context
import com.meltato.sdk.common.sdk_ads.model.dto.OtherAdsDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class LoadOtherAdsConfig(
  private val manager: AdsManager,
  private val context: Context,
) {
  suspend fun load() {
    val remote: JSONObject? = withContext(Dispatchers.IO) {
      RemoteConfigDefaultsLoader(context).load()
    }
    // A null remote object, a missing key or malformed JSON all end as a null config here, which
    // leaves all six slots unchanged.
    val configModel: OtherAdsDto? = try {
      val otherAdsConfigString = remote?.getString("other_ads_config")
      val gson = com.google.gson.Gson()
      gson.fromJson(
        otherAdsConfigString,
        OtherAdsDto::class.java
      )
    } catch (e: Exception) {
      null
    }

    // Each backup ad is replaced only when the remote config gives it a non-blank id
    manager.otherBanner = if (configModel?.otherBanner?.idAds?.isBlank() == false) {
      configModel.otherBanner ?: manager.otherBanner
    } else {
      manager.otherBanner
    }
    // The rule is the same for every slot: a null entry or a null id also keeps the current value,
    // because isBlank() == false is true only for a non-null, non-blank id.
    manager.otherNative = if (configModel?.otherNative?.idAds?.isBlank() == false) {
      configModel.otherNative ?: manager.otherNative
    } else {
      manager.otherNative
    }
    manager.otherNativeBanner = if (configModel?.otherNativeBanner?.idAds?.isBlank() == false) {
      configModel.otherNativeBanner ?: manager.otherNativeBanner
    } else {
      manager.otherNativeBanner
    }
    manager.otherFull = if (configModel?.otherFull?.idAds?.isBlank() == false) {
      configModel.otherFull ?: manager.otherFull
    } else {
      manager.otherFull
    }
    manager.otherOpen = if (configModel?.otherOpen?.idAds?.isBlank() == false) {
      configModel.otherOpen ?: manager.otherOpen
    } else {
      manager.otherOpen
    }
    manager.otherReward = if (configModel?.otherReward?.idAds?.isBlank() == false) {
      configModel.otherReward ?: manager.otherReward
    } else {
      manager.otherReward
    }
  }
}
