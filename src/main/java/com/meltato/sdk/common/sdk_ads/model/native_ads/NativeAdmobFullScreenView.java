/*
 * Renders a Google Mobile Ads NativeAd in a full-screen layout and reports its paid revenue.
 * Construction inflates the layout into this FrameLayout and finds the NativeAdView inside it.
 * setupAdsView then registers each asset view by id, fills or hides each one according to whether
 * the ad supplies that asset, hands the ad to the NativeAdView and keeps its video controller. A
 * paid-event listener set during binding forwards each AdValue to Analytics and Adjust. The style
 * setters look up the call-to-action and headline views by id in the inflated layout, so they
 * depend only on construction and not on binding.
 */
package com.meltato.sdk.common.sdk_ads.model.native_ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.support.Analytics;
import app.support.CommonUtils2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsPlatformFormatName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsName;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.huawei.jncell.jndcgj.R;
import kotlin.ResultKt;

public final class NativeAdmobFullScreenView extends FrameLayout {
    /**
     * Found inside the inflated layout and null if the layout lacks that id, in which case
     * setupAdsView binds nothing at all.
     */
    private NativeAdView mNativeAdView;
    /**
     * Replaced at the end of each binding with the controller from the ad's media content; it is
     * null when the ad has no media content.
     */
    private VideoController mVideoController;
    /**
     * Root returned by inflate; because attachToRoot is true this is the FrameLayout itself, so id
     * lookups search its inflated children.
     */
    private View mView;

    /**
     * All three constructors chain to the three-argument one, so inflation in initViews runs
     * exactly once whether the view is created from code or from XML.
     */
    public NativeAdmobFullScreenView(Context context) {
        this(context, null);
    }

