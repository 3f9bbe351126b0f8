/*
 * A click handler that runs a stored no-argument Kotlin function, with kind choosing how a null
 * function is treated.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.base.widget.CleanAppOtherScanView;
import com.calvetec.saver.base.widget.CleanJunkFileView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0 action;

    public ClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 requires a non-null action, because checkNotNullParameter throws on null, so a
        // click with no action fails instead of being ignored. Kind 1 and every other value skip a
        // null action and otherwise behave the same.
        switch (this.kind) {
            case 0: {
                Function0 action = this.action;
                Intrinsics.checkNotNullParameter(action, "$action");
                action.invoke();
                break;
            }
            case 1: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
            default: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                break;
            }
        }
    }
}
