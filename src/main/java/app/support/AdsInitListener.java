/*
 * Records an analytics event when the Mobile Ads SDK reports that initialization has finished. The
 * event carries the stored application and the action name "MobileAds init". The initialization
 * status passed in is never inspected, so the event is logged the same way whatever the adapters
 * reported.
 */
package app.support;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.tencent.shadow.core.runtime.ShadowApplication;
import kotlin.Pair;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final ShadowApplication application;

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        ShadowApplication application = this.application;
        Analytics.tertiaryInstance.trackFlowApp(application, new Pair("action_name", "MobileAds init"));
    }

    public AdsInitListener(ShadowApplication shadowApplication) {
        this.application = shadowApplication;
    }
}
