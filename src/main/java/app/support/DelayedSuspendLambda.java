/*
 * Kotlin suspend lambda with two parameters whose body blocks the current thread for 500 ms and
 * then returns Unit. invoke builds a fresh instance through create and calls invokeSuspend
 * directly. The lambda never actually suspends, and it ties up whatever thread or dispatcher runs
 * it for the full delay.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DelayedSuspendLambda
extends SuspendLambda
implements Function2<Object, Object, Object> {

    public DelayedSuspendLambda(Continuation continuation2) {
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation2) {
        return new DelayedSuspendLambda(continuation2);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            return ((DelayedSuspendLambda)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // If the resumed result holds a failure, throwOnFailure rethrows it before any sleeping
        // happens.
        ResultKt.throwOnFailure(object);
        // An interrupt during the sleep is rethrown as is through sneakyThrow, without wrapping.
        try { Thread.sleep(500L); } catch (InterruptedException e) { throw sneakyThrow(e); }
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, this cast checks nothing and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
