/*
 * Handles clicks for the private album move dialog, with the action chosen by the kind given at
 * construction.
 */
package app.support;

import android.view.View;
import kotlin.jvm.functions.Function0;

public final class DialogClickListener4 implements View.OnClickListener {
    public final int kind;

    public final PrivateAlbumMoveDialog owner;

    public DialogClickListener4(PrivateAlbumMoveDialog alert, int kind) {
        this.kind = kind;
        this.owner = alert;
    }


    @Override
    public final void onClick(View v) {
        // Kind 0 runs the dialog's listener if one is set; any other kind dismisses the dialog.
        switch (this.kind) {
            case 0: {
                PrivateAlbumMoveDialog alert = this.owner;

                int defaultValue = PrivateAlbumMoveDialog.defaultValue;

                // When the listener is null, the click does nothing and the dialog stays open.
                Function0 function = alert.listener;
                if (function != null) {
                    function.invoke();
                }
                return;
            }
            default: {
                BaseBottomDialog dialog = this.owner;
                int defaultValue = PrivateAlbumMoveDialog.defaultValue;
                dialog.dismiss();
                return;
            }
        }
    }
}
