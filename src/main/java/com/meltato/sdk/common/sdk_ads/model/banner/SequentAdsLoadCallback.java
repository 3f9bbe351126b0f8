/*
 * AdsLoadCallback that forwards only a successful load to the AdBannerListener, tagged with the
 * AdMob name.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.AdBannerListener;
import app.support.AdsLoadCallback;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;

public final class SequentAdsLoadCallback implements AdsLoadCallback {
   public final AdBannerListener mAdsListener;
   public final String screen;
   public final String trackingScreen;

   public SequentAdsLoadCallback(AdBannerListener mAdsListener, String screen, String trackingScreen) {
      this.mAdsListener = mAdsListener;
      this.screen = screen;
      this.trackingScreen = trackingScreen;
   }

   @Override
   public void onAdsLoadFail(boolean isFailed) {
   }

   @Override
   public void onAdsLoaded() {
      // mAdsListener is called without a null check.
      this.mAdsListener.onAdBannerLoaded(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
   }
}
