/*
 * A two-argument suspend lambda whose body blocks the calling thread for 200 ms and then returns
 * Unit. create() makes a fresh instance for each start, and invokeSuspend() rethrows any failure
 * passed in before it sleeps. invoke() performs the same 200 ms sleep directly on its caller's
 * thread. Both paths rethrow checked exceptions such as InterruptedException through sneakyThrow
 * without wrapping them.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SleepCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object o, Object o1) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) o;
            Continuation continuation2 = (Continuation) o1;
            new SleepCoroutine(continuation2);
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            Thread.sleep(200L);
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try { Thread.sleep(200L); } catch (InterruptedException e) { throw sneakyThrow(e); }
        return Unit.INSTANCE;
    }

    public SleepCoroutine(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SleepCoroutine(continuation2);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at runtime, so the original throwable escapes
        // unchanged; the declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
