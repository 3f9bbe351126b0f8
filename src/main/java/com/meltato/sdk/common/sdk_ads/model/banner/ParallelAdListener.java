/*
 * AdMob AdListener for each request of a parallel banner load. It reports clicks, impressions,
 * closes and opens to analytics and to an optional callback. On load success or failure it runs
 * the pending Function0 from the matching SerializableValue holder once. Unlike the single-request
 * listener, it never changes a BannerAdmob loading flag. Loading state is left to whatever action
 * the holders carry, such as the parallel load actions, which clear the flag themselves. Because
 * the callback may be null, every forward is guarded.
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

public final class ParallelAdListener extends AdListener {
   /**
    * May be null; each use checks it first.
    */
   public final AdBannerListener callback;
   public final String screen;
   public final AdsDetail itemAds;
   public final String trackingScreen;
   public final ShadowActivity weakContext;
   public final SerializableValue onAdsLoadFail;
   public final SerializableValue onAdsLoaded;

   public ParallelAdListener(AdBannerListener callback, String screen, AdsDetail itemAds, String trackingScreen, ShadowActivity weakContext, SerializableValue onAdsLoadFail, SerializableValue onAdsLoaded) {
      super();
      this.callback = callback;
      this.screen = screen;
      this.itemAds = itemAds;
      this.trackingScreen = trackingScreen;
      this.weakContext = weakContext;
      this.onAdsLoadFail = onAdsLoadFail;
      this.onAdsLoaded = onAdsLoaded;
   }

   @Override
   public void onAdClicked() {
      // Analytics is recorded even when no callback is set.
      Analytics.tertiaryInstance.trackAdsResult(this.weakContext, ActionAdsName.BANNER, StatusAdsResult.CLICKED, AdsName.AD_MOB.getValue(), "ads_banner");
      AdBannerListener listener = this.callback;
      if (listener != null) {
         listener.onAdBannerClicked(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
      }

   }

   @Override
   public void onAdClosed() {
      // The listener is told first, and the CLOSE event is tracked after it.
      AdBannerListener listener = this.callback;
      if (listener != null) {
         listener.onAdBannerClose(this.screen, this.itemAds.getAdsType(), this.trackingScreen);
      }

      Analytics.tertiaryInstance.trackAdsResult(this.weakContext, ActionAdsName.BANNER, StatusAdsResult.CLOSE, AdsName.AD_MOB.getValue(), "ads_banner");
   }

   @Override
   public void onAdFailedToLoad(LoadAdError loadAdError) {
      String message = "BaseBannerAds BannerAdsMob : " + StatusAdsResult.LOAD_FAIL;
      Intrinsics.checkNotNullParameter(message, "message");
      // The pending action runs only once.
      Function0 loadFailAction = (Function0)this.onAdsLoadFail.value;
      if (loadFailAction != null) {
         loadFailAction.invoke();
      }

      // Nulling the holder after the call means a repeated failure callback finds nothing to run.
      this.onAdsLoadFail.value = null;
   }

   @Override
   public void onAdImpression() {
      Analytics.tertiaryInstance.trackAdsResult(this.weakContext, ActionAdsName.BANNER, StatusAdsResult.IMPRESSION, AdsName.AD_MOB.getValue(), "ads_banner");
      AdBannerListener listener = this.callback;
      if (listener != null) {
         listener.onAdImpression(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
      }

   }

   @Override
   public void onAdLoaded() {
      StringBuilder builder = StringBuilders.newBuilder("BaseBannerAds BannerAdsMob : ");
      String message = builder.append(StatusAdsResult.LOADED).toString();
      Intrinsics.checkNotNullParameter(message, "message");
      // No loading flag is cleared here; the loaded action receives control directly.
      Function0 loadedAction = (Function0)this.onAdsLoaded.value;
      if (loadedAction != null) {
         loadedAction.invoke();
      }

      // Same one-shot clearing as the failure path, so a repeated onAdLoaded does not rerun the
      // action.
      this.onAdsLoaded.value = null;
   }

   @Override
   public void onAdOpened() {
      // Opening is only tracked; the callback is not told.
      Analytics.tertiaryInstance.trackAdsResult(this.weakContext, ActionAdsName.BANNER, StatusAdsResult.SHOWED, AdsName.AD_MOB.getValue(), "ads_banner");
   }
}
