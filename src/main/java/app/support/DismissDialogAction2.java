/*
 * Dismisses a SmartSaveConfirmDialog as a one-argument callback; kind 0 first runs the dialog's
 * callback, and any other kind only dismisses. The argument passed to invoke(Object) is ignored,
 * and the result is always Unit.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction2 extends ReflectiveLambda implements UnaryFunction {
    public final int kind;
    public final SmartSaveConfirmDialog host;

    @Override
    public Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                invoke();
                return Unit.INSTANCE;
            default:
                invoke();
                return Unit.INSTANCE;
        }
    }

    public DismissDialogAction2(SmartSaveConfirmDialog smartSaveConfirmDialog, int i) {
        super(1);
        this.kind = i;
        this.host = smartSaveConfirmDialog;
    }

    public final void invoke() {
        int i = this.kind;
        SmartSaveConfirmDialog dialog = this.host;
        switch (i) {
            case 0:
                // callback is read when the action runs, not when it is built, so a callback set
                // later is still the one invoked; if it is null, the action goes straight to
                // dismissing.
                Function0 function0 = dialog.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                try {
                    // dismissAllowingStateLoss lets the dismissal go through after the host's
                    // state has been saved; any other exception is swallowed so the caller never
                    // sees a failure from here.
                    dialog.dismissAllowingStateLoss();
                } catch (Exception e) {
                    // failures while dismissing are ignored
                }
                return;
            default:
                try {
                    dialog.dismissAllowingStateLoss();
                } catch (Exception e) {
                    // failures while dismissing are ignored
                }
                return;
        }
    }
}
