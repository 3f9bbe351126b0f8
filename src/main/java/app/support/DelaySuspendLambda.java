/*
 * Two-argument suspend lambda whose body blocks the running thread for 800 milliseconds and then
 * completes with Unit. A fresh copy is built by create for each invocation.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DelaySuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public DelaySuspendLambda(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DelaySuspendLambda(continuation2);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            // Each call builds a new instance bound to the given continuation and runs its body at
            // once, with Unit as the incoming result.
            return ((DelaySuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // An interrupt during the wait is rethrown unchanged rather than wrapped.
        try { Thread.sleep(800); } catch (InterruptedException e) { throw rethrow(e); }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared return type is never reached; callers write throw rethrow(...) so the
        // compiler treats the statement as ending there.
        throw (T) thrown;
    }
}
