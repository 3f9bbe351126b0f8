/*
 * Forwards a tap to the dialog's confirmCallback. The field is read at click time, so a callback
 * assigned after this listener was built is still the one that runs.
 */
package app.support;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The power mode dialog's "use this mode" button: runs the dialog's confirm callback, which writes
 * the mode's settings and closes the dialog. Nothing happens without a callback.
 */
public final class PowerModeClickListener implements View.OnClickListener {
    public final PowerModeDialog dialog;
    public final int kind;

    public PowerModeClickListener(PowerModeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Function0 callback = dialog.confirmCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
