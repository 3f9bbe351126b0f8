/*
 * Forwards a dialog's cancel event to the owning Canceller by calling its cancel method.
 */
package app.support;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final Canceller owner;

    @Override
    public final void onCancel(DialogInterface dialog) {
        Canceller owner = this.owner;
        // Fails fast with a Kotlin null-check error if the listener was built without an owner.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.cancel();
    }

    public DialogCancelListener(Canceller owner) {
        this.owner = owner;
    }
}
