/*
 * AdMob AdListener for a single banner request. It turns SDK callbacks into analytics events and
 * AdBannerListener calls. On a load result it clears the loading flag on the BannerAdmob and runs
 * the matching pending action. The two pending actions sit in SerializableValue holders supplied
 * by the creator: each result handler takes the stored Function0, runs it if present and sets the
 * holder to null. Click, impression, close and open only report and never touch the loading flag.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.Analytics;
import app.support.AdBannerListener;
import app.support.StringBuilders;
import app.support.SerializableValue;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoadAdsListener extends AdListener {
   public final AdsDetail itemAds;
   public final BannerAdmob bannerAdmob;
   public final AdBannerListener adsListener;
   public final SerializableValue onAdsLoadFail;
   public final SerializableValue onAdsLoaded;
   public final String screen;
   public final String trackingScreen;
   public final ShadowActivity weakContext;

   /**
    * adsListener is used without a null check, so it must be non-null whenever a reporting
    * callback fires.
    */
   public LoadAdsListener(AdBannerListener adsListener, String screen, AdsDetail itemAds, String trackingScreen, ShadowActivity weakContext, BannerAdmob bannerAdmob, SerializableValue onAdsLoadFail, SerializableValue onAdsLoaded) {
      this.adsListener = adsListener;
      this.screen = screen;
      this.itemAds = itemAds;
      this.trackingScreen = trackingScreen;
      this.weakContext = weakContext;
      this.bannerAdmob = bannerAdmob;
      this.onAdsLoadFail = onAdsLoadFail;
      this.onAdsLoaded = onAdsLoaded;
   }

   @Override
   public void onAdClicked() {
      Analytics.tertiaryInstance.trackAdsResult(this.weakContext, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.getValue(), "ads_banner");
      // Clicks report the AdMob name as the ad type, whereas onAdClosed reports
      // itemAds.getAdsType().
      this.adsListener.onAdBannerClicked(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
   }

   @Override
   public void onAdClosed() {
      this.adsListener.onAdBannerClose(this.screen, this.itemAds.getAdsType(), this.trackingScreen);
      Analytics.tertiaryInstance.trackAdsResult(this.weakContext, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.getValue(), "ads_banner");
   }

   @Override
   public void onAdFailedToLoad(LoadAdError loadAdError) {
      // The flag is cleared before the fail action runs, so any code that action calls already
      // sees loading as finished.
      this.bannerAdmob.setMOnAdsLoading(false);
      String message = "BaseBannerAds BannerAdsMob : " + StatusAdsResult.LOAD_FAIL;
      Intrinsics.checkNotNullParameter(message, "message");
      // The pending action runs only once.
      Function0 loadFailAction = (Function0)this.onAdsLoadFail.value;
      if (loadFailAction != null) {
         loadFailAction.invoke();
      }

      this.onAdsLoadFail.value = null;
   }

   @Override
   public void onAdImpression() {
      Analytics.tertiaryInstance.trackAdsResult(this.weakContext, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.getValue(), "ads_banner");
      this.adsListener.onAdImpression(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
   }

   @Override
   public void onAdLoaded() {
      StringBuilder builder = StringBuilders.newBuilder("BaseBannerAds BannerAdsMob : ");
      String message = builder.append(StatusAdsResult.LOADED).toString();
      Intrinsics.checkNotNullParameter(message, "message");
      // Here too the flag is cleared before the loaded action runs.
      this.bannerAdmob.setMOnAdsLoading(false);
      Function0 loadedAction = (Function0)this.onAdsLoaded.value;
      if (loadedAction != null) {
         loadedAction.invoke();
      }

      // Setting the holder to null means a repeated onAdLoaded only clears the flag again and does
      // not rerun the action.
      this.onAdsLoaded.value = null;
   }

   @Override
   public void onAdOpened() {
      // Opening is only tracked as SHOWED; no listener method is called.
      Analytics.tertiaryInstance.trackAdsResult(this.weakContext, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.getValue(), "ads_banner");
   }
}
