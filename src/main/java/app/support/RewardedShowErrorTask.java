/*
 * When run, reports a failed rewarded-ad show: both values are checked for null, the ad unit id
 * goes to c on MoPubRewardedAdManager.a_4.a_14, and then the listener in a_6 gets
 * onRewardedAdShowError.
 */
package app.support;

import com.mopub.common.Preconditions;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAdManager;

public final class RewardedShowErrorTask implements Runnable {
    public final String adUnitId;
    public final MoPubErrorCode errorCode;

    public RewardedShowErrorTask(String str, MoPubErrorCode moPubErrorCode) {
        this.adUnitId = str;
        this.errorCode = moPubErrorCode;
    }

    @Override // java.lang.Runnable
    public void run() {
        String str = this.adUnitId;
        MoPubErrorCode moPubErrorCode = this.errorCode;
        Preconditions.checkNotNull(str);
        Preconditions.checkNotNull(moPubErrorCode);
        MoPubRewardedAdManager.a_4.a_14.c(str);
        MoPubRewardedAdListener moPubRewardedAdListener = MoPubRewardedAdManager.a_4.a_6;
        // With no listener set, the callback is skipped, but the call on a_14 above has already
        // happened.
        if (moPubRewardedAdListener != null) {
            moPubRewardedAdListener.onRewardedAdShowError(str, moPubErrorCode);
        }
    }
}
