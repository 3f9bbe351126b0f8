/*
 * Accessibility action that dismisses a view at once through a SwipeDismissBehavior. When
 * behavior.a(view) returns true, it slides the view one width sideways, hides it and notifies the
 * listener.
 */
package app.support;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissCommand implements AccessibilityViewCommand {

    public final SwipeDismissBehavior behavior;

    public SwipeDismissCommand(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        if (this.behavior.a(view)) {
            boolean rtl = ViewCompat.getLayoutDirection(view) == 1;
            int dir = this.behavior.a_6;
            // Dir 0 with RTL, or dir 1 with LTR, moves the view left. For a 300-wide view with dir
            // 0 in LTR, dismissToStart is false and the view moves +300.
            boolean dismissToStart = (dir == 0 && rtl) || (dir == 1 && !rtl);
            int w = view.getWidth();
            ViewCompat.offsetLeftAndRight(view, dismissToStart ? -w : w);
            view.setAlpha(0.0f);
            DismissHandler listener = this.behavior.a_4;
            if (listener != null) {
                ((ViewDismissHandler) listener).onDismiss(view);
            }
            return true;
        }
        return false;
    }
}
