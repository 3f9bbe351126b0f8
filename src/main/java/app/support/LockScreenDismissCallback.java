/*
 * Receives the outcome of a keyguard dismissal request for the lock screen activity. Success runs
 * the stored action on the screen, an error finishes the screen, and cancellation only calls the
 * default handler.
 */
package app.support;

import android.app.KeyguardManager;

import com.calvetec.saver.ui.lockScreen.ActivityLockScreen1;
import com.tencent.shadow.core.runtime.ShadowActivity;

public final class LockScreenDismissCallback extends KeyguardManager.KeyguardDismissCallback {
    public final ActivityLockScreen1 screen;
    public final int actionId;

    public LockScreenDismissCallback(ActivityLockScreen1 screen, int actionId) {
        super();
        this.screen = screen;
        this.actionId = actionId;
    }

    @Override
    public void onDismissCancelled() {
        super.onDismissCancelled();
    }

    @Override
    public void onDismissError() {
        super.onDismissError();

        ((ShadowActivity)this.screen).finish();
    }

    @Override
    public void onDismissSucceeded() {
        super.onDismissSucceeded();

        ActivityLockScreen1 screen = this.screen;
        int actionId = this.actionId;

        int state = ActivityLockScreen1.DEFAULT_STATE;

        // The action id captured at construction is passed on unchanged, so each callback instance
        // triggers one fixed action.
        screen.launchAction(actionId);
    }
}
