/*
 * Coroutine body that checks whether two files have the same name regardless of case, and records
 * a match by setting the flag on a shared BooleanHolder. Both names are lowercased with
 * Locale.ROOT, so the result does not depend on the device locale. This code only ever sets the
 * flag to true, so a holder shared across several checks stays true once any pair has matched.
 */
package app.support;

import java.io.File;
import java.util.Locale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SameNameCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BooleanHolder resultHolder;
    public final File otherFile;
    public final File fileData;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Ignores the first argument and runs a fresh instance bound to the given continuation.
        // The body never suspends, so its result is returned directly.
        return new SameNameCheckLambda(fileData, otherFile, resultHolder, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        String name = fileData.getName();
        Intrinsics.checkNotNullExpressionValue(name, "fileData.name");
        String lowerName = name.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerName, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        String name2 = otherFile.getName();
        Intrinsics.checkNotNullExpressionValue(name2, "it.name");
        String lowerName2 = name2.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerName2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        if (Intrinsics.areEqual(lowerName, lowerName2)) {
            resultHolder.flag = true;
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public SameNameCheckLambda(File file, File file2, BooleanHolder booleanHolder, Continuation continuation) {
        super(2, continuation);
        this.fileData = file;
        this.otherFile = file2;
        this.resultHolder = booleanHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SameNameCheckLambda(fileData, otherFile, resultHolder, continuation);
    }
}
