/*
 * Dismisses a BatteryConfirmDialog when invoked as a one-argument function with a View, and
 * returns Unit. The kind value picks the behavior: 0 runs the dialog's listener before dismissing,
 * and any other value only dismisses.
 */
package app.support;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction extends ReflectiveLambda implements UnaryFunction {
    public final int kind;
    public final BatteryConfirmDialog dialog;

    @Override
    public Object invoke(Object p) {
        // Both branches cast the argument to View, so an argument of any other type throws
        // ClassCastException before any dismissal happens.
        switch (kind) {
            case 0: {
                View view = (View) p;
                invokeAction();
                break;
            }
            default: {
                View view = (View) p;
                invokeAction();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        switch (kind) {
            case 0:
                // A null listener is skipped, and the dialog is still dismissed.
                Function0 receiver = dialog.listener;
                if (receiver != null) {
                    receiver.invoke();
                }
                DialogFragment batteryConfirmDialog = dialog;
                Objects.requireNonNull(batteryConfirmDialog);
                try {
                    // dismissAllowingStateLoss still works after the host has saved its state; any
                    // exception it throws is ignored.
                    batteryConfirmDialog.dismissAllowingStateLoss();
                } catch (Exception ignored) {}
                return;
            default:
                DialogFragment dialog2 = dialog;
                Objects.requireNonNull(dialog2);
                try {
                    dialog2.dismissAllowingStateLoss();
                } catch (Exception ignored) {}
                return;
        }
    }

    public DismissDialogAction(BatteryConfirmDialog dialog, int i) {
        super(1);
        kind = i;
        this.dialog = dialog;
    }
}
