/*
 * Two-argument suspend lambda whose body blocks the running thread for 2000 ms and then returns
 * Unit.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SleepCoroutine5 extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public Object invoke(Object scope, Object completion) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            // Each invoke creates a fresh instance bound to the completion continuation and runs
            // its body with Unit.
            return ((SleepCoroutine5) this.create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Thread.sleep blocks the thread rather than suspending the coroutine; an interrupt is
        // rethrown unchecked.
        try { Thread.sleep(2000L); } catch (InterruptedException e) { throw rethrow(e); }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // value is ignored, because the new instance needs only the completion.
        return new SleepCoroutine5(completion);
    }

    public SleepCoroutine5(Continuation completion) {
        super(2, completion);
    }

    // Passes checked exceptions through a method that does not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable is thrown as it is;
        // the RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
