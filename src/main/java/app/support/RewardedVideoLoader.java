/*
 * Defers a MoPub rewarded video load until SDK initialization finishes, then loads the stored
 * placement with the stored request parameters.
 */
package app.support;

import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;

public class RewardedVideoLoader implements SdkInitializationListener {
    public final String placementId;
    public final MoPubRewardedVideoManager.RequestParameters requestParameters;

    public RewardedVideoLoader(String placementId,
                               MoPubRewardedVideoManager.RequestParameters params) {
        this.placementId = placementId;
        this.requestParameters = params;
    }

    @Override
    public void onInitializationFinished() {
        // Each call to this callback starts a new load request for the same placement.
        MoPubRewardedVideos.loadRewardedVideo(placementId, requestParameters);
    }
}
