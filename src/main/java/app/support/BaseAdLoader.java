/*
 * Base for ad loaders: loadAd builds an ad request from the stored query info and the asset's ad
 * string and hands it to a subclass through loadAdInternal, or reports an error instead when no
 * query info is held.
 */
package app.support;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;

public abstract class BaseAdLoader implements AdLoader2 {
    public Context context;
    public AdAssetData case_;
    public AdQueryHolder info;
    public AdErrorHandler callback;

    public BaseAdLoader(Context context, AdAssetData adAssetData, AdQueryHolder adQueryHolder, AdErrorHandler callback) {
        this.context = context;
        this.case_ = adAssetData;
        this.info = adQueryHolder;
        this.callback = callback;
    }

    public void loadAd(AdLoadCallback3 adLoadCallback3) {
        AdQueryHolder adQueryHolder = this.info;
        // Without query info no request is built and the subclass is never called.
        if (adQueryHolder != null) {
            AdInfo adInfo = new AdInfo(adQueryHolder.queryInfo, case_.adString);
            loadAdInternal(adLoadCallback3, new AdRequest.Builder().setAdInfo(adInfo).build());
            return;
        }
        this.callback.handleError(GmaAdError.missingQueryInfoError(case_));
    }

    /**
     * Subclasses receive the prepared request together with the caller's callback.
     */
    public abstract void loadAdInternal(AdLoadCallback3 adLoadCallback3, AdRequest adRequest);
}
