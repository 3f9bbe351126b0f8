/*
 * Coroutine body that passes the current int of a shared IntHolder to a UnaryFunction once and
 * completes with Unit. invoke() builds a fresh copy through create() and runs it, so each call
 * reads the holder anew.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class IntCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UnaryFunction callback;
    public final IntHolder state;

    public IntCallbackCoroutine(UnaryFunction lockRepository, IntHolder intHolder, Continuation continuation2) {
        super(2, continuation2);
        this.callback = lockRepository;
        this.state = intHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new IntCallbackCoroutine(this.callback, this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IntCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, before the callback can be called.
        ResultKt.throwOnFailure(obj);
        // The value is read when the body runs, so holder changes made after construction are
        // seen.
        this.callback.invoke(new Integer(this.state.value));
        return Unit.INSTANCE;
    }
}
