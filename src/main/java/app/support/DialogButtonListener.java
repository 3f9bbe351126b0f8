/*
 * Maps the two buttons of ExitAppDialog to one click handler, chosen by the kind given at
 * construction.
 */
package app.support;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Buttons of ExitAppDialog: kind 0 (exit) runs the dialog's listener, when set, then dismisses;
 * any other kind (cancel) only dismisses.
 */
public final class DialogButtonListener implements View.OnClickListener {

    public final ExitAppDialog owner;
    public final int kind;

    public DialogButtonListener(ExitAppDialog dialog, int kind) {
        this.owner = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Function0 function0 = owner.listener;
            if (function0 != null) {
                // The listener runs before the dismiss, while the dialog is still attached.
                function0.invoke();
            }
        }
        // dismissAllowingStateLoss lets a tap that arrives after the host saved its state still
        // close the dialog without throwing.
        owner.dismissAllowingStateLoss();
    }
}
