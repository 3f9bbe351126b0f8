/*
 * Called when the unlock screen's native ad fails. It removes the banner container from the
 * layout.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.controller.lock.activities.lock.ActGestureSelfUnlockLock;
import com.huawei.jncell.jndcgj.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ad-failure callback of the lock's own unlock screen: hides the native banner's container.
 * Kind 0 comes from setupViews, 1 from onResume; both do the same.
 */
public final class UnlockAdCallback implements Function0<Unit> {
    public final ActGestureSelfUnlockLock activity;
    public final int kind;

    public UnlockAdCallback(ActGestureSelfUnlockLock activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // If the cached lookup finds no view, the screen is left as it is.
        View banner = activity.findCachedView(R.id.guestLock_nativeBanner);
        if (banner != null) {
            // GONE rather than INVISIBLE, so the surrounding layout closes the gap the banner
            // leaves.
            banner.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
