/*
 * Coroutine body that hides the shimmer placeholder inside a captured ViewGroup. Both create and
 * invoke make a fresh instance bound to the same ViewGroup, and invoke runs its body at once,
 * ignoring the scope. The body never suspends, so it finishes in one step and returns Unit.
 */
package app.support;

import android.view.View;
import android.view.ViewGroup;

import com.huawei.jncell.jndcgj.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HideShimmerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewGroup $this_hideShimmerContainer;

    public HideShimmerAction(ViewGroup viewGroup, Continuation continuation) {
        super(2, continuation);
        this.$this_hideShimmerContainer = viewGroup;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideShimmerAction(this.$this_hideShimmerContainer, continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A new instance per call keeps each run tied to its own continuation.
        HideShimmerAction action = new HideShimmerAction(this.$this_hideShimmerContainer, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        action.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in by the resumer is rethrown before any view work.
        ResultKt.throwOnFailure(obj);
        ViewGroup viewGroup = this.$this_hideShimmerContainer;
        // A null container or a missing child leaves every view as it was.
        View findViewById = viewGroup != null ? viewGroup.findViewById(R.id.shimmer_view_container) : null;
        if (findViewById != null) {
            // 8 is View.GONE, so the placeholder also gives up its layout space.
            findViewById.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
