/*
 * Click handler for ExitProgressDialog buttons; one class serves each click type, and clickType
 * picks the branch in onClick.
 */
package app.support;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click type 0 only dismisses. Any other value runs callback, when set, before dismissing.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    public final int clickType;
    public final ExitProgressDialog owner;

    public DialogButtonClickListener(ExitProgressDialog dialogFragment, int i) {
        clickType = i;
        this.owner = dialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                DialogFragment dialogFragment = this.owner;
                // Throws if owner is null, before any dismissal is attempted.
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                // Dismissal goes ahead even after the host state has been saved, so that saved
                // state does not record the dismissal.
                dialogFragment.dismissAllowingStateLoss();
                break;
            default:
                ExitProgressDialog exitProgressDialog = this.owner;
                Intrinsics.checkNotNullParameter(exitProgressDialog, "this$0");
                Function0 function0 = exitProgressDialog.callback;
                if (function0 != null) {
                    // The callback runs before dismissal; when the callback is null, the dialog
                    // still closes.
                    function0.invoke();
                }
                exitProgressDialog.dismissAllowingStateLoss();
                break;
        }
    }
}
