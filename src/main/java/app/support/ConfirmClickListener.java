/*
 * Runs the given ConfirmAction2 whenever the dialog reports a click, whichever button was pressed.
 * The host passed to the constructor is not kept.
 */
package app.support;

import android.content.DialogInterface;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final ConfirmAction2 callback;

    public ConfirmClickListener(ConfirmDialogHost host, ConfirmAction2 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.callback.execute();
    }
}
