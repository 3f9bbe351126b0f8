// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the native ad loader. A load
// with an ad unit id hands forNativeAd's listener a placeholder ad (headline "Ad"), then tells
// the ad listener it loaded and was seen; an empty ad unit id fails the load.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = builder.adListener;
                if (TextUtils.isEmpty(builder.adUnitId)) {
                    if (listener != null) {
                        listener.onAdFailedToLoad(LoadAdError.invalidRequest());
                    }
                    return;
                }
                if (builder.nativeAdListener != null) {
                    builder.nativeAdListener.onNativeAdLoaded(placeholder());
                }
                if (listener != null) {
                    listener.onAdLoaded();
                    // Reported right after the load in this stub, whereas the Google Mobile Ads
                    // SDK records a native impression only once the ad is on screen.
                    listener.onAdImpression();
                }
            }
        });
    }

    public static class Builder {
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeAdListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        /**
         * The options are dropped here, unlike the SDK, which applies them to the load.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }

    /** The placeholder ad: the headline "Ad" and no other assets. */
    private static NativeAd placeholder() {
        return new NativeAd() {
            private final ResponseInfo responseInfo = new ResponseInfo();

            @Override
            public String getHeadline() {
                return "Ad";
            }

            @Override
            public String getBody() {
                return null;
            }

            @Override
            public String getCallToAction() {
                return null;
            }

            @Override
            public Image getIcon() {
                return null;
            }

            @Override
            public String getAdvertiser() {
                return null;
            }

            @Override
            public String getPrice() {
                return null;
            }

            @Override
            public Double getStarRating() {
                return null;
            }

            @Override
            public String getStore() {
                return null;
            }

            @Override
            public MediaContent getMediaContent() {
                return null;
            }

            @Override
            public ResponseInfo getResponseInfo() {
                return responseInfo;
            }

            private OnPaidEventListener onPaidEventListener;

            @Override
            public OnPaidEventListener getOnPaidEventListener() {
                return onPaidEventListener;
            }

            @Override
            public void setOnPaidEventListener(OnPaidEventListener listener) {
                onPaidEventListener = listener;
            }

            // Releases nothing here, unlike the SDK's native ad.
            @Override
            public void destroy() {
            }
        };
    }
}
