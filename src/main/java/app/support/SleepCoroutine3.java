package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that blocks its thread for 3 seconds, then returns Unit.
 */
public final class SleepCoroutine3 extends BaseCoroutine implements Function2 {
    public SleepCoroutine3(Continuation2 $completion) {
        super(2, $completion);
    }

    @Override
    public final Continuation2 create(Object $result, Continuation2 $completion) {
        return new SleepCoroutine3($completion);
    }

    @Override
    public final Object invoke(Object p, Object continuation) {
        try {
            return ((SleepCoroutine3) create((CoroutineScope) p, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) throws InterruptedException {
        // A failure result from the previous step is rethrown before sleeping.
        ResultKt.throwOnFailure($result);
        // This blocks the thread rather than suspending. InterruptedException escapes unchecked
        // through invoke.
        Thread.sleep(3000L);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
