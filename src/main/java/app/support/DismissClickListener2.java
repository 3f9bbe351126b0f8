/*
 * Handles the two buttons of a BackConfirmDialog. Id 0 runs continueListener and any other id runs
 * cancelListener, each only when it is set, and the dialog is then dismissed either way.
 */
package app.support;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final BackConfirmDialog dialog;

    public DismissClickListener2(BackConfirmDialog backConfirmDialog, int i) {
        this.actionId = i;
        this.dialog = backConfirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                BackConfirmDialog dialog = this.dialog;
                Function0 positiveCallback = dialog.continueListener;
                if (positiveCallback != null) {
                    // The callback runs while the dialog is still showing, before the dismiss
                    // below.
                    positiveCallback.invoke();
                }
                // dismissAllowingStateLoss still dismisses after the host has saved its state,
                // where plain dismiss would throw.
                dialog.dismissAllowingStateLoss();
                return;
            }
            default: {
                BackConfirmDialog dialog = this.dialog;
                Function0 negativeCallback = dialog.cancelListener;
                if (negativeCallback != null) {
                    negativeCallback.invoke();
                }
                dialog.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
