/*
 * Wraps an optional Invokable as a zero-argument Kotlin lambda. Calling it runs the wrapped action
 * if there is one, and the result is always Unit.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ActionWrapper extends Lambda implements Invokable {


    public final int type;
    public final Invokable action;

    /**
     * super(0) gives the Kotlin Lambda base an arity of zero, which matches invoke taking no
     * arguments.
     */
    public ActionWrapper(Invokable invokable, int i) {
        super(0);
        this.type = i;
        this.action = invokable;
    }

    @Override
    public Object invoke() {
        // The wrapped action's return value is dropped, and callers always get Unit.
        switch (this.type) {
            case 0:
                invokeInternal();
                return Unit.INSTANCE;
            default:
                invokeInternal();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final void invokeInternal() {
        switch (this.type) {
            case 0:
                Invokable function0 = this.action;
                // A null action turns the call into a no-op instead of a failure, for every type.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            default:
                Invokable function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                    return;
                }
                return;
        }
    }
}
