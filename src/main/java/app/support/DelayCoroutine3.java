/*
 * Coroutine body for a two-argument Kotlin suspend lambda that waits two seconds by sleeping the
 * current thread rather than suspending, then finishes with Unit. create builds a fresh instance
 * for each start, invokeSuspend holds the body, and invoke runs the same steps inline. Checked
 * exceptions such as InterruptedException are rethrown unchanged through rethrowUnchecked.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DelayCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object value, Object continuation) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) value;
            Continuation completion = (Continuation) continuation;
            // Runs the body directly: blocks for two seconds, then completes with Unit
            new DelayCoroutine3(completion);
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            Thread.sleep(2000L);
            return unit;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here before any sleep.
        ResultKt.throwOnFailure(obj);
        try { Thread.sleep(2000L); } catch (InterruptedException e) { throw rethrowUnchecked(e); }
        return Unit.INSTANCE;
    }

    public DelayCoroutine3(Continuation completion) {
        // Arity 2 matches the Function2 interface.
        super(2, completion);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DelayCoroutine3(completion);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
