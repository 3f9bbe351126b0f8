/*
 * One click listener that serves two dialog buttons, chosen by kind. Kind 0 runs the owner's
 * optional callback without dismissing anything; any other kind treats the owner as a
 * PasswordDialogFragment and dismisses it.
 */
package app.support;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener5 implements View.OnClickListener {
    public final int kind;
    public final BaseDialog owner;

    public DialogClickListener5(BaseDialog baseDialog, int kind) {
        this.kind = kind;
        this.owner = baseDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                // The cast throws ClassCastException if the owner is not a PasswordDialogFragment.
                PasswordDialogFragment passwordDialogFragment = (PasswordDialogFragment) this.owner;
                Intrinsics.checkNotNullParameter(passwordDialogFragment, "this$0");
                passwordDialogFragment.dismiss();
                break;
            }
            case 0: {
                BaseDialog baseDialog = this.owner;
                Intrinsics.checkNotNullParameter(baseDialog, "this$0");
                Function0 callback = baseDialog.callback;
                // A null callback makes the click do nothing.
                if (callback != null) {
                    callback.invoke();
                }
            }
        }
    }
}
