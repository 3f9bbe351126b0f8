/*
 * Suspendable task that looks up app records whose name contains a given string and yields a list
 * of results. invoke builds a fresh instance bound to the passed continuation and runs its body at
 * once. create does the same for the coroutine machinery, and both copy the repository and the
 * search text. Any exception during the query is logged with its stack trace and turned into an
 * empty list.
 */
package app.support;

import java.util.Objects;
import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptyList;

public final class BlurryListQuery extends SuspendLambda implements BinaryFunction {
    public final String appName;
    public final DependencyProvider repository;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation cont = (Continuation) obj2;
        BlurryListQuery query = new BlurryListQuery(repository, appName, cont);
        Unit unit = Unit.INSTANCE;
        query.invokeSuspend(unit);
        return EmptyList.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppDataHelper pfHelper = (AppDataHelper) this.repository.pfProvider;
        String appName = this.appName;
        Objects.requireNonNull(pfHelper);
        Intrinsics.checkNotNullParameter(appName, "appName");
        try {
            // The search text is wrapped in % on both sides, so "cam" becomes "%cam%" and matches
            // any name that contains it anywhere.
            synchronized (QueryBuilder.where("appName like ?", "%" + appName + "%")) {
                CommonUtils2.getWritableDatabase();
                throw null;
            }
        } catch (Exception exception) {
            MessageBuilder.concat("queryBlurryList, ", ExceptionsKt.stackTraceToString(exception), "message");
            return EmptyList.INSTANCE;
        }
    }

    public BlurryListQuery(DependencyProvider repository, String str, Continuation cont) {
        super(2, cont);
        this.repository = repository;
        appName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation cont) {
        return new BlurryListQuery(repository, appName, cont);
    }
}
