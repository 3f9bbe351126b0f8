/*
 * Reacts to the outcome of a native banner load for an AdsManager, in one of two variants fixed at
 * construction. On failure it informs the base callback and asks the host to load the banner
 * again. On success it informs the base callback, runs onSuccess and may record the loaded native
 * ad as the host's current one. Variant 0 expects bannerAds to be an NBannerAM and any other
 * variant an NBannerAdsManager, and the cast in onLoaded relies on that match.
 */
package app.support;

import android.util.Log;
import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType;
import com.meltato.sdk.common.sdk_ads.model.native_ads.NBannerAM;
import com.meltato.sdk.common.sdk_ads.model.native_ads.NBannerAdsManager;
import com.google.android.gms.ads.LoadAdError;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdCallback extends AdsCallback {
    /**
     * 0 picks the first branch in both callbacks; every other value picks the second, which also
     * logs.
     */
    public final int variant;

    public final String param;

    public final AdsManager host;

    public final ShadowActivity activity;

    public final ViewGroup container;

    public final String typeAds;

    public final AdsLayoutType layoutType;

    /**
     * May be null; onLoaded checks before invoking it, and the retry load receives it unchanged.
     */
    public final Function0 onSuccess;

    public final Function0 onFailure;

    /**
     * Read only after a successful load, for its current native ad; its runtime type must suit
     * variant.
     */
    public final Object bannerAds;

    public BannerAdCallback(String param, AdsManager host, ShadowActivity activity, ViewGroup container, String typeAds, AdsLayoutType layoutType, Function0 onSuccess, Function0 onFailure, Object bannerAds, ActionAdsName name, String tag, int variant) {
        super(param, name, tag);
        this.variant = variant;
        this.param = param;
        this.host = host;
        this.activity = activity;
        this.container = container;
        this.typeAds = typeAds;
        this.layoutType = layoutType;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.bannerAds = bannerAds;

    }

    @Override
    public void onFailed(String param, String typeAds, ViewGroup container, LoadAdError error) {
        // Both branches call loadNativeBanner again with the same container and layout after a failure.
        // They wrap onFailure in a ConfirmAction, and the branches differ only by its code and a
        // log line.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                super.onFailed(param, typeAds, container, error);
                // The retry uses the activity, container, type, param and layout stored at
                // construction, not the arguments of this call.
                this.host.loadNativeBanner(this.activity, this.container, this.typeAds, this.param, this.layoutType, new ConfirmAction(this.onFailure, 26), this.onSuccess);
                return;
            default:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                super.onFailed(param, typeAds, container, error);
                Log.e("ConfigAds_", "onAdBannerFailed: ");
                this.host.loadNativeBanner(this.activity, this.container, this.typeAds, this.param, this.layoutType, new ConfirmAction(this.onFailure, 27), this.onSuccess);
                return;
        }
    }

    @Override
    public void onLoaded(String param, String typeAds, ViewGroup container) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                // The base class hears of the load first, then onSuccess runs, then the host's
                // current ad may change.
                super.onLoaded(param, typeAds, container);
                Function0 successCallback = this.onSuccess;
                if (successCallback != null) {
                    successCallback.invoke();
                }

                NBannerAM bannerAm = (NBannerAM)this.bannerAds;
                // Because && binds tighter than ||, the ad is stored when the host has none yet,
                // or when the banner holds one and its type equals the host's current type. With
                // currentNativeAd null, even a null ad from the banner is stored.
                if (bannerAm.getMCurrentNativeAd() != null && Intrinsics.areEqual(this.typeAds, this.host.currentTypeAds) || this.host.currentNativeAd == null) {
                    this.host.currentNativeAd =((NBannerAM) this.bannerAds).getMCurrentNativeAd();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                super.onLoaded(param, typeAds, container);
                Log.e("ConfigAds_", "onAdLoadSuccess: ");
                Function0 loadedCallback = this.onSuccess;
                if (loadedCallback != null) {
                    loadedCallback.invoke();
                }

                // Same rule as variant 0, read through NBannerAdsManager.
                NBannerAdsManager bannerManager = (NBannerAdsManager)this.bannerAds;
                if (bannerManager.getMCurrentNativeAd() != null && Intrinsics.areEqual(this.typeAds, this.host.currentTypeAds) || this.host.currentNativeAd == null) {
                    this.host.currentNativeAd =((NBannerAdsManager) this.bannerAds).getMCurrentNativeAd();
                }
                return;
        }
    }
}
