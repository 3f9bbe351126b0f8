// Stand-in for the ironSource mediation SDK (not served): the banner view that
// IronSource.createBanner makes and IronSource.loadBanner fills.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.BannerListener;

public class IronSourceBannerLayout extends FrameLayout {
    private final ISBannerSize size;
    private BannerListener bannerListener;
    private boolean destroyed;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public BannerListener getBannerListener() {
        return bannerListener;
    }

    public void setBannerListener(BannerListener listener) {
        this.bannerListener = listener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    void destroy() {
        destroyed = true;
        bannerListener = null;
        removeAllViews();
    }
}
