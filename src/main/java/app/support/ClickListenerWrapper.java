/*
 * One listener class serves two kinds of caller, and the kind decides how target is cast.
 */
package app.support;

import android.app.Activity;
import android.view.View;

/**
 * A click handler. Kind 0 hands the clicked view to the wrapped function; kind 1 closes the
 * wrapped activity.
 */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListenerWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 casts target to Activity; a target of the other type throws
        // ClassCastException on click.
        if (this.kind == 0) {
            ((UnaryFunction) this.target).invoke(view);
        } else {
            ((Activity) this.target).finish();
        }
    }
}
