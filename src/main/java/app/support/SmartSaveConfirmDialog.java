/*
 * Confirmation dialog for smart save mode, built on a data binding. createBinding inflates the
 * binding, and setupViews wires the continue and cancel buttons through CommonUtils.setClickAction
 * to DismissDialogAction2 instances, with index 0 for continue and 1 for cancel. pendingActions is
 * cleared both on view destruction and in clearRegistry.
 */
package app.support;

import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.databinding.DialogSmartSaveModeConfirmBinding;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SmartSaveConfirmDialog extends BindingDialogFragment<DialogSmartSaveModeConfirmBinding> {
    public Function0 callback;
    public Map pendingActions = new LinkedHashMap<>();

    @Override
    public void setupViews() {
        DialogSmartSaveModeConfirmBinding dialogSmartSaveModeConfirmBinding = (DialogSmartSaveModeConfirmBinding) super.binding;
        // The binding may still be null here, in which case no click action is attached.
        TextView continueButton = dialogSmartSaveModeConfirmBinding != null ? dialogSmartSaveModeConfirmBinding.continueButton : null;
        if (continueButton != null) {
            CommonUtils.setClickAction(continueButton, new DismissDialogAction2(this, 0));
        }
        DialogSmartSaveModeConfirmBinding dialogSmartSaveModeConfirmBinding2 = (DialogSmartSaveModeConfirmBinding) super.binding;
        TextView textView = dialogSmartSaveModeConfirmBinding2 != null ? dialogSmartSaveModeConfirmBinding2.cancelButton : null;
        if (textView != null) {
            CommonUtils.setClickAction(textView, new DismissDialogAction2(this, 1));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.pendingActions.clear();
    }

    @Override
    public ViewDataBinding createBinding() {
        // The binding is inflated without a parent, from an inflater for the fragment's context.
        // The check that follows enforces Kotlin's non-null contract on the result.
        DialogSmartSaveModeConfirmBinding dialogSmartSaveModeConfirmBinding = DialogSmartSaveModeConfirmBinding.inflate(LayoutInflater.from(getContext()));
        Intrinsics.checkNotNullExpressionValue(dialogSmartSaveModeConfirmBinding, "inflate(\n            Lay\u2026t\n            )\n        )");
        return dialogSmartSaveModeConfirmBinding;
    }

    @Override
    public void clearRegistry() {
        this.pendingActions.clear();
    }
}
