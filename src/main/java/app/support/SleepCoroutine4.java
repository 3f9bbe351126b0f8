/*
 * Coroutine body that blocks its thread for 200 milliseconds with Thread.sleep and then returns
 * Unit, without ever suspending. invoke does the sleep inline instead of going through
 * invokeSuspend. Both paths rethrow an InterruptedException through sneakyThrow, unchecked.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SleepCoroutine4 extends SuspendLambda implements BinaryFunction {
    public SleepCoroutine4(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            Continuation continuation2 = (Continuation) obj2;
            new SleepCoroutine4(continuation2);
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            Thread.sleep(200L);
            return unit;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SleepCoroutine4(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try { Thread.sleep(200L); } catch (InterruptedException e) { throw sneakyThrow(e); }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
