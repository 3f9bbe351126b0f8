package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SleepCoroutine4 extends LambdaImpl implements BinaryFunction {
    public SleepCoroutine4(Continuation2 continuation2) {
        super(2, continuation2);
    }

    /**
     * Blocks the calling thread for 200 ms instead of suspending, so a main-thread caller stalls.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            Continuation2 continuation2 = (Continuation2) obj2;
            new SleepCoroutine4(continuation2);
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            Thread.sleep(200L);
            return unit;
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedException pass through unwrapped, even though
            // invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new SleepCoroutine4(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws InterruptedException {
        // A failed result from an earlier step is rethrown before sleeping.
        ResultKt.throwOnFailure(obj);
        Thread.sleep(200L);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
