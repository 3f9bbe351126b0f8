/*
 * Coroutine body that computes the total size of large files and returns it as the coroutine
 * result. It reaches the application context through the scanner and passes it to a new
 * LargeFileScanner each time it runs.
 */
package app.support;

import android.content.Context;

import com.calvetec.saver.ui.traking.ScanTimeCleanForHour;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScanTimeCoroutine extends SuspendLambda implements BinaryFunction {
    public final ScanTimeCleanForHour scanner;

    public ScanTimeCoroutine(ScanTimeCleanForHour scanner, Continuation continuation) {
        super(2, continuation);
        this.scanner = scanner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return (Continuation) (new ScanTimeCoroutine(scanner, continuation));
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ScanTimeCoroutine) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // The scanner must also be a ShadowActivity; any other object makes this cast throw
        // ClassCastException.
        Context context = ((ShadowActivity) scanner).getApplicationContext();

        // The long result is boxed as a Long, because invokeSuspend returns an Object.
        return new Long(((new LargeFileScanner(context, null)).calculateLargeFilesSize()));
    }
}
