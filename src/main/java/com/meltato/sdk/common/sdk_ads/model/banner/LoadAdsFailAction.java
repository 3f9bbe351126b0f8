/*
 * Wraps a banner load failure as a no-argument Kotlin function. When invoked, it records a
 * LOAD_FAIL analytics event for the AdMob banner and then tells the listener which screen and ad
 * type failed. It keeps everything it needs from construction, so it can be stored and run later
 * from an ad listener's failure callback.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.Analytics;
import app.support.AdBannerListener;
import app.support.ReflectiveLambda;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class LoadAdsFailAction extends ReflectiveLambda implements Function0 {
   public final AdBannerListener adsListener;
   public final String screen;
   public final AdsDetail itemAds;
   public final String trackingScreen;
   public final ShadowActivity weakContext;

   public LoadAdsFailAction(ShadowActivity weakContext, AdBannerListener adsListener, String screen, AdsDetail itemAds, String trackingScreen) {
      super(0);
      this.weakContext = weakContext;
      this.adsListener = adsListener;
      this.screen = screen;
      this.itemAds = itemAds;
      this.trackingScreen = trackingScreen;
   }

   public final void onLoadFail() {
      // Analytics receives the AdMob name, while the listener call below receives the ad type
      // configured in itemAds.
      Analytics.tertiaryInstance.trackAdsResult(this.weakContext, ActionAdsName.BANNER, StatusAdsResult.LOAD_FAIL, AdsName.AD_MOB.getValue(), "ads_banner");
      this.adsListener.onAdBannerFailed(this.screen, this.itemAds.getAdsType(), this.trackingScreen);
   }

   @Override
   public Object invoke() {
      this.onLoadFail();
      // Function0 must return an object, so Unit.INSTANCE is returned after onLoadFail has done
      // the work.
      return Unit.INSTANCE;
   }
}
