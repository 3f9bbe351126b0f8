/*
 * Wraps a confirm action for a security screen as a no-argument Kotlin function. Invoking it saves
 * the host's security items, runs the wrapped callback and closes the host's scan dialog. Every
 * mode currently takes the same path.
 */
package app.support;

import androidx.annotation.NonNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDismissAction extends ReflectiveLambda implements Function0 {

    @NonNull
    public final SecurityFragment host;
    public final Function0 callback;
    public final int mode;

    public ConfirmDismissAction(
            @NonNull SecurityFragment host,
            Function0 callback,
            int mode) {
        super(0);
        this.mode = mode;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Mode 0 and every other value share one branch, so the mode passed in does not change the
        // outcome. The result is always Unit.
        switch (mode)
        {
            case 0:
            default:
                this.confirmAndDismiss();
                return Unit.INSTANCE;
        }
    }

    public final void confirmAndDismiss() {
        switch (mode)
        {
            case 0:
            default:
                // The order is fixed: save the host's security items, run the callback, then dismiss the
                // scan dialog if one is set.
                PrefsHolder.getPrefs(null).saveSecurityItems(host.securityItems);
                callback.invoke();
                // If no scan dialog is set, the items are still saved and the callback still runs.
                // Only the dismissal is skipped.
                BaseBottomDialog baseBottomDialog = host.scanDialog;
                if (baseBottomDialog != null) {
                    baseBottomDialog.dismiss();
                    return;
                }
        }
    }
}
