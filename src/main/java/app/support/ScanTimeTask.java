/*
 * Coroutine body that computes the total app cache size and returns it boxed as a Long. invoke
 * makes a fresh copy through create, bound to the same screen object, then runs invokeSuspend once
 * with Unit as its result.
 */
package app.support;

import android.content.Context;

import com.calvetec.saver.ui.traking.ScanTimeCleanForHour;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScanTimeTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScanTimeCleanForHour hour;

    public ScanTimeTask(ScanTimeCleanForHour scanTimeCleanForHour, Continuation completion) {
        super(2, completion);
        this.hour = scanTimeCleanForHour;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScanTimeTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScanTimeTask(this.hour, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The screen object is cast to ShadowActivity to reach its application context, which the
        // cache scanner then uses; an instance of any other type throws ClassCastException here.
        Context applicationContext = ((ShadowActivity) hour).getApplicationContext();
        var sc = new AppCacheScanner(applicationContext, null);
        return Long.valueOf(sc.sumCacheSize());
    }
}
