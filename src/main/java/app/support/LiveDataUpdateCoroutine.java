/*
 * Coroutine body that publishes a prepared list through a MutableLiveData. create binds the same
 * liveData and list to a new continuation. invokeSuspend then does the single step of setting the
 * value, so the coroutine completes without suspending. The same ArrayList object is posted, so
 * later changes to that list show through the LiveData value.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LiveDataUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData liveData;
    public final ArrayList items;

    @Override
    public Object invoke(Object p1, Object p2) {
        LiveDataUpdateCoroutine updateCoroutine = new LiveDataUpdateCoroutine(this.liveData, this.items, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        this.liveData.setValue(this.items);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if the resumed result holds a failure before the LiveData is touched.
        // LiveData.setValue must run on the main thread.
        ResultKt.throwOnFailure(o);
        this.liveData.setValue(this.items);
        return Unit.INSTANCE;
    }

    public LiveDataUpdateCoroutine(MutableLiveData liveData, ArrayList items, Continuation completion) {
        super(2, completion);
        this.liveData = liveData;
        this.items = items;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        return new LiveDataUpdateCoroutine(this.liveData, this.items, completion);
    }
}
