// Stand-in for the Google Mobile Ads SDK (no registry serves a usable version): the AdMob banner view.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
