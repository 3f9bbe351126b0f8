/*
 * Routes a click to one of two reactions of a DeletePrivateAlbumDialog, chosen by the action code
 * fixed at construction. Code 0 runs the dialog's dismissAction callback if one is set, and any
 * other code dismisses the dialog directly.
 */
package app.support;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener{
public final int action;
public final DeletePrivateAlbumDialog owner;
public DialogClickListener(DeletePrivateAlbumDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched; every other value, such as 1 or -1, falls to the dismiss branch.
        switch (action) {
            case 0: {
                DeletePrivateAlbumDialog dialog = owner;
                int index = DeletePrivateAlbumDialog.STABLE;
                // Fails fast if the listener was constructed with a null owner.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Function0 function0 = dialog.dismissAction;
                // With no dismissAction set, a code-0 click does nothing and the dialog is not
                // dismissed by this branch.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            default: {
                BaseBottomDialog dialog = owner;
                int index = DeletePrivateAlbumDialog.STABLE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
            }
        }
    }
}
