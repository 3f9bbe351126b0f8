/*
 * A coroutine body bound to a ServiceController; create and invoke each build a fresh instance for
 * every launch. invokeSuspend first rethrows a failed result. It then takes the context from the
 * controller's contextRef, using the controller itself when that is null, and adds 0 to the
 * controller's elapsed value.
 */
package app.support;

import android.content.Context;

import com.calvetec.saver.controller.service.ServiceController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ServiceStartCoroutine extends SuspendLambda implements BinaryFunction {
    public final ServiceController controller;

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // The scope is ignored; the new instance's body runs directly on the calling thread, and
        // Unit is returned instead of a suspension marker.
        ServiceStartCoroutine coroutine = new ServiceStartCoroutine(this.controller, (Continuation) obj2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception when the resumed value is a failed Result, before any other work.
        ResultKt.throwOnFailure(obj);
        Context context = (Context) this.controller.contextRef.get();
        if (context == null) {
            context = this.controller;
        }
        Intrinsics.checkNotNullExpressionValue(context, "mContext.get() ?: this@ServiceController");
        ServiceController serviceController = this.controller;
        serviceController.elapsed += 0L;
        return Unit.INSTANCE;
    }

    public ServiceStartCoroutine(ServiceController serviceController, Continuation continuation4) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation4);
        this.controller = serviceController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation4) {
        return new ServiceStartCoroutine(this.controller, continuation4);
    }

}
