/*
 * Builds an AlertDialog around a data-binding layout that the subclass supplies, and adds the
 * fragment through its own duplicate-guarded show. onCreateDialog calls createBinding, stores the
 * result in binding, uses its root view as the dialog content and only then calls setupViews. show
 * tags the fragment with its class name. It adds nothing when that tag is already present or the
 * host activity is finishing or destroyed. onStart makes the dialog cancelable by back press and
 * outside touch and hands the window to a background-color helper. onDestroyView empties registry.
 */
package app.support;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class BindingDialogFragment<VDB extends ViewDataBinding> extends DialogFragment {
    /**
     * Assigned in onCreateDialog; when createBinding returns null this stays null and the dialog
     * is built with no content view.
     */
    public ViewDataBinding binding;
    /**
     * Insertion-ordered map that onDestroyView empties through clearRegistry.
     */
    public Map registry = new LinkedHashMap();

    public abstract ViewDataBinding createBinding();

    public abstract void setupViews();

    /**
     * A null manager is silently ignored; otherwise the null tag passed on is unused, because show
     * tags with the class name.
     */
    public final void showSafely(FragmentManager fragmentManager) {
        if (fragmentManager != null) {
            show(fragmentManager, null);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        ViewDataBinding createBinding = createBinding();
        this.binding = createBinding;
        builder.setView(createBinding == null ? null : createBinding.getRoot());
        // Runs after binding is assigned, so setupViews can read the new binding; calling it
        // earlier would see null.
        setupViews();
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "dialogBuilder.create()");
        return create;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        if (null instanceof InputMethodManager) {
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearRegistry();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams attributes = window == null ? null : window.getAttributes();
            if (window != null) {
                window.setAttributes(attributes);
            }
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            if (window != null) {
                StringFormatter.setWindowBackgroundColor(0, window);
            }
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        Intrinsics.checkNotNullParameter(fragmentManager, "manager");
        String name = getClass().getName();
        Fragment findFragmentByTag = fragmentManager.findFragmentByTag(name);
        FragmentActivity activity = getActivity();
        boolean z = true;
        // A null activity counts as neither destroyed nor finishing, so an unattached fragment can
        // still be added.
        if (!(activity != null && activity.isDestroyed())) {
            FragmentActivity activity2 = getActivity();
            if (!(activity2 != null && activity2.isFinishing())) {
                z = false;
            }
            // Tagging by class name lets only one dialog of each class be added at a time, e.g.
            // two quick taps add it once.
            if (!z && findFragmentByTag == null) {
                try {
                    FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
                    Intrinsics.checkNotNullExpressionValue(beginTransaction, "manager.beginTransaction()");
                    beginTransaction.add(this, name);
                    // Allowing state loss avoids the exception a plain commit throws after state
                    // is saved; any IllegalStateException that still occurs is logged, not
                    // rethrown.
                    beginTransaction.commitAllowingStateLoss();
                } catch (IllegalStateException e) {
                    MapUtils.logErrorMessage("show: ", e.getMessage());
                }
            }
        }
    }

    public void clearRegistry() {
        this.registry.clear();
    }
}
