/*
 * Stateless, so one shared instance serves every dialog. onClick ignores which button was pressed
 * and dismisses the dialog it belongs to.
 */
package app.support;

import android.content.DialogInterface;

/**
 * The shared Cancel button of confirmation dialogs: it only closes the dialog.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
