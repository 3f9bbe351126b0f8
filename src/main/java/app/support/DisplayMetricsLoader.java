/*
 * Suspend lambda that asks the host home fragment for screen metrics. When the first reading
 * reports a height of zero or less, it pauses one second and reads once more. The second reading
 * is returned whatever it holds, so a caller can still receive a non-positive height.
 */
package app.support;

import android.util.DisplayMetrics;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DisplayMetricsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment host;

    public DisplayMetricsLoader(HomeFragment homeFragment, Continuation continuation2) {
        super(2, continuation2);
        this.host = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DisplayMetricsLoader(this.host, continuation2);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DisplayMetricsLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure carried in the incoming result is thrown before any work begins.
            ResultKt.throwOnFailure(obj);
            DisplayMetrics metrics = this.host.getScreenMetrics();
            // Only one retry is made, and only when the height is not positive; a positive first
            // reading is returned at once.
            if (metrics.heightPixels <= 0) {
                Thread.sleep(1000);
                metrics = this.host.getScreenMetrics();
            }
            DisplayMetrics displayMetrics = metrics;
            return displayMetrics;
        } catch (Throwable thrown) {
            // Any exception from the fragment call or the sleep leaves unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
