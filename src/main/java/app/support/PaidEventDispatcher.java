/*
 * Forwards each paid-ad event, together with the stored view, ad unit id and native ad, to one of
 * two revenue trackers chosen by variant.
 */
package app.support;

import com.meltato.sdk.common.sdk_ads.model.native_ads.NBannerAdsManager;
import com.meltato.sdk.common.sdk_ads.model.native_ads.NativeAdsModManager;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class PaidEventDispatcher implements OnPaidEventListener {
    public final int variant;
    public final NativeAdView nativeAdView;
    public final String adUnitId;
    public final NativeAd nativeAd;

    /**
     * Only variant 1 matches a named case. Every other value takes the default branch.
     */
    public PaidEventDispatcher(NativeAdView nativeAdView, String adUnitId, NativeAd nativeAd, int i) {
        this.variant = i;
        this.nativeAdView = nativeAdView;
        this.adUnitId = adUnitId;
        this.nativeAd = nativeAd;
    }

    /**
     * Takes adUnitId before the view, unlike the other constructor, and fixes variant 3, so its
     * events go to NativeAdsModManager.trackPaidEvent.
     */
    public PaidEventDispatcher(String adUnitId, NativeAdView nativeAdView, NativeAd nativeAd) {
        this.variant = 3;
        this.adUnitId = adUnitId;
        this.nativeAdView = nativeAdView;
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (this.variant) {
            case 1:
                NBannerAdsManager.trackPaidAdRevenue(this.nativeAdView, this.adUnitId, this.nativeAd, adValue);
                return;
            default:
                // The two trackers take their arguments in different orders: view first for
                // NBannerAdsManager, ad unit id first here.
                NativeAdsModManager.trackPaidEvent(this.adUnitId, this.nativeAdView, this.nativeAd, adValue);
                return;
        }
    }
}
