/*
 * Suspend lambda that blocks the running thread for delayMillis and then returns Unit; it never
 * suspends, so the caller's thread is held for the whole delay. create builds a fresh copy with
 * the same delay for each new completion, and invoke runs that copy straight away.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SleepCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $delayMillis;
    public SleepCoroutine2(long $delayMillis, Continuation $completion) {
        super(2, $completion);
        this.$delayMillis = $delayMillis;
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // Zero or negative delays skip the sleep, and Thread.sleep would throw on a negative
        // value.
        if ($delayMillis > 0L) {
            // The InterruptedException is rethrown unchecked, with the interrupted status already
            // cleared by sleep.
            try { Thread.sleep($delayMillis); } catch (InterruptedException e) { throw sneakyThrow(e); }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final Continuation create(Object value, Continuation completion) {
        SleepCoroutine2 coroutine = new SleepCoroutine2($delayMillis, completion);
        return (Continuation)coroutine;
    }

    public Object invoke(Object p1, Object p2) {
        try {
            return ((SleepCoroutine2)create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
