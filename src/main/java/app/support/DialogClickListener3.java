/*
 * Click listener for an UninstallPermissionDialog whose behavior is chosen by action. Action 0
 * runs the dialog's callback, if one is set, and then dismisses it allowing state loss. Any other
 * value only dismisses the dialog.
 */
package app.support;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener3 implements View.OnClickListener {
    public final int action;
    public final UninstallPermissionDialog target;

    public DialogClickListener3(UninstallPermissionDialog uninstallPermissionDialog, int i) {
        this.action = i;
        this.target = uninstallPermissionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Function0 onConfirm = this.target.callback;
                if (onConfirm != null) {
                    // The callback runs before dismissal, so it still sees the dialog attached.
                    onConfirm.invoke();
                }
                this.target.dismissAllowingStateLoss();
                return;
            }
            default:
                this.target.dismiss();
                return;
        }
    }
}
