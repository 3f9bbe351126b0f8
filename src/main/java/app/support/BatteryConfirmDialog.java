/*
 * Bottom-anchored confirmation dialog built on a data-bound layout. createBinding inflates the
 * layout, and setupViews attaches a DismissDialogAction to each of the two text buttons: code 0
 * for Continue and code 1 for Cancel. onStart then pins the dialog window to the bottom of the
 * screen at full width. The listener map is emptied both when the view is destroyed and when
 * clearRegistry is called.
 */
package app.support;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calvetec.saver.databinding.DialogBatteryBottomConfirmBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryConfirmDialog extends BindingDialogFragment<DialogBatteryBottomConfirmBinding> {
    /**
     * Emptied in both onDestroyView and clearRegistry, so no entries survive the view.
     */
    public Map listenerMap = new LinkedHashMap();
    public Function0 listener;

    @Override
    public ViewDataBinding createBinding() {
        DialogBatteryBottomConfirmBinding binding = DialogBatteryBottomConfirmBinding.inflate(
                LayoutInflater.from(getContext())
        );
        // Throws NullPointerException if inflate returned null, so callers never get a null
        // binding.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            Lay…t\n            )\n        )");
        return binding;
    }

    @Override
    public void setupViews() {
        // The binding field is null-checked before each use, and each button is null-checked
        // before a click action is attached to it.
        DialogBatteryBottomConfirmBinding binding = (DialogBatteryBottomConfirmBinding) this.binding;
        if (binding != null) {
            TextView tvContinue = binding.tvContinue;
            if (tvContinue != null) {
                // Code 0 marks the Continue button; the same action class receives code 1 for
                // Cancel below.
                CommonUtils.setClickAction(tvContinue, new DismissDialogAction(this, 0));
            }
        }

        DialogBatteryBottomConfirmBinding binding2 = (DialogBatteryBottomConfirmBinding) this.binding;
        if (binding2 != null) {
            TextView tvCancel = binding2.tvCancel;
            if (tvCancel != null) {
                CommonUtils.setClickAction(tvCancel, new DismissDialogAction(this, 1));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        listenerMap.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Bottom gravity anchors the dialog to the screen's lower edge.
                window.setGravity(Gravity.BOTTOM);
            }
            WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
            if (window != null) {
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans
                // the full width and fits its content's height.
                window.setLayout(-1, -2);
            }
            if (window != null) {
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void clearRegistry() {
        listenerMap.clear();
    }
}
