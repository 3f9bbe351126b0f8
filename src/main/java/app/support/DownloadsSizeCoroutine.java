/*
 * A suspend lambda that totals the byte lengths of the top-level entries in the shared Downloads
 * directory and returns the sum as a Long. invoke builds a fresh instance bound to the same
 * ScanTimeCleanForHour and runs it at once with Unit. create gives the coroutine machinery a new
 * instance for a given continuation. invokeSuspend finishes without suspending.
 */
package app.support;

import android.content.Context;
import android.os.Environment;

import com.calvetec.saver.ui.traking.ScanTimeCleanForHour;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DownloadsSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScanTimeCleanForHour this$0;

    @Override
    public Object invoke(Object coroutineScope, Object continuation2) {
        return new DownloadsSizeCoroutine(this.this$0, (Continuation) continuation2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if obj is a failed kotlin Result, before any work starts.
        ResultKt.throwOnFailure(obj);
        // The cast requires this$0 to be a ShadowActivity; otherwise it throws ClassCastException.
        Context context = ((ShadowActivity) this.this$0).getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
        // Sums the sizes of the entries directly inside the public Downloads folder
        File[] fileArr = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()).listFiles();
        long j = 0;
        // listFiles returns null if the path is not a readable directory, and an empty directory
        // gives no loop, so both cases return 0.
        if (fileArr != null && (true ^ (fileArr.length == 0))) {
            for (File file : fileArr) {
                // For files this adds their byte length, so files of 100 and 250 bytes give 350.
                // Contents of subfolders are not walked.
                j += file.length();
            }
        }
        // The result is boxed because invokeSuspend returns Object.
        return new Long(j);
    }

    public DownloadsSizeCoroutine(ScanTimeCleanForHour scanTimeCleanForHour, Continuation continuation2) {
        // Arity 2 matches the Function2 interface this lambda implements.
        super(2, continuation2);
        this.this$0 = scanTimeCleanForHour;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new DownloadsSizeCoroutine(this.this$0, continuation2);
    }
}
