/*
 * Builds a mediation native-ad mapper from an already loaded UnifiedNativeAd, with all the work
 * done in the constructor. Each display field (headline, images, body, icon, call to action,
 * advertiser, star rating, store, price) goes through the matching inherited setter. The source
 * ad's zza() value and video controller are handed to the inherited zzd and zze.
 */
package app.support;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

public final class AdMobNativeAdMapper extends UnifiedNativeAdMapper {
    
    public AdMobNativeAdMapper(UnifiedNativeAd unifiedNativeAd) {
        setHeadline(unifiedNativeAd.getHeadline());
        setImages(unifiedNativeAd.getImages());
        setBody(unifiedNativeAd.getBody());
        setIcon(unifiedNativeAd.getIcon());
        setCallToAction(unifiedNativeAd.getCallToAction());
        setAdvertiser(unifiedNativeAd.getAdvertiser());
        setStarRating(unifiedNativeAd.getStarRating());
        setStore(unifiedNativeAd.getStore());
        setPrice(unifiedNativeAd.getPrice());
        zzd(unifiedNativeAd.zza());
        // Both override flags are set to true, telling the SDK that the mapper records impressions
        // and handles clicks itself.
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
        zze(unifiedNativeAd.getVideoController());
    }
    
    @Override
    public final void trackViews(View view, Map map, Map map2) {
        if (view instanceof zzg) {
            zzg adView = (zzg) view;
            throw null;
        }
        if ((zze) zze.zza.get(view) != null) {
            throw null;
        }
    }
}
