package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that blocks its thread for 800 ms and returns Unit. It never suspends.
 */
public final class DelaySuspendLambda extends BaseCoroutine implements Function2 {

    public DelaySuspendLambda(Continuation2 continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new DelaySuspendLambda(continuation2);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            // Each invoke runs a fresh instance made by create with the given continuation.
            return ((DelaySuspendLambda) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable thrown) {
            // An InterruptedException from the sleep is rethrown unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) throws InterruptedException {
        ResultKt.throwOnFailure(obj);
        Thread.sleep(800);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
