/*
 * Two-argument coroutine lambda whose body sleeps the running thread instead of suspending. invoke
 * builds a fresh instance through create and calls invokeSuspend on it directly with Unit.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Coroutine body that blocks the current thread for half a second.
public final class DelayTask2 extends SuspendLambda implements BinaryFunction {
    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope argument is not used; only the continuation is carried into the new instance.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation2 = (Continuation) obj2;
        return ((DelayTask2) create(obj, continuation2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws at once if the value passed in is a failure result, before any sleep.
        ResultKt.throwOnFailure(obj);
        try {
            // Holds the whole thread, not only this coroutine, for 500 ms.
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            // The InterruptedException propagates unchanged and unwrapped, even though this method
            // declares no checked exceptions.
            throw rethrowUnchecked(e);
        }
        return Unit.INSTANCE;
    }

    public DelayTask2(Continuation continuation2) {
        // Arity 2 matches the scope and continuation taken by invoke.
        super(2, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DelayTask2(continuation2);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as-is. The RuntimeException
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
