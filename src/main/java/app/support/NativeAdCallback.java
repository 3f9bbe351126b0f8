/*
 * Ad callback for a native ad slot that keeps each argument needed to request the ad again. On a
 * failed load it lets the base class handle the failure. It then asks the AdsManager to load a
 * native ad into the same stored container, unit key, param and style. onShown is passed as is,
 * and onClicked is wrapped in a ConfirmAction whose code comes from layoutType. On an impression
 * it lets the base class record it, then runs onShown if one was given. Both constructors set each
 * field once and differ only in the layout code and argument order.
 */
package app.support;

import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType;
import com.google.android.gms.ads.LoadAdError;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdCallback extends AdsCallback {
    /**
     * Optional; onImpression skips it when null, while a retry passes it to loadNative as is.
     */
    public final Function0 onShown;
    /**
     * Manager that performs each retry through loadNative.
     */
    public final AdsManager adsHost;
    /**
     * Same string handed to the base constructor; reused as the param of each retry.
     */
    public final String param;
    /**
     * Container the retry loads into; onFailed's own adContainer argument shadows it and goes only
     * to the base class.
     */
    public final ViewGroup adContainer;
    /**
     * Ad unit key reused unchanged on each retry.
     */
    public final String adUnitKey;
    public final ShadowActivity activity;
    public final Function0 onClicked;
    /**
     * Chooses the ConfirmAction code on failure; impressions ignore it.
     */
    public final int layoutType;
    /**
     * Style passed unchanged to each retry's loadNative.
     */
    public final AdsLayoutType layoutStyle;

    /**
     * This constructor always sets layoutType to 4, so a failed load goes to the default branch
     * and retries with code 28.
     */
    public NativeAdCallback(
            String str,
            AdsManager adsManager,
            ShadowActivity activity,
            ViewGroup viewGroup,
            String adUnitKey,
            AdsLayoutType layoutStyle,
            Function0 onShown,
            Function0 onClicked,
            ActionAdsName actionAdsName,
            String adsType) {
        // The base class receives str, actionAdsName and adsType; the rest are kept here for
        // retries and impressions.
        super(str, actionAdsName, adsType);
        this.layoutType = 4;
        param = str;
        adsHost = adsManager;
        this.activity = activity;
        adContainer = viewGroup;
        this.adUnitKey = adUnitKey;
        this.layoutStyle = layoutStyle;
        this.onShown = onShown;
        this.onClicked = onClicked;
    }

    /**
     * Here layoutStyle comes before adUnitKey, the reverse of the other constructor. Types 0 to 3
     * retry with ConfirmAction codes 21 to 24. Any other value retries with code 28.
     */
    public NativeAdCallback(
            String str,
            AdsManager adsManager,
            ShadowActivity activity,
            ViewGroup viewGroup,
            AdsLayoutType layoutStyle,
            String adUnitKey,
            Function0 onShown,
            Function0 onClicked,
            ActionAdsName actionAdsName,
            String adsType,
            int i) {
        super(str, actionAdsName, adsType);
        this.layoutType = i;
        param = str;
        adsHost = adsManager;
        this.activity = activity;
        adContainer = viewGroup;
        this.layoutStyle = layoutStyle;
        this.adUnitKey = adUnitKey;
        this.onShown = onShown;
        this.onClicked = onClicked;
    }

    @Override
    public final void onFailed(String str, String str2, ViewGroup adContainer, LoadAdError loadAdError) {
        // Each branch checks str and str2 first, so a null in either throws before the base class
        // or the retry runs.
        switch (this.layoutType) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "param");
                Intrinsics.checkNotNullParameter(str2, "typeAds");
                // The base class sees the failure before the retry is requested.
                super.onFailed(str, str2, adContainer, loadAdError);
                // Retries with the stored container, not the one passed in; ConfirmAction wraps
                // onClicked with code 21 for type 0.
                this.adsHost.loadNative(this.activity, this.adContainer, this.adUnitKey, this.param, this.layoutStyle, new ConfirmAction(this.onClicked, 21), this.onShown);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(str, "param");
                Intrinsics.checkNotNullParameter(str2, "typeAds");
                super.onFailed(str, str2, adContainer, loadAdError);
                this.adsHost.loadNative(this.activity, this.adContainer, this.adUnitKey, this.param, this.layoutStyle, new ConfirmAction(this.onClicked, 22), this.onShown);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(str, "param");
                Intrinsics.checkNotNullParameter(str2, "typeAds");
                super.onFailed(str, str2, adContainer, loadAdError);
                this.adsHost.loadNative(this.activity, this.adContainer, this.adUnitKey, this.param, this.layoutStyle, new ConfirmAction(this.onClicked, 23), this.onShown);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(str, "param");
                Intrinsics.checkNotNullParameter(str2, "typeAds");
                super.onFailed(str, str2, adContainer, loadAdError);
                this.adsHost.loadNative(this.activity, this.adContainer, this.adUnitKey, this.param, this.layoutStyle, new ConfirmAction(this.onClicked, 24), this.onShown);
                break;
            // Each unmatched layoutType, negative ones included, lands here.
            default:
                Intrinsics.checkNotNullParameter(str, "param");
                Intrinsics.checkNotNullParameter(str2, "typeAds");
                super.onFailed(str, str2, adContainer, loadAdError);
                this.adsHost.loadNative(this.activity, this.adContainer, this.adUnitKey, this.param, this.layoutStyle, new ConfirmAction(this.onClicked, 28), this.onShown);
                break;
        }
    }

    @Override
    public final void onImpression(String str, String str2) {
        // All five branches are identical: check both strings, let the base class record the
        // impression, then run onShown if set, so layoutType has no effect here.
        switch (this.layoutType) {
            case 0: {
                Intrinsics.checkNotNullParameter(str, "param");
                Intrinsics.checkNotNullParameter(str2, "typeAds");
                super.onImpression(str, str2);
                Function0 callback = this.onShown;
                // A null onShown is allowed; the method then returns after the base call.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(str, "param");
                Intrinsics.checkNotNullParameter(str2, "typeAds");
                super.onImpression(str, str2);
                Function0 callback = this.onShown;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(str, "param");
                Intrinsics.checkNotNullParameter(str2, "typeAds");
                super.onImpression(str, str2);
                Function0 callback = this.onShown;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(str, "param");
                Intrinsics.checkNotNullParameter(str2, "typeAds");
                super.onImpression(str, str2);
                Function0 callback = this.onShown;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(str, "param");
                Intrinsics.checkNotNullParameter(str2, "typeAds");
                super.onImpression(str, str2);
                Function0 callback = this.onShown;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
        }
    }

}
