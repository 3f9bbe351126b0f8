/*
 * Click handler for the permission dialog's two buttons, chosen by an action code. Code 0 reports
 * success to the dialog's callback and then dismisses; any other code only dismisses. Dismissal
 * allows state loss, so it does not throw after the host state has been saved.
 */
package app.support;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int action;
    public final AskPermissionDialog dialog;

    public DialogDismissClickListener(AskPermissionDialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AskPermissionDialog permissionDialog = this.dialog;
                CacheCleanDialog defaultHelper2 = AskPermissionDialog.defaultHelper;
                Intrinsics.checkNotNullParameter(permissionDialog, "this$0");
                DialogCallback listener = permissionDialog.listener;
                // A missing callback is skipped, and the dialog is still dismissed.
                if (listener != null) {
                    listener.onSuccess();
                }
                permissionDialog.dismissAllowingStateLoss();
                return;
            default:
                DialogFragment fragment = this.dialog;
                CacheCleanDialog defaultHelper = AskPermissionDialog.defaultHelper;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismissAllowingStateLoss();
                return;
        }
    }
}
