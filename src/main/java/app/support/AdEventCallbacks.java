/*
 * Adapts ad lifecycle events so that, after the inherited handling runs, an optional no-argument
 * callback from the caller fires: one for a failed ad and one for a shown ad. The constructor
 * passes the module name, action name and label up to AdEventAdapter, and it keeps the two
 * callbacks and an integer kind. Both overrides switch on kind, but every case, default included,
 * runs the same steps: check the two string parameters, call the superclass method, then invoke
 * the matching callback if it is not null.
 */
package app.support;

import android.view.ViewGroup;

import com.meltato.sdk.common.sdk_ads.model.dto.ActionAdsName;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AdEventCallbacks extends AdEventAdapter {
    /**
     * Runs after the superclass failure handling; when null, a failure goes through the superclass
     * only.
     */
    public final Function0 onFailedCallback;
    /**
     * Counterpart of onFailedCallback for the shown event, and also optional.
     */
    public final Function0 onShownCallback;
    /**
     * Selects the switch case in both overrides; any value outside 0 to 3 falls to default, which
     * runs the same steps as the numbered cases.
     */
    public final int kind;

    public AdEventCallbacks(String moduleName, Function0 onFailedCallback, Function0 onShownCallback, ActionAdsName actionAdsName, String adLabel, int kind) {
        // The superclass gets the identifying values first, and kind and the callbacks are
        // assigned after, so they are still unset while the superclass constructor runs.
        super(moduleName, actionAdsName, adLabel);
        this.kind = kind;
        this.onFailedCallback = onFailedCallback;
        this.onShownCallback = onShownCallback;
    }

    /**
     * Handles a failed ad; viewGroup and loadAdError are not checked here and are passed on
     * unchanged, so either may be null at this level.
     */
    @Override
    public void onAdFailed(String param, String typeAds, ViewGroup viewGroup, LoadAdError loadAdError) {
        switch (kind) {
            case 0: {
                // Kotlin's parameter check throws NullPointerException naming the parameter if
                // param or typeAds is null, before the superclass sees them.
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                // Superclass handling comes first, so whatever it does on failure is done before
                // the caller's callback runs.
                super.onAdFailed(param, typeAds, viewGroup, loadAdError);
                Function0 function0 = this.onFailedCallback;
                // A null callback is skipped, and the method returns either way.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                super.onAdFailed(param, typeAds, viewGroup, loadAdError);
                Function0 function0 = this.onFailedCallback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                super.onAdFailed(param, typeAds, viewGroup, loadAdError);
                Function0 function0 = this.onFailedCallback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                super.onAdFailed(param, typeAds, viewGroup, loadAdError);
                Function0 function0 = this.onFailedCallback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                super.onAdFailed(param, typeAds, viewGroup, loadAdError);
                Function0 function0 = this.onFailedCallback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Handles the shown event the same way onAdFailed handles failures, minus the error argument.
     */
    @Override
    public void onAdShown(String param, String typeAds, ViewGroup viewGroup) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                // The superclass runs first and onShownCallback after it, mirroring the failure
                // path.
                super.onAdShown(param, typeAds, viewGroup);
                Function0 function0 = this.onShownCallback;
                // With no shown callback, only the superclass handling takes place.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                super.onAdShown(param, typeAds, viewGroup);
                Function0 function0 = this.onShownCallback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                super.onAdShown(param, typeAds, viewGroup);
                Function0 function0 = this.onShownCallback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                super.onAdShown(param, typeAds, viewGroup);
                Function0 function0 = this.onShownCallback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(param, "param");
                Intrinsics.checkNotNullParameter(typeAds, "typeAds");
                super.onAdShown(param, typeAds, viewGroup);
                Function0 function0 = this.onShownCallback;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
        }
    }
}
