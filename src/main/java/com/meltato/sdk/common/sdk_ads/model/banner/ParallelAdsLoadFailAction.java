/*
 * Function0 run when one request of a parallel banner load fails. It tracks the failure, bumps a
 * counter held in a mutable IntHolder and compares it with the expected total. On the final answer
 * it ends loading and reports loaded or failed, depending on whether any entry in the BannerAdmob
 * list is loaded. Before that, it reports loaded early only when an entry placed ahead of this
 * ad's own entry is already loaded. Every request that should count toward the total must be given
 * the same holder and the same total.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.Analytics;
import app.support.AdBannerListener;
import app.support.ReflectiveLambda;
import app.support.IntHolder;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.ActionWithAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.BaseLoadedAdsDto;
import com.meltato.sdk.common.sdk_ads.model.dto.StatusAdsResult;
import com.google.android.gms.ads.AdView;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class ParallelAdsLoadFailAction extends ReflectiveLambda implements Function0 {
   public final AdsDetail itemAds;
   public final BannerAdmob bannerAdmob;
   public final AdBannerListener callback;
   /**
    * Mutated in place; holds how many answers have reached this holder so far.
    */
   public final IntHolder countCallback;
   /**
    * Number of answers expected; reaching it marks the final one.
    */
   public final int itemAdSize;
   public final String screen;
   public final String trackingScreen;
   public final ShadowActivity weakContext;

   public ParallelAdsLoadFailAction(ShadowActivity weakContext, String trackingScreen, IntHolder countCallback, int itemAdSize, BannerAdmob bannerAdmob, AdBannerListener callback, String screen, AdsDetail itemAds) {
      super(0);
      this.weakContext = weakContext;
      this.trackingScreen = trackingScreen;
      this.countCallback = countCallback;
      this.itemAdSize = itemAdSize;
      this.bannerAdmob = bannerAdmob;
      this.callback = callback;
      this.screen = screen;
      this.itemAds = itemAds;
   }

   public final void onLoadFail() {
      Analytics analytics = Analytics.tertiaryInstance;
      ShadowActivity activity = this.weakContext;
      ActionAdsName actionName = ActionAdsName.BANNER;
      StatusAdsResult status = StatusAdsResult.LOAD_FAIL;
      AdsName adsName = AdsName.AD_MOB;
      analytics.trackAdsResult(activity, actionName, status, adsName.getValue(), "ads_banner");
      // Besides the banner result, the failure is also logged as a LOAD_ADS action against the
      // tracking screen.
      analytics.trackAllAds(activity, actionName, status, this.trackingScreen, ActionWithAds.LOAD_ADS, adsName.getValue());
      IntHolder counter = this.countCallback;
      int count = counter.value + 1;
      counter.value = count;
      // Because this tests equality rather than >=, only the call that brings the count exactly to
      // the total takes this branch; with 3 requests, only the third answer does.
      if (count == this.itemAdSize) {
         // Every request has answered: report whether any ad ended up loaded.
         this.bannerAdmob.setMOnAdsLoading(false);
         List adsList = this.bannerAdmob.getMListAdsObject();
         Iterator iterator = adsList.iterator();

         BaseLoadedAdsDto loadedAds;
         while(true) {
            if (!iterator.hasNext()) {
               loadedAds = null;
               break;
            }

            loadedAds = (BaseLoadedAdsDto)iterator.next();
            if (loadedAds.isLoaded()) {
               break;
            }
         }

         // loadedAds is non-null only if the loop stopped on an isLoaded entry; an empty list
         // leaves it null and the failure is reported.
         if (loadedAds != null) {
            AdBannerListener listener = this.callback;
            if (listener != null) {
               listener.onAdBannerLoaded(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
            }
         } else {
            AdBannerListener listener = this.callback;
            if (listener != null) {
               listener.onAdBannerFailed(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
            }
         }
      } else {
         List adsList = this.bannerAdmob.getMListAdsObject();
         AdsDetail currentAds = this.itemAds;
         Iterator iterator = adsList.iterator();

         // Finds this ad's entry by exact equality of adId with idAds. The result is -1 when there
         // is no match, which makes the check below run zero times and report nothing.
         int currentIndex = 0;
         while(true) {
            if (!iterator.hasNext()) {
               currentIndex = -1;
               break;
            }

            if (Intrinsics.areEqual(((BaseLoadedAdsDto)iterator.next()).getAdId(), currentAds.getIdAds())) {
               break;
            }

            ++currentIndex;
         }

         // Loading is done as soon as an ad placed before this one is loaded.
         boolean earlierLoaded = false;
         // With the list [X loaded, Y] and this ad as Y at index 1, index 0 is checked, X is found
         // loaded, and loaded is reported now.
         for (int index = 0; index < currentIndex; ++index) {
            // The list is fetched again for each index, and getOrNull yields null past its end,
            // which counts as not loaded.
            BaseLoadedAdsDto dto = (BaseLoadedAdsDto)kotlin.collections.CollectionsKt.getOrNull(this.bannerAdmob.getMListAdsObject(), index);
            if (dto != null && dto.isLoaded()) {
               earlierLoaded = true;
               break;
            }
         }

         // If no earlier entry is loaded, nothing is reported and the loading flag is left
         // unchanged until a later answer.
         if (earlierLoaded) {
            this.bannerAdmob.setMOnAdsLoading(false);
            AdBannerListener listener = this.callback;
            if (listener != null) {
               listener.onAdBannerLoaded(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
            }
         }
      }

   }

   @Override
   public Object invoke() {
      this.onLoadFail();
      return Unit.INSTANCE;
   }
}
