// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the part every full-screen ad
// shares. A load with an ad unit id hands the listener a placeholder ad; an empty id fails it.
// Showing reports the ad shown and seen, then dismissed, on the main thread.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class FullScreenAd {
    private final String adUnitId;
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private final ResponseInfo responseInfo = new ResponseInfo();

    protected FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Posts the load result: the ad made by factory, or the failure of an empty ad unit id. */
    protected static <T> void load(final String adUnitId, final AdLoadCallback<T> callback, final Factory<T> factory) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    callback.onAdFailedToLoad(LoadAdError.invalidRequest());
                } else {
                    callback.onAdLoaded(factory.create(adUnitId));
                }
            }
        });
    }

    protected interface Factory<T> {
        T create(String adUnitId);
    }

    /** Posts shown, impression, then (before it) onShown, then dismissed. */
    protected void present(Activity activity, final Runnable onShown) {
        // Nothing is drawn and the activity is ignored here, whereas the SDK shows full-screen
        // content and reports dismissal only when the user closes it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
                if (onShown != null) {
                    onShown.run();
                }
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
