/*
 * Function0 run when one request of a parallel banner load succeeds. It tracks the load and stores
 * this ad's view in the BannerAdmob only if fewer than two loaded ads of higher priority are
 * already held. It then counts the answer on the shared IntHolder. The final answer ends loading
 * and always reports loaded. An earlier answer reports loaded only when an entry ahead of this
 * ad's entry in the list is loaded, the same rule the failure action applies.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import app.support.Analytics;
import app.support.AdBannerListener;
import app.support.ReflectiveLambda;
import app.support.IntHolder;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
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

final class ParallelAdsLoadedAction extends ReflectiveLambda implements Function0 {
   /**
    * The loaded banner view placed in the new entry.
    */
   public final AdView adView;
   public final BannerAdmob bannerAdmob;
   public final AdBannerListener callback;
   public final IntHolder countCallback;
   public final int itemAdSize;
   public final AdsDetail itemAds;
   public final String screen;
   public final String trackingScreen;
   public final ShadowActivity weakContext;

   public ParallelAdsLoadedAction(ShadowActivity weakContext, BannerAdmob bannerAdmob, AdsDetail itemAds, AdView adView, IntHolder countCallback, int itemAdSize, AdBannerListener callback, String screen, String trackingScreen) {
      super(0);
      this.weakContext = weakContext;
      this.bannerAdmob = bannerAdmob;
      this.itemAds = itemAds;
      this.adView = adView;
      this.countCallback = countCallback;
      this.itemAdSize = itemAdSize;
      this.callback = callback;
      this.screen = screen;
      this.trackingScreen = trackingScreen;
   }

   public final void onLoaded() {
      Analytics.tertiaryInstance.trackAdsResult(this.weakContext, ActionAdsName.BANNER, StatusAdsResult.LOADED, AdsName.AD_MOB.getValue(), "ads_banner");
      List adsList = this.bannerAdmob.getMListAdsObject();
      AdsDetail currentAds = this.itemAds;
      // Count the loaded ads that rank above this one.
      int higherLoadedCount;
      if (!adsList.isEmpty()) {
         Iterator iterator = adsList.iterator();
         higherLoadedCount = 0;

         while(iterator.hasNext()) {
            BaseLoadedAdsDto dto = (BaseLoadedAdsDto)iterator.next();
            // The comparison is strict, so entries with equal priority never count, and a held
            // entry counts only if its loaded ad is non-null.
            if (dto.getPriority() > currentAds.getPriority() && dto.getLoadedAd() != null) {
               ++higherLoadedCount;
               // Guards against wrapping past Integer.MAX_VALUE, which would make the count
               // negative.
               if (higherLoadedCount < 0) {
                  throw new ArithmeticException("Count overflow has happened.");
               }
            }
         }
      } else {
         higherLoadedCount = 0;
      }

      // Held entries at priorities 5 and 4 with this ad at 3 give a count of 2, so this ad is not
      // added. Held entries at 5 and 3 with this ad at 3 give a count of 1, so it is added.
      if (higherLoadedCount < 2) {
         // The id is trimmed before it is stored, and the entry is marked loaded with this ad's
         // view and priority.
         this.bannerAdmob.addItemAds(new BaseLoadedAdsDto(kotlin.text.StringsKt.trim(this.itemAds.getIdAds()).toString(), true, this.adView, this.itemAds.getPriority()));
         Intrinsics.checkNotNullParameter("BaseBannerAds BannerAdsMob fetAdsParallel onAdLoaded add ads priority=" + this.itemAds.getPriority(), "message");
      } else {
         Intrinsics.checkNotNullParameter("BaseBannerAds BannerAdsMob fetAdsParallel onAdLoaded not add ads priority=" + this.itemAds.getPriority(), "message");
      }

      Intrinsics.checkNotNullParameter("BaseBannerAds BannerAdsMob fetAdsParallel onAdLoaded priority=" + this.itemAds.getPriority(), "message");
      IntHolder counter = this.countCallback;
      int count = counter.value + 1;
      counter.value = count;
      // Reaching the total reports loaded without checking the list, whether or not this ad was
      // added above.
      if (count == this.itemAdSize) {
         this.bannerAdmob.setMOnAdsLoading(false);
         AdBannerListener listener = this.callback;
         if (listener != null) {
            listener.onAdBannerLoaded(this.screen, AdsName.AD_MOB.getValue(), this.trackingScreen);
         }

      } else {
         List currentList = this.bannerAdmob.getMListAdsObject();
         currentAds = this.itemAds;
         Iterator iterator = currentList.iterator();

         // Same lookup as the failure action: an exact adId match, or -1 if absent. Only entries
         // placed before the match are examined below.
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
         for (int index = 0; index < currentIndex; ++index) {
            BaseLoadedAdsDto dto = (BaseLoadedAdsDto)kotlin.collections.CollectionsKt.getOrNull(this.bannerAdmob.getMListAdsObject(), index);
            if (dto != null && dto.isLoaded()) {
               earlierLoaded = true;
               break;
            }
         }

         // If no earlier entry is loaded, the flag stays set and nothing is reported until another
         // answer arrives.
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
      this.onLoaded();
      return Unit.INSTANCE;
   }
}
