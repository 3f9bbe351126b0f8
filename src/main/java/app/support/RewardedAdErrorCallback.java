/*
 * Runs once an ad adapter's id is resolved and reports an error for that id through the
 * rewarded-ad manager singleton, following one of two paths chosen by mode.
 */
package app.support;

import com.mopub.common.Preconditions;
import com.mopub.mobileads.AdAdapter;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;

public final class RewardedAdErrorCallback extends AdIdRunnable {
    /**
     * 0 cancels any runnable stored for the id and calls the manager's d; any other value passes
     * the id to a_14 and tells the listener of a show error.
     */
    public final int mode;
    public final MoPubErrorCode errorCode;

    public RewardedAdErrorCallback(AdAdapter adAdapter, MoPubErrorCode moPubErrorCode, int mode) {
        super(adAdapter);
        this.mode = mode;
        this.errorCode = moPubErrorCode;
    }

    @Override
    public void onIdFound(String str) {
        switch (this.mode) {
            case 0: {
                MoPubRewardedAdManager manager = MoPubRewardedAdManager.a_4;
                // The runnable stored for this id is removed and its pending callback cancelled,
                // so it cannot run after the error is reported; with no stored runnable, nothing
                // is cancelled.
                Runnable runnable = (Runnable) manager.b_3.remove(str);
                if (runnable != null) {
                    manager.b.removeCallbacks(runnable);
                }
                MoPubRewardedAdManager.a_4.d(str, this.errorCode);
                // Clears the tracked id only when it matches this one, so an error for a different
                // ad leaves it in place.
                if (str.equals(MoPubRewardedAdManager.a_4.a_10.a)) {
                    MoPubRewardedAdManager.a_4.a_10.a = null;
                }
                return;
            }
            default: {
                MoPubErrorCode errorCode = this.errorCode;
                // Both values must be non-null before the id is passed on and the listener is
                // told.
                Preconditions.checkNotNull(str);
                Preconditions.checkNotNull(errorCode);
                MoPubRewardedAdManager.a_4.a_14.c(str);
                MoPubRewardedAdListener listener = MoPubRewardedAdManager.a_4.a_6;
                // With no listener registered, the error goes no further once the id is handed to
                // the manager.
                if (listener != null) {
                    listener.onRewardedAdShowError(str, errorCode);
                }
                return;
            }
        }
    }
}
