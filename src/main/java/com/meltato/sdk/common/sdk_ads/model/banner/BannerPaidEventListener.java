/*
 * Routes an AdMob paid-event callback from a banner AdView to one of several static handlers,
 * chosen by an integer fixed at construction. One class thus serves every banner load path: each
 * path creates it with its own selector, plus the activity, ad detail and view that the handler
 * receives alongside the AdValue.
 */
package com.meltato.sdk.common.sdk_ads.model.banner;

import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.tencent.shadow.core.runtime.ShadowActivity;

public final class BannerPaidEventListener implements OnPaidEventListener {

    public final int selector;
    public final ShadowActivity activity;
    public final AdsDetail adsDetail;
    public final AdView adView;

    public BannerPaidEventListener(ShadowActivity activity, AdsDetail adsDetail, AdView adView, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.adsDetail = adsDetail;
        this.adView = adView;
    }

    @Override
    public final void onPaidEvent(AdValue it) {
        // Selectors 0 through 3 pick fixed handlers. Any other value, such as 4 or -1, falls to
        // the parallel handler, so an unexpected selector is never dropped.
        switch (this.selector) {
            case 0:
                BannerAdmob$loadAds$1.onPaidEvent(activity, this.adsDetail, this.adView, it);
                return;
            case 1:
                BannerAdmob$loadAndShowAds$1.onPaidEvent(activity, this.adsDetail, this.adView, it);
                return;
            case 2:
                BannerAdmob.onCollapsiblePaidEvent(activity, this.adsDetail, this.adView, it);
                return;
            case 3:
                BannerAdmob.onLoadNextPaidEvent(activity, this.adsDetail, this.adView, it);
                return;
            default:
                BannerAdmob.onParallelPaidEvent(activity, this.adsDetail, this.adView, it);
                return;
        }
    }
}
