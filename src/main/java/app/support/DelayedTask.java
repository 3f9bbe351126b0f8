/*
 * Coroutine body that blocks its running thread for two seconds and then completes with Unit.
 * invoke builds a fresh instance through create and calls its body directly, returning Unit
 * without going through the coroutine machinery.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DelayedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            // Thread.sleep holds the thread itself for 2000 ms; nothing suspends, so the thread
            // stays occupied the whole time.
            Thread.sleep(2000L);
        } catch (InterruptedException e) {
            // the interruption propagates unchecked
            throw sneakyThrow(e);
        }
        return Unit.INSTANCE;
    }

    public DelayedTask(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedTask(continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        DelayedTask delayedTask = (DelayedTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        delayedTask.invokeSuspend(unit);
        return unit;
    }

    /**
     * The generic cast lets a checked exception be thrown without being declared; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
