/*
 * Coroutine body that switches the app-selection screen between its empty and populated layouts,
 * depending on whether the owning fragment's taskList is null or empty. invoke builds a fresh
 * instance through create, bound to the given continuation, and runs invokeSuspend with Unit.
 * invokeSuspend has no suspension point, so it finishes in one pass and returns Unit. Each view is
 * reached through the fragment's binding, which is read again before each view and null-checked,
 * so a missing binding skips the updates.
 */
package app.support;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvetec.saver.databinding.ActivitySelectAppBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AppListVisibilityTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fragment whose taskList and binding are read; create passes it on to each new instance.
     */
    public final AppSelectFragment owner;

    public AppListVisibilityTask(AppSelectFragment appSelectFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = appSelectFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not used; the body never touches it.
        return ((AppListVisibilityTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppListVisibilityTask(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failed Result; otherwise the value is ignored.
        ResultKt.throwOnFailure(obj);
        // Null and empty lists both count as empty: show the empty-state layout and both texts,
        // hide the add button and the loading layout.
        if (this.owner.taskList == null || this.owner.taskList.isEmpty()) {
            ActivitySelectAppBinding b = (ActivitySelectAppBinding) this.owner.binding;
            RelativeLayout relativeLayout = null;
            LinearLayout linearLayout = b != null ? b.emptyAppLayout : null;
            if (linearLayout != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so hidden views take no layout space.
                linearLayout.setVisibility(0);
            }
            b = (ActivitySelectAppBinding) this.owner.binding;
            TextView textView2 = b != null ? b.contentText : null;
            if (textView2 != null) {
                textView2.setVisibility(0);
            }
            b = (ActivitySelectAppBinding) this.owner.binding;
            textView2 = b != null ? b.otherAppsText : null;
            if (textView2 != null) {
                textView2.setVisibility(0);
            }
            b = (ActivitySelectAppBinding) this.owner.binding;
            Button button = b != null ? b.addAppButton : null;
            if (button != null) {
                button.setVisibility(8);
            }
            b = (ActivitySelectAppBinding) this.owner.binding;
            if (b != null) {
                relativeLayout = b.loadAppLayout;
            }
            if (relativeLayout != null) {
                relativeLayout.setVisibility(8);
            }
        } else {
            // Populated list: both texts, the add button and loadAppLayout become visible (0), and
            // the empty-state layout is gone (8).
            ActivitySelectAppBinding b = (ActivitySelectAppBinding) this.owner.binding;
            TextView textView = b != null ? b.contentText : null;
            if (textView != null) {
                textView.setVisibility(0);
            }
            b = (ActivitySelectAppBinding) this.owner.binding;
            textView = b != null ? b.otherAppsText : null;
            if (textView != null) {
                textView.setVisibility(0);
            }
            b = (ActivitySelectAppBinding) this.owner.binding;
            LinearLayout linearLayout = b != null ? b.emptyAppLayout : null;
            if (linearLayout != null) {
                linearLayout.setVisibility(8);
            }
            b = (ActivitySelectAppBinding) this.owner.binding;
            Button button = b != null ? b.addAppButton : null;
            if (button != null) {
                button.setVisibility(0);
            }
            b = (ActivitySelectAppBinding) this.owner.binding;
            RelativeLayout relativeLayout = null;
            if (b != null) {
                relativeLayout = b.loadAppLayout;
            }
            if (relativeLayout != null) {
                relativeLayout.setVisibility(0);
            }
        }
        return Unit.INSTANCE;
    }
}
