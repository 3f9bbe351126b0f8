/*
 * Gives the app's dialogs one show entry point that skips showing when the host can no longer
 * commit a transaction. It also clears each subclass's view cache whenever the dialog's view is
 * torn down.
 */
package app.support;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's small dialogs: drops the view cache with the view and shows itself only
 * while the host can still take a transaction.
 */
public abstract class DialogBase extends DialogFragment {

    /** Empties what the dialog cached for its view. */
    public abstract void clearCache();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn down the view, so a subclass frees its view
        // references only once the view is gone.
        clearCache();
    }

    /** Shows the dialog under its class name; does nothing without a usable manager. */
    public void show(FragmentManager manager) {
        // isStateSaved is true after onSaveInstanceState, and committing the show transaction then
        // would throw IllegalStateException.
        if (manager == null || manager.isStateSaved()) {
            return;
        }
        show(manager, getClass().getName());
    }
}
