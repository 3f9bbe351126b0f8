/*
 * A two-argument Kotlin suspend lambda bound to a ServiceController. invoke ignores its first
 * argument, builds a fresh instance for the continuation, and runs the body at once instead of
 * through a coroutine dispatcher. The body rethrows a failed result before it touches the
 * controller.
 */
package app.support;

import android.content.Context;

import com.calvetec.saver.controller.service.ServiceController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ServiceMonitorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceController service;

    public ServiceMonitorCoroutine(ServiceController serviceController, Continuation continuation2) {
        super(2, continuation2);
        this.service = serviceController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Only the controller is carried over, so each start gets its own instance for the new
        // continuation.
        return new ServiceMonitorCoroutine(this.service, continuation2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ServiceMonitorCoroutine serviceMonitorCoroutine = new ServiceMonitorCoroutine(this.service, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        serviceMonitorCoroutine.invokeSuspend(unit);
        // Whatever invokeSuspend returns is dropped, and Unit is always returned.
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        // If obj holds a failed Result, its exception is rethrown here.
        ResultKt.throwOnFailure(obj);
        ServiceController serviceController = this.service;
        Context context = (Context) serviceController.contextRef.get();
        serviceController.elapsed += 0L;
        return Unit.INSTANCE;
    }
}
