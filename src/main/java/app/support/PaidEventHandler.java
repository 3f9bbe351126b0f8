/*
 * Paid-event listener for banner ads that forwards each AdValue to one of six revenue-reporting
 * methods chosen by variant, passing along the stored context, payload and ad view cast to the
 * types that method expects.
 */
package app.support;

import android.content.Context;

import com.meltato.sdk.common.sdk_ads.model.banner.BannerAdmob;
import com.meltato.sdk.common.sdk_ads.model.banner.BannerAdsController;
import com.meltato.sdk.common.sdk_ads.model.banner.BaseBannerAds;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsDetail;
import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.tencent.shadow.core.runtime.ShadowActivity;

public final class PaidEventHandler implements OnPaidEventListener {
    public final Object context;

    public final Object payload;

    public final Object adView;

    // Selects which revenue handler receives the paid event.
    public final int variant;

    /**
     * The stored objects must match the variant: variants 0, 3, 4 and 5 need a ShadowActivity
     * context; the payload is a BackUpAdsDto for 0, an AdsDetail for 3 and a String otherwise; the
     * view is an AdManagerAdView for 1, 3 and 4 and an AdView otherwise. A mismatch throws
     * ClassCastException when an event arrives.
     */
    public PaidEventHandler(Context context, Object obj, BaseAdView baseAdView, int i) {
        this.variant = i;
        this.context = context;
        this.payload = obj;
        this.adView = baseAdView;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        switch (this.variant) {
            case 0:
                BannerAdmob.onDefaultPaidEvent((ShadowActivity) this.context, (BackUpAdsDto) this.payload, (AdView) this.adView, adValue);
                return;
            case 1:
                BannerAdsController.Companion.reportLoadBackUpAdManagerPaid((Context) this.context, (String) this.payload, (AdManagerAdView) this.adView, adValue);
                return;
            case 2:
                BannerAdsController.Companion.reportLoadBackUpAdmobPaid((Context) this.context, (String) this.payload, (AdView) this.adView, adValue);
                return;
            case 3:
                BannerAdsController.Companion.reportShowBannerAdManagerPaid((ShadowActivity) this.context, (AdsDetail) this.payload, (AdManagerAdView) this.adView, adValue);
                return;
            case 4:
                BaseBannerAds.reportAdManagerRevenue((ShadowActivity) this.context, (String) this.payload, (AdManagerAdView) this.adView, adValue);
                return;
            // Variant 5 and any unlisted number end up in the AdMob revenue report.
            default:
                BaseBannerAds.reportAdmobRevenue((ShadowActivity) this.context, (String) this.payload, (AdView) this.adView, adValue);
                return;
        }
    }
}
