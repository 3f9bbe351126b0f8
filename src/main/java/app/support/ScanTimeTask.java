package app.support;

import android.content.Context;

import com.calvetec.saver.ui.traking.ScanTimeCleanForHour;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine step whose result is the boxed Long from sumCacheSize.
 */
public final class ScanTimeTask extends BaseCoroutine implements Function2 {

    public final ScanTimeCleanForHour hour;

    public ScanTimeTask(ScanTimeCleanForHour scanTimeCleanForHour, Continuation2 completion) {
        super(2, completion);
        this.hour = scanTimeCleanForHour;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScanTimeTask) this.create(scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ScanTimeTask(this.hour, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // hour must also be a ShadowActivity, or this cast throws ClassCastException.
        Context applicationContext = ((ShadowActivity) hour).getApplicationContext();
        var sc = new AppCacheScanner(applicationContext, null);
        // The scanner gets the application context rather than the activity.
        return Long.valueOf(sc.sumCacheSize());
    }
}
