/*
 * Routes both buttons of the back-confirmation dialog through one listener, told apart by tag.
 */
package app.support;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Buttons of BackSecurityDialog: tag 0 (yes) runs the dialog's callback, which saves the items,
 * leaves the screen and dismisses the dialog; any other tag (continue) only dismisses.
 */
public final class BackSecurityClickListener implements View.OnClickListener {

    public final BackSecurityDialog owner;
    public final int tag;

    public BackSecurityClickListener(BackSecurityDialog dialog, int tag) {
        this.owner = dialog;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        // The callback is read at click time, so one set after this listener was made still
        // counts.
        Function0 function0 = owner.callback;
        // Tag 0 with no callback falls back to plain dismissal.
        if (tag == 0 && function0 != null) {
            function0.invoke();
        } else {
            owner.dismiss();
        }
    }
}
