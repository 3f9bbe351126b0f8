/*
 * Coroutine body that blocks its current thread for three seconds and then completes with Unit.
 * Thread.sleep does not suspend, so the thread is held for the whole wait.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SleepCoroutine3 extends SuspendLambda implements Function2<Object, Object, Object> {
    public SleepCoroutine3(Continuation $completion) {
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object $result, Continuation $completion) {
        return new SleepCoroutine3($completion);
    }

    @Override
    public final Object invoke(Object p, Object continuation) {
        try {
            // Each call creates a fresh instance bound to the given continuation and runs it at
            // once; the first argument must be a CoroutineScope.
            return ((SleepCoroutine3) create((CoroutineScope) p, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure($result);
        try { Thread.sleep(3000L); } catch (InterruptedException e) { throw sneakyThrow(e); }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
