/*
 * Packages one of two actions on the main lock activity as a no-argument function returning Unit.
 * Mode 0 starts the activity's presenter with the activity, when a presenter is set; any other
 * mode hides the native banner view.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.controller.lock.activities.main.ActMainLock;
import com.huawei.jncell.jndcgj.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LockBannerAction extends Lambda implements Function0 {
    public final int mode;
    public final ActMainLock activity;

    public LockBannerAction(ActMainLock activityMainLockApp, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activityMainLockApp;
    }

    @Override
    public final Object invoke() {
        // Every branch runs invokeAction and returns Unit, so the mode only matters inside
        // invokeAction.
        switch (this.mode) {
            case 0:
                invokeAction();
                return Unit.INSTANCE;
            case 1:
                invokeAction();
                return Unit.INSTANCE;
            default:
                invokeAction();
                return Unit.INSTANCE;
        }
    }

    public final void invokeAction() {
        switch (this.mode) {
            case 0: {
                ActMainLock activity = this.activity;
                DependencyProvider presenterMainLockApp = activity.presenter;
                if (presenterMainLockApp != null) {
                    presenterMainLockApp.start(activity);
                }
                return;
            }
            case 1: {
                View view = this.activity.findCachedView(R.id.lockMain_nativeBanner);
                if (view != null) {
                    // 8 is View.GONE, so the banner also stops taking layout space; a missing
                    // cached view is skipped.
                    view.setVisibility(8);
                }
                return;
            }
            default: {
                View view = this.activity.findCachedView(R.id.lockMain_nativeBanner);
                if (view != null) {
                    view.setVisibility(8);
                }
                return;
            }
        }
    }
}
