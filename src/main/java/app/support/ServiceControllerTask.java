/*
 * Runs as a coroutine body for a ServiceController. It resolves a Context from the controller's
 * contextRef, falling back to the controller itself, creates a main-dispatcher scope, and adds
 * zero to the controller's elapsed counter. invoke and create each wrap the same controller in a
 * new instance.
 */
package app.support;

import android.content.Context;

import com.calvetec.saver.controller.service.ServiceController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ServiceControllerTask extends SuspendLambda implements BinaryFunction {

    public final ServiceController controller;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body straight away,
        // passing Unit as the resumed result.
        return new ServiceControllerTask(this.controller, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context mContext = (Context) controller.contextRef.get();
        // When contextRef holds no context, the controller itself is used as the Context.
        if (mContext == null) {
            mContext = controller;
        }
        Intrinsics.checkNotNullExpressionValue(mContext, "mContext.get() ?: this@ServiceController");

        // The created main-thread scope is not used further.
        CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());

        // Adding 0L leaves elapsed unchanged.
        controller.elapsed += 0L;
        return Unit.INSTANCE;
    }

    public ServiceControllerTask(ServiceController controller, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ServiceControllerTask(controller, continuation);
    }
}
