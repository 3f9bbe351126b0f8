/*
 * Bridges a Kotlin no-argument lambda to actions on an AppCleanDetailFragment, with the fixed kind
 * choosing the action. Calling invoke runs invokeAction and then returns Unit.INSTANCE, which is
 * the value a Function0 has to return. Kind 0 asks the fragment to remove its deleted items. Every
 * other kind hides the fragment's native banner view.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.databinding.ActivitiCleanAppOtherDetailBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lambda класс для запуска различных действий из лямбда-выражений
public final class ActionRunnable extends Lambda implements Function0 {
    public final int kind;
    public final AppCleanDetailFragment owner;

    public ActionRunnable(AppCleanDetailFragment owner, int kind) {
        // Passing 0 to Lambda gives the lambda an arity of zero, which matches Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                this.invokeAction();
                return Unit.INSTANCE;
            default:
                this.invokeAction();
                return Unit.INSTANCE;
        }
    }

    public final void invokeAction() {
        AppCleanDetailFragment fragment;
        switch (this.kind) {
            case 0:
                fragment = this.owner;
                fragment.removeDeletedItems();
                break;
            default:
                View nativeBanner;
                // Binding and banner are each null-checked, so when the fragment holds no binding
                // the call does nothing and cannot throw.
                ActivitiCleanAppOtherDetailBinding binding = (ActivitiCleanAppOtherDetailBinding)this.owner.binding;
                if (binding != null) {
                    nativeBanner = binding.fmCleanCacheDetailNativeBanner;
                } else {
                    nativeBanner = null;
                }

                if (nativeBanner != null) {
                    // 8 is View.GONE, so the banner is removed from the layout and takes up no
                    // space.
                    nativeBanner.setVisibility(8);
                }
        }
    }

}
