package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body returning, boxed as a Long, the count from a RecentAppScanner built with null.
 */
public final class AppCountLoader extends LambdaImpl implements BinaryFunction {

    public Object invoke(Object obj, Object obj2) {
        return ((AppCountLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new Long(new RecentAppScanner(null).countForegroundApps());
    }

    public AppCountLoader(Continuation2 continuation) {
        super(2, continuation);
    }

    /**
     * Captures no state, so create only binds the new continuation.
     */
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new AppCountLoader(continuation);
    }
}
