/*
 * A two-argument coroutine block that reports how many foreground apps a fresh RecentAppScanner
 * finds. invoke builds a new instance through create and runs invokeSuspend once with Unit, which
 * returns the count boxed as a Long.
 */
package app.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AppCountLoader extends SuspendLambda implements BinaryFunction {

    public Object invoke(Object obj, Object obj2) {
        return ((AppCountLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        // If the block is resumed with a failed result, this rethrows that failure before any scan
        // runs.
        ResultKt.throwOnFailure(obj);
        return new Long(new RecentAppScanner(null).countForegroundApps());
    }

    public AppCountLoader(Continuation continuation) {
        super(2, continuation);
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new AppCountLoader(continuation);
    }
}
