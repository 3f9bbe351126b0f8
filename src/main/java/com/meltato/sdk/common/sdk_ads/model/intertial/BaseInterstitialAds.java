/*
 * Holds one ad object of generic type T together with a loading flag and a showing flag.
 * setAdsShowing(true) cancels any pending reset and, when a handler is present, posts the runnable
 * so that the showing flag drops back to false 60 seconds later. setAdsShowing(false) cancels that
 * reset. Callers store the ad through setMAdsObject and track loading through
 * setMIsFullADsLoading.
 */
package com.meltato.sdk.common.sdk_ads.model.intertial;

import android.os.Handler;

public class BaseInterstitialAds<T> {
    private T mAdsObject;
    private boolean mIsFullADsLoading = false;
    private Handler mAdsLoadingHandler = null;
    private boolean isAdsShowing = false;
    private Runnable mAdsLoadingRunner = new Runnable() {
        @Override
        public final void run() {
            BaseInterstitialAds.this.setAdsShowing(false);
        }
    };

    public final T getMAdsObject() {
        return this.mAdsObject;
    }

    public final boolean getMIsFullADsLoading() {
        return this.mIsFullADsLoading;
    }

    public final boolean isAdsShowing() {
        return this.isAdsShowing;
    }

    public final void setAdsShowing(boolean value) {
        // The runnable is removed before it is posted, so only one reset is pending at a time and
        // repeated true calls restart the 60000 ms window rather than stacking runnables.
        if (value) {
            Handler handler = this.mAdsLoadingHandler;
            if (handler != null) {
                handler.removeCallbacks(this.mAdsLoadingRunner);
            }
            // Clears the showing flag again after one minute
            Handler handler2 = this.mAdsLoadingHandler;
            if (handler2 != null) {
                handler2.postDelayed(this.mAdsLoadingRunner, 60000);
            }
        } else {
            Handler handler3 = this.mAdsLoadingHandler;
            if (handler3 != null) {
                handler3.removeCallbacks(this.mAdsLoadingRunner);
            }
        }
        this.isAdsShowing = value;
    }

    public final void setMAdsObject(T t) {
        this.mAdsObject = t;
    }


    public final void setMIsFullADsLoading(boolean z) {
        this.mIsFullADsLoading = z;
    }
}
