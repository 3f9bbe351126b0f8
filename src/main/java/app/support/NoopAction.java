/*
 * Kotlin Function0 implementation whose invoke calls an empty invokeAction, exposed as one shared
 * instance.
 */
package app.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared action with no effect; invoke always returns Unit.INSTANCE.
 */
public final class NoopAction extends Lambda implements Function0 {

    /**
     * A stateless singleton that callers can share instead of building new instances.
     */
    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
        super(0);
    }

    public final void invokeAction() {
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }
}
