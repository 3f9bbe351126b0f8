/*
 * Adapts a loaded Facebook NativeAd or NativeBannerAd into a Google Mobile Ads
 * UnifiedNativeAdMapper. The adapter's isNativeBanner flag decides which ad field is read, and
 * each constructor sets only one of the two. mapAssets checks the required assets, copies them
 * onto the mapper, adds AdChoices content and reports success or failure through callbacks cast to
 * KeyStore2. After that, trackViews registers the rendered views with Facebook so it records
 * impressions and clicks, and untrackView unregisters them.
 */
package app.support;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.tencent.shadow.core.runtime.UriConverter;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public class FacebookNativeAdMapper extends UnifiedNativeAdMapper {
    /**
     * Shared adapter; its isNativeBanner flag and mMediaView drive every branch below.
     */
    public final FacebookAdapter adapter;
    /**
     * Set only by the NativeAd constructor; stays null in a banner mapper.
     */
    public NativeAd nativeAd;
    /**
     * Set only by the NativeBannerAd constructor; stays null in a full native mapper.
     */
    public NativeBannerAd nativeBannerAd;

    public FacebookNativeAdMapper(FacebookAdapter adapter, NativeAd nativeAd) {
        this.adapter = adapter;
        this.nativeAd = nativeAd;
    }

    /**
     * Requires callbacks to be a KeyStore2; any other type fails with ClassCastException. When a
     * required asset is missing, it reports error code 108 and returns before onAdLoaded is
     * called.
     */
    public void mapAssets(Context context, Callbacks callbacks) {
        if (adapter.isNativeBanner) {
            NativeBannerAd nativeBannerAd2 = this.nativeBannerAd;
            // Headline, body, icon and call to action must all be present; the advertiser name is
            // optional and may be passed on as null.
            if (!(nativeBannerAd2.getAdHeadline() == null || nativeBannerAd2.getAdBodyText() == null || nativeBannerAd2.getAdIcon() == null || nativeBannerAd2.getAdCallToAction() == null)) {
                setHeadline(this.nativeBannerAd.getAdHeadline());
                setBody(this.nativeBannerAd.getAdBodyText());
                // A preloaded icon drawable is used in preference to loading the icon from its
                // URL.
                if (this.nativeBannerAd.getPreloadedIconViewDrawable() == null) {
                    if (this.nativeBannerAd.getAdIcon() == null) {
                        setIcon(new NativeAdImage(this.adapter));
                    } else {
                        setIcon(new NativeAdImage(this.adapter, UriConverter.parse(this.nativeBannerAd.getAdIcon().getUrl())));
                    }
                } else {
                    setIcon(new NativeAdImage(this.adapter, this.nativeBannerAd.getPreloadedIconViewDrawable()));
                }
                setCallToAction(this.nativeBannerAd.getAdCallToAction());
                setAdvertiser(this.nativeBannerAd.getAdvertiserName());
                // Extras carry the Facebook ad id and social context under the keys id and
                // social_context.
                Bundle bundle = new Bundle();
                bundle.putCharSequence("id", this.nativeBannerAd.getId());
                bundle.putCharSequence("social_context", this.nativeBannerAd.getAdSocialContext());
                setExtras(bundle);
            } else {
                // Logs the error message under the mediation adapter's tag, then fails the load
                // through the callbacks.
                AdError adError = new AdError(108, "Ad from Facebook doesn't have all assets required for the Native Banner Ad format.", "com.google.ads.mediation.facebook");
                Log.w(FacebookMediationAdapter.TAG, adError.getMessage());
                ((KeyStore2) callbacks).onFailure(adError);
                return;
            }
        } else {
            NativeAd nativeAd2 = this.nativeAd;
            // Beyond the banner's assets, a cover image and the adapter's media view must also
            // exist, because they feed setImages and setMediaView below.
            if (!(nativeAd2.getAdHeadline() == null || nativeAd2.getAdCoverImage() == null || nativeAd2.getAdBodyText() == null || nativeAd2.getAdIcon() == null || nativeAd2.getAdCallToAction() == null || this.adapter.mMediaView == null)) {
                setHeadline(this.nativeAd.getAdHeadline());
                ArrayList arrayList = new ArrayList();
                // The image list has exactly one entry: the cover image, parsed from its URL into
                // a URI.
                arrayList.add(new NativeAdImage(this.adapter, UriConverter.parse(this.nativeAd.getAdCoverImage().getUrl())));
                setImages(arrayList);
                setBody(this.nativeAd.getAdBodyText());
                if (this.nativeAd.getPreloadedIconViewDrawable() == null) {
                    if (this.nativeAd.getAdIcon() == null) {
                        setIcon(new NativeAdImage(this.adapter));
                    } else {
                        setIcon(new NativeAdImage(this.adapter, UriConverter.parse(this.nativeAd.getAdIcon().getUrl())));
                    }
                } else {
                    setIcon(new NativeAdImage(this.adapter, this.nativeAd.getPreloadedIconViewDrawable()));
                }
                setCallToAction(this.nativeAd.getAdCallToAction());
                setAdvertiser(this.nativeAd.getAdvertiserName());
                // The media view gets an AdHolder listener of kind 18, and video content is
                // flagged for every full native ad that reaches this point.
                this.adapter.mMediaView.setListener(new AdHolder(this, 18));
                setMediaView(this.adapter.mMediaView);
                setHasVideoContent(true);
                NativeAdBase.Rating adStarRating = this.nativeAd.getAdStarRating();
                // Scale the rating to a five-star range
                Double fiveStarRating = adStarRating == null ? null : adStarRating.getValue() * 5.0 / adStarRating.getScale();
                // Example: a rating value of 4 on a scale of 10 gives 4 * 5.0 / 10 = 2.0 stars; a
                // null rating leaves the star rating unset.
                if (fiveStarRating != null) {
                    setStarRating(fiveStarRating);
                }
                Bundle bundle2 = new Bundle();
                bundle2.putCharSequence("id", this.nativeAd.getId());
                bundle2.putCharSequence("social_context", this.nativeAd.getAdSocialContext());
                setExtras(bundle2);
            } else {
                // Same failure handling as the banner path: error code 108, a warning in the log,
                // onFailure, then an early return.
                AdError adError2 = new AdError(108, "Ad from Facebook doesn't have all assets required for the Native Banner Ad format.", "com.google.ads.mediation.facebook");
                Log.w(FacebookMediationAdapter.TAG, adError2.getMessage());
                ((KeyStore2) callbacks).onFailure(adError2);
                return;
            }
        }
        // Reached only after every required asset was mapped; this layout is handed to
        // AdOptionsView, which builds the AdChoices content for whichever ad type is active.
        NativeAdLayout nativeAdLayout = new NativeAdLayout(context);
        setAdChoicesContent(this.adapter.isNativeBanner ? new AdOptionsView(context, (NativeAdBase) this.nativeBannerAd, nativeAdLayout) : new AdOptionsView(context, (NativeAdBase) this.nativeAd, nativeAdLayout));
        KeyStore2 keyStore = (KeyStore2) callbacks;
        // Both branches make the same call: the listener held by the KeyStore2 tells the adapter's
        // native listener that the mapper stored in keyStore.mapper has loaded.
        switch (keyStore.kind) {
            case 21:
                FacebookNativeAdListener facebookNativeAdListener = (FacebookNativeAdListener) keyStore.holder;
                ((FacebookAdapter) facebookNativeAdListener.adapter).mNativeListener.onAdLoaded((FacebookAdapter) facebookNativeAdListener.adapter, (FacebookNativeAdMapper) keyStore.mapper);
                return;
            default:
                FacebookNativeAdListener facebookNativeAdListener2 = (FacebookNativeAdListener) keyStore.holder;
                ((FacebookAdapter) facebookNativeAdListener2.adapter).mNativeListener.onAdLoaded((FacebookAdapter) facebookNativeAdListener2.adapter, (FacebookNativeAdMapper) keyStore.mapper);
                return;
        }
    }

    /**
     * Takes impression and click handling away from the Google SDK so that Facebook's
     * registerViewForInteraction records them. Every view in the asset map becomes clickable, and
     * the entry under key 3003 is treated as the icon view, as the warnings below show.
     */
    @Override // com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
    public void trackViews(View view, Map map, Map map2) {
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
        ArrayList<View> arrayList = new ArrayList<>();
        View view2 = null;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            arrayList.add((View) entry.getValue());
            if (((String) entry.getKey()).equals("3003")) {
                view2 = (View) entry.getValue();
            }
        }
        // A banner ad needs its icon as an ImageView; if the icon is missing or of another type,
        // only a warning is logged and no view is registered for that banner.
        if (this.adapter.isNativeBanner) {
            if (view2 == null) {
                Log.w(FacebookMediationAdapter.TAG, "Missing or invalid native ad icon asset. Facebook impression recording might be impacted for this ad.");
            } else if (!(view2 instanceof ImageView)) {
                Log.w(FacebookMediationAdapter.TAG, String.format("Native ad icon asset is rendered with an incompatible class type. Facebook impression recording might be impacted for this ad. Expected: ImageView, actual: %s.", view2.getClass()));
            } else {
                this.nativeBannerAd.registerViewForInteraction(view, (ImageView) view2);
            }
        } else if (view2 instanceof ImageView) {
            this.nativeAd.registerViewForInteraction(view, this.adapter.mMediaView, (ImageView) view2, arrayList);
        } else {
            Log.w(FacebookMediationAdapter.TAG, "Native icon asset is not of type ImageView.Calling registerViewForInteraction() without a reference to the icon view.");
            this.nativeAd.registerViewForInteraction(view, this.adapter.mMediaView, arrayList);
        }
    }

    /**
     * Unregisters the active Facebook ad, skipping null, before the superclass cleanup runs. If
     * isNativeBanner is set but no banner ad exists, the NativeAd field is checked instead.
     */
    @Override // com.google.android.gms.ads.mediation.UnifiedNativeAdMapper
    public void untrackView(View view) {
        NativeBannerAd nativeBannerAd2;
        if (this.adapter.isNativeBanner && (nativeBannerAd2 = this.nativeBannerAd) != null) {
            nativeBannerAd2.unregisterView();
        } else {
            NativeAd nativeAd2 = this.nativeAd;
            if (nativeAd2 != null) {
                nativeAd2.unregisterView();
            }
        }
        super.untrackView(view);
    }

    /**
     * Banner variant: leaves nativeAd null. mapAssets and trackViews read nativeBannerAd only when
     * the adapter's isNativeBanner is true.
     */
    public FacebookNativeAdMapper(FacebookAdapter adapter, NativeBannerAd nativeBannerAd) {
        this.adapter = adapter;
        this.nativeBannerAd = nativeBannerAd;
    }
}