    public NativeAdmobFullScreenView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public NativeAdmobFullScreenView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // initViews runs after super so that the layout is inflated into a fully constructed
        // FrameLayout.
        initViews(context);
    }

    /**
     * Binds nativeAd in three phases: it registers each asset view by layout id, then fills or
     * hides every asset depending on whether the ad supplies it, then passes the ad to the
     * NativeAdView. Each step re-reads mNativeAdView and null-checks it, so a missing view skips
     * that step instead of throwing.
     */
    private final void defaultUnifiedNativeAdView(NativeAd nativeAd, String adUnitId) {
        // The listener is attached before any view work, so every paid event for this ad is tagged
        // with adUnitId; the lambda captures this view, the unit id and the ad.
        nativeAd.setOnPaidEventListener(adValue -> handlePaidEvent(this, adUnitId, nativeAd, adValue));

        NativeAdView nativeAdView = this.mNativeAdView;
        if (nativeAdView != null) {
            MediaView mediaView = null;
            View view = this.mView;
            if (view != null) {
                // findViewById is generic and its result is assigned to a MediaView, so a view of
                // another type at this id fails here with a ClassCastException.
                mediaView = view.findViewById(R.id.nativeFullScreen_media);
            }
            nativeAdView.setMediaView(mediaView);
        }

        NativeAdView nativeAdView2 = this.mNativeAdView;
        if (nativeAdView2 != null) {
            View view = this.mView;
            View view2 = null;
            if (view != null) {
                view2 = view.findViewById(R.id.nativeFullScreen_headline);
            }
            nativeAdView2.setHeadlineView(view2);
        }

        NativeAdView nativeAdView3 = this.mNativeAdView;
        if (nativeAdView3 != null) {
            View bodyView = null;
            View view = this.mView;
            if (view != null) {
                bodyView = view.findViewById(R.id.nativeFullScreen_body);
            }
            nativeAdView3.setBodyView(bodyView);
        }

        NativeAdView nativeAdView4 = this.mNativeAdView;
        if (nativeAdView4 != null) {
            View ctaView = null;
            View view = this.mView;
            if (view != null) {
                ctaView = view.findViewById(R.id.nativeFullScreen_call_to_action);
            }
            nativeAdView4.setCallToActionView(ctaView);
        }

        NativeAdView nativeAdView5 = this.mNativeAdView;
        if (nativeAdView5 != null) {
            View iconView = null;
            View view = this.mView;
            if (view != null) {
                iconView = view.findViewById(R.id.nativeFullScreen_app_icon);
            }
            nativeAdView5.setIconView(iconView);
        }

        NativeAdView nativeAdView6 = this.mNativeAdView;
        if (nativeAdView6 != null) {
            View priceView = null;
            View view = this.mView;
            if (view != null) {
                priceView = view.findViewById(R.id.nativeFullScreen_price);
            }
            nativeAdView6.setPriceView(priceView);
        }

        NativeAdView nativeAdView7 = this.mNativeAdView;
        if (nativeAdView7 != null) {
            View starRatingView = null;
            View view = this.mView;
            if (view != null) {
                starRatingView = view.findViewById(R.id.nativeFullScreen_stars);
            }
            nativeAdView7.setStarRatingView(starRatingView);
        }

        NativeAdView nativeAdView8 = this.mNativeAdView;
        if (nativeAdView8 != null) {
            View storeView = null;
            View view = this.mView;
            if (view != null) {
                storeView = view.findViewById(R.id.nativeFullScreen_store);
            }
            nativeAdView8.setStoreView(storeView);
        }

        // The headline has no null check on the ad text, unlike the later assets, so its
        // visibility is never changed here and it simply shows whatever getHeadline returns.
        NativeAdView nativeAdView9 = this.mNativeAdView;
        TextView textView = null;
        View headlineView = null;
        if (nativeAdView9 != null) {
            headlineView = nativeAdView9.getHeadlineView();
        }
        // The instanceof test guards the cast, so a headline id bound to a non-text view is left
        // untouched rather than throwing.
        if (headlineView instanceof TextView) {
            textView = (TextView) headlineView;
        }
        if (textView != null) {
            textView.setText(nativeAd.getHeadline());
        }

        // Optional assets follow one rule: a null value hides the view with GONE, and otherwise
        // the view is made VISIBLE and filled. For example, an ad with no body collapses the body
        // view so that it takes no layout space.
        if (nativeAd.getBody() == null) {
            NativeAdView nativeAdView10 = this.mNativeAdView;
            View bodyView = null;
            if (nativeAdView10 != null) {
                bodyView = nativeAdView10.getBodyView();
            }
            if (bodyView != null) {
                bodyView.setVisibility(View.GONE);
            }
        } else {
            NativeAdView nativeAdView11 = this.mNativeAdView;
            View bodyView = null;
            if (nativeAdView11 != null) {
                bodyView = nativeAdView11.getBodyView();
            }
            if (bodyView != null) {
                bodyView.setVisibility(View.VISIBLE);
            }

            NativeAdView nativeAdView12 = this.mNativeAdView;
            View bodyView2 = null;
            if (nativeAdView12 != null) {
                bodyView2 = nativeAdView12.getBodyView();
            }
            TextView textView2 = null;
            if (bodyView2 instanceof TextView) {
                textView2 = (TextView) bodyView2;
            }
            if (textView2 != null) {
                textView2.setText(nativeAd.getBody());
            }
        }

        // A null call to action hides the button view, and the click-confirming step at the end
        // then still finds that view registered.
        if (nativeAd.getCallToAction() == null) {
            NativeAdView nativeAdView14 = this.mNativeAdView;
            View toTextView2 = null;
            if (nativeAdView14 != null) {
                toTextView2 = nativeAdView14.getCallToActionView();
            }
            if (toTextView2 != null) {
                toTextView2.setVisibility(View.GONE);
            }
        } else {
            NativeAdView nativeAdView15 = this.mNativeAdView;
            View ctaView = null;
            if (nativeAdView15 != null) {
                ctaView = nativeAdView15.getCallToActionView();
            }
            if (ctaView != null) {
                ctaView.setVisibility(View.VISIBLE);
            }

            NativeAdView nativeAdView16 = this.mNativeAdView;
            View ctaView2 = null;
            if (nativeAdView16 != null) {
                ctaView2 = nativeAdView16.getCallToActionView();
            }
            TextView textView3 = null;
            if (ctaView2 instanceof TextView) {
                textView3 = (TextView) ctaView2;
            }
            if (textView3 != null) {
                textView3.setText(nativeAd.getCallToAction());
            }
        }

        // The icon is shown as a drawable; getIcon is read and checked again because the earlier
        // null test does not keep the value.
        if (nativeAd.getIcon() == null) {
            NativeAdView nativeAdView18 = this.mNativeAdView;
            View iconView2 = null;
            if (nativeAdView18 != null) {
                iconView2 = nativeAdView18.getIconView();
            }
            if (iconView2 != null) {
                iconView2.setVisibility(View.GONE);
            }
        } else {
            NativeAdView nativeAdView19 = this.mNativeAdView;
            View icon =null;
            if (nativeAdView19 != null) {
                icon = nativeAdView19.getIconView();
            }
            ImageView imageView = null;
            if (icon instanceof ImageView) {
                imageView = (ImageView) icon;
            }
            if (imageView != null) {
                NativeAd.Image icon2 = nativeAd.getIcon();
                imageView.setImageDrawable(icon2 != null ? icon2.getDrawable() : null);
            }

            NativeAdView nativeAdView20 = this.mNativeAdView;
            View toImageView2 = null;
            if (nativeAdView20 != null) {
                toImageView2 = nativeAdView20.getIconView();
            }
            if (toImageView2 != null) {
                toImageView2.setVisibility(View.VISIBLE);
            }
        }

        // Price and store use the same hide-or-fill rule, each writing the ad's text only when the
        // registered view is a TextView.
        if (nativeAd.getPrice() == null) {
            NativeAdView nativeAdView22 = this.mNativeAdView;
            View priceView2 = null;
            if (nativeAdView22 != null) {
                priceView2 = nativeAdView22.getPriceView();
            }
            if (priceView2 != null) {
                priceView2.setVisibility(View.GONE);
            }
        } else {
            NativeAdView nativeAdView23 = this.mNativeAdView;
            View priceView = null;
            if (nativeAdView23 != null) {
                priceView = nativeAdView23.getPriceView();
            }
            if (priceView != null) {
                priceView.setVisibility(View.VISIBLE);
            }

            NativeAdView nativeAdView24 = this.mNativeAdView;
            View price = null;
            if (nativeAdView24 != null) {
                price = nativeAdView24.getPriceView();
            }
            TextView toTextView3 = null;
            if (price instanceof TextView) {
                toTextView3 = (TextView) price;
            }
            if (toTextView3 != null) {
                toTextView3.setText(nativeAd.getPrice());
            }
        }

        if (nativeAd.getStore() == null) {
            NativeAdView nativeAdView26 = this.mNativeAdView;
            View storeView2 = null;
            if (nativeAdView26 != null) {
                storeView2 = nativeAdView26.getStoreView();
            }
            if (storeView2 != null) {
                storeView2.setVisibility(View.GONE);
            }
        } else {
            NativeAdView nativeAdView27 = this.mNativeAdView;
            View storeView = null;
            if (nativeAdView27 != null) {
                storeView = nativeAdView27.getStoreView();
            }
            if (storeView != null) {
                storeView.setVisibility(View.VISIBLE);
            }

            NativeAdView nativeAdView28 = this.mNativeAdView;
            View store = null;
            if (nativeAdView28 != null) {
                store = nativeAdView28.getStoreView();
            }
            TextView strView = null;
            if (store instanceof TextView) {
                strView = (TextView) store;
            }
            if (strView != null) {
                strView.setText(nativeAd.getStore());
            }
        }

        // The rating path writes the value before it makes the view visible; only a RatingBar at
        // this id receives the number.
        if (nativeAd.getStarRating() == null) {
            NativeAdView nativeAdView30 = this.mNativeAdView;
            View starRatingView = null;
            if (nativeAdView30 != null) {
                starRatingView = nativeAdView30.getStarRatingView();
            }
            if (starRatingView != null) {
                starRatingView.setVisibility(View.GONE);
            }
        } else {
            NativeAdView nativeAdView31 = this.mNativeAdView;
            View starRatingView = null;
            if (nativeAdView31 != null) {
                starRatingView = nativeAdView31.getStarRatingView();
            }
            RatingBar ratingBar = null;
            if (starRatingView instanceof RatingBar) {
                ratingBar = (RatingBar) starRatingView;
            }
            if (ratingBar != null) {
                Double starRating = nativeAd.getStarRating();
                // The double rating is narrowed to float, so 4.5 becomes 4.5f; the 5.0f fallback
                // applies only if the second getStarRating read returns null.
                ratingBar.setRating(starRating != null ? (float) starRating.doubleValue() : 5.0f);
            }

            NativeAdView nativeAdView32 = this.mNativeAdView;
            View starRatingView2 = null;
            if (nativeAdView32 != null) {
                starRatingView2 = nativeAdView32.getStarRatingView();
            }
            if (starRatingView2 != null) {
                starRatingView2.setVisibility(View.VISIBLE);
            }
        }

        if (nativeAd.getAdvertiser() == null) {
            NativeAdView nativeAdView34 = this.mNativeAdView;
            View advertiserView = null;
            if (nativeAdView34 != null) {
                advertiserView = nativeAdView34.getAdvertiserView();
            }
            if (advertiserView != null) {
                advertiserView.setVisibility(View.GONE);
            }
        } else {
            NativeAdView nativeAdView35 = this.mNativeAdView;
            View advertiser = null;
            if (nativeAdView35 != null) {
                advertiser = nativeAdView35.getAdvertiserView();
            }
            TextView advertiserView = null;
            if (advertiser instanceof TextView) {
                advertiserView = (TextView) advertiser;
            }
            if (advertiserView != null) {
                advertiserView.setText(nativeAd.getAdvertiser());
            }

            NativeAdView nativeAdView37 = this.mNativeAdView;
            View advertiserView2 = null;
            if (nativeAdView37 != null) {
                advertiserView2 = nativeAdView37.getAdvertiserView();
            }
            if (advertiserView2 != null) {
                advertiserView2.setVisibility(View.GONE);
            }
        }

        // setNativeAd comes after every asset view has been registered and filled, so the SDK sees
        // the final views when it attaches the ad.
        NativeAdView nativeAdView39 = this.mNativeAdView;
        if (nativeAdView39 != null) {
            nativeAdView39.setNativeAd(nativeAd);
        }

        NativeAdView nativeAdView40 = this.mNativeAdView;
        // This runs only when a call-to-action view is registered, so a layout without that id
        // leaves click confirmation unchanged.
        if ((nativeAdView40 != null ? nativeAdView40.getCallToActionView() : null) != null) {
            NativeAdView nativeAdView41 = this.mNativeAdView;
            if (nativeAdView41 != null) {
                nativeAdView41.setClickConfirmingView(nativeAdView41 != null ? nativeAdView41.getCallToActionView() : null);
            }
        }

        MediaContent mediaContent = nativeAd.getMediaContent();
        // The controller is read last and overwrites the one from any earlier ad; it becomes null
        // for ads without media content.
        this.mVideoController = mediaContent != null ? mediaContent.getVideoController() : null;
    }

    // Reports the paid ad revenue to the tracking helper and to Adjust
    private static void handlePaidEvent(NativeAdmobFullScreenView nativeAdmobFullScreenView, String str, NativeAd nativeAd, AdValue adValue) {
        // The revenue is valueMicros divided by 1,000,000, so 2,500,000 micros in USD is reported
        // as 2.5 USD.
        AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
        adjustAdRevenue.setRevenue(adValue.getValueMicros() / 1.0E6d, adValue.getCurrencyCode());

        // The shared tertiaryInstance is read on each event and is not stored on the view.
        Analytics adsTrackingHelper = Analytics.tertiaryInstance;
        Context context = nativeAdmobFullScreenView.getContext();
        AdsName adsPlatformName = AdsName.AD_MOB;
        // The same micros-to-units conversion is repeated for the tracking helper, which takes a
        // double amount.
        double valueMicros = adValue.getValueMicros() / 1.0E6d;
        String currencyCode = adValue.getCurrencyCode();
        ResponseInfo responseInfo = nativeAd.getResponseInfo();
        // Falls back to "unknown" when the ad has no response info or no adapter class name, so
        // the tracking call never receives null for it.
        String mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        if (mediationAdapterClassName == null) {
            mediationAdapterClassName = "unknown";
        }

        // Tagged with AD_MOB and the NATIVE format; str is the ad unit id passed in through
        // setupAdsView.
        adsTrackingHelper.trackPaidAdImpression(context, adsPlatformName, valueMicros, currencyCode, str, mediationAdapterClassName, AdsPlatformFormatName.NATIVE);

        Adjust.trackAdRevenue(adjustAdRevenue);

        // trackAdjustRevenueMicros receives the raw long micros rather than the converted double,
        // for example 2500000 instead of 2.5.
        long valueMicros2 = adValue.getValueMicros();
        String currencyCode2 = adValue.getCurrencyCode();
        adsTrackingHelper.trackAdjustRevenueMicros(valueMicros2, currencyCode2);
    }

    private final void initViews(Context context) {
        // With attachToRoot set to true, the layout's children are added to this FrameLayout and
        // inflate returns this view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.ad_mob_native_full_screen, this, true);
        this.mView = inflate;
        // The NativeAdView cast throws if the id names another view type, while a missing id
        // leaves mNativeAdView null and disables setupAdsView.
        this.mNativeAdView = inflate != null ? (NativeAdView) inflate.findViewById(R.id.nativeFullScreenAdView) : null;
    }

    /**
     * Returns null before the first setupAdsView and for ads without media content; otherwise it
     * returns the controller of the most recently bound ad.
     */
    public final VideoController getAdVideoController() {
        return this.mVideoController;
    }

    /**
     * i is a drawable resource id. Failures such as an unknown id or a non-TextView child go to
     * ResultKt.createFailure instead of being thrown.
     */
    public final void setActionButtonBackground(int i) {
        Context context = getContext();
        if (context != null) {
            try {
                View view = this.mView;
                TextView textView = null;
                if (view != null) {
                    textView = (TextView) view.findViewById(R.id.nativeFullScreen_call_to_action);
                }
                if (textView != null) {
                    // ContextCompat.getDrawable resolves the resource against this context's
                    // theme, and each call replaces the previous background.
                    textView.setBackground(ContextCompat.getDrawable(context, i));
                }
            } catch (Throwable th) {
                // createFailure only wraps the throwable, and its result is not used, so the
                // failure ends here without reaching the caller.
                ResultKt.createFailure(th);
            }
        }
    }

    /**
     * i is a color resource id for the call-to-action text; a bad id or a non-TextView at that id
     * is caught and handed to ResultKt.createFailure.
     */
    public final void setActionButtonTextColor(int i) {
        if (getContext() != null) {
            try {
                View view = this.mView;
                if (view != null) {
                    // The generic findViewById inserts the TextView cast on this line, inside the
                    // try, so a type mismatch is caught as well.
                    TextView callToActionView = view.findViewById(R.id.nativeFullScreen_call_to_action);
                    if (callToActionView != null) {
                        // getColor is called on getContext() again rather than a saved reference;
                        // for the same view both calls return the same context.
                        callToActionView.setTextColor(ContextCompat.getColor(getContext(), i));
                    }
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);

            }

        }
    }

    /**
     * i is a color resource id for the headline. Lookup or cast failures go to
     * ResultKt.createFailure.
     */
    public final void setTitleTextColor(int i) {
        if (getContext() != null) {
            try {
                View view = this.mView;
                if (view != null) {
                    // Looks up the headline by its layout id directly, so the color applies even
                    // when setupAdsView has not run yet.
                    TextView headlineView = view.findViewById(R.id.nativeFullScreen_headline);
                    if (headlineView != null) {
                        headlineView.setTextColor(ContextCompat.getColor(getContext(), i));
                    }
                }
            } catch (Throwable th) {
                ResultKt.createFailure(th);

            }

        }
    }

    /**
     * Does nothing if the layout has no NativeAdView; otherwise it binds nativeAd and tags its
     * paid events with str as the ad unit id. Calling it again with a new ad rebinds the same
     * views, attaches a new listener to that ad and replaces the video controller.
     */
    public final void setupAdsView(NativeAd nativeAd, String str) {
        if (this.mNativeAdView != null) {
            defaultUnifiedNativeAdView(nativeAd, str);
        }
    }
}
