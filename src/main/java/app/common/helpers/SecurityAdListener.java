/*
 * A no-argument Kotlin function object bound to the security setting activity and a mode. Invoking
 * it with mode 1 hides the native ad slot; any other mode only returns Unit.
 */
package app.common.helpers;

import android.view.View;

import com.calvetec.saver.controller.lock.activities.setting.ActSecuritySetting;
import com.huawei.jncell.jndcgj.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ad callback of the lock security-question screen. Mode 1 (the native ad failed to load) hides
 * the native ad slot.
 */
public final class SecurityAdListener implements Function0<Unit> {
    public final ActSecuritySetting activity;
    public final int mode;

    public SecurityAdListener(ActSecuritySetting activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Unit invoke() {
        if (mode == 1) {
            // The looked-up view may be absent, so the null check keeps the callback from throwing
            // and leaves the layout unchanged.
            View nativeAds = activity.findCachedView(R.id.settingLock_nativeAds);
            if (nativeAds != null) {
                nativeAds.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
