package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that blocks its thread for two seconds and then returns Unit. It sleeps rather
 * than suspending.
 */
public final class DelayTwoSecondsCoroutine extends LambdaImpl implements BinaryFunction {

    public DelayTwoSecondsCoroutine(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            Continuation2 continuation2 = (Continuation2) obj2;
            new DelayTwoSecondsCoroutine(continuation2);
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            Thread.sleep(2000);
            return unit;
        } catch (Throwable throwable) {
            // Any throwable, including InterruptedException, is rethrown as is, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) throws InterruptedException {
        // The incoming result goes through throwOnFailure before the sleep starts.
        ResultKt.throwOnFailure(obj);
        Thread.sleep(2000);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DelayTwoSecondsCoroutine(continuation2);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
