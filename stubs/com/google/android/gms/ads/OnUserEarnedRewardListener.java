// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the listener told of the
// reward a rewarded ad grants.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
