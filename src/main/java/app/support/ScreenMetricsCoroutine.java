/*
 * Coroutine body that reads display metrics from a lock-screen activity and returns them as the
 * coroutine result. create and invoke each build a fresh instance bound to the same activity with
 * a new continuation, and invoke runs it at once with Unit. If the first reading reports a height
 * of zero or less, the thread sleeps 500 ms and reads once more. The second reading is returned
 * whatever it holds.
 */
package app.support;

import android.util.DisplayMetrics;

import com.calvetec.saver.ui.lockScreen.ActivityLockScreen1;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScreenMetricsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ActivityLockScreen1 activity;

    public ScreenMetricsCoroutine(ActivityLockScreen1 activityLockScreen1, Continuation continuation) {
        // The arity 2 matches the two arguments of Function2: the scope and the continuation.
        super(2, continuation);
        this.activity = activityLockScreen1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenMetricsCoroutine(this.activity, continuation);
    }

    @Override
    public Object invoke(
            Object obj,
            Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new ScreenMetricsCoroutine(this.activity, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the incoming result is a failure, its exception is rethrown before any metrics
            // are read.
            ResultKt.throwOnFailure(obj);
            DisplayMetrics displayMetrics = this.activity.getDisplayMetrics();
            DisplayMetrics displayMetrics2 = displayMetrics;
            if (displayMetrics2.heightPixels <= 0) {
                // This blocks the thread the coroutine runs on rather than suspending, so the
                // caller's thread stalls for the whole delay.
                Thread.sleep(500L);
                displayMetrics = this.activity.getDisplayMetrics();
            }
            return displayMetrics;
        } catch (Throwable thrown) {
            // Any throwable, including an InterruptedException from the sleep, leaves unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes this cast, so the original throwable propagates; the RuntimeException
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
