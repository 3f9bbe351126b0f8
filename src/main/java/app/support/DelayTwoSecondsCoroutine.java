/*
 * Coroutine body that blocks its thread for two seconds and then returns Unit. Both invoke and
 * invokeSuspend sleep, and create binds a fresh instance to a new continuation. Because
 * Thread.sleep blocks rather than suspends, the dispatcher thread is held for the full two
 * seconds.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DelayTwoSecondsCoroutine extends SuspendLambda implements BinaryFunction {

    public DelayTwoSecondsCoroutine(Continuation continuation2) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            Continuation continuation2 = (Continuation) obj2;
            new DelayTwoSecondsCoroutine(continuation2);
            Unit unit = Unit.INSTANCE;
            ResultKt.throwOnFailure(unit);
            Thread.sleep(2000);
            return unit;
        } catch (Throwable throwable) {
            // InterruptedException from sleep is checked, so sneakyThrow rethrows it unwrapped and
            // undeclared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown before any waiting happens.
        ResultKt.throwOnFailure(obj);
        try { Thread.sleep(2000); } catch (InterruptedException e) { throw sneakyThrow(e); }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DelayTwoSecondsCoroutine(continuation2);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
