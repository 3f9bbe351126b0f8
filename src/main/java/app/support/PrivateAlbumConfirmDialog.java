/*
 * Shows a confirmation dialog for saving to the vault, built from a custom layout inside an
 * AlertDialog. The confirm button calls the caller-set listener and does not dismiss; the cancel
 * button dismisses. In onStart the window is stretched to full width, centred, and made
 * non-cancelable by back press or outside touch. show() skips adding when a fragment under its
 * class-name tag already exists or the host activity is destroyed or finishing.
 */
package app.support;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.ShadowActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateAlbumConfirmDialog extends DialogFragment {
    public static final int REQUEST_CODE = 0;
    /**
     * Run by the confirm button; when null, confirm does nothing and the dialog stays open.
     */
    public Function0 listener;
    public Map cache = new LinkedHashMap();

    public PrivateAlbumConfirmDialog() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        try {
            // An exception while showing the toast is swallowed so it does not escape the cancel
            // callback.
            Toast.makeText(getContext(), R.string.text_policy_un, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // The view is inflated with a null parent, so its root layout parameters are not applied;
        // the window size is set later in onStart.
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_private_album, null);
        builder.setView(mView);
        Intrinsics.checkNotNullExpressionValue(mView, "mView");
        // Each view lookup is null-checked, so a layout without one of these ids leaves that
        // control untouched.
        TextView it = (TextView) mView.findViewById(R.id.dialogConfirmAlbum_title);
        if (it != null) {
            it.setText(getString(R.string.confirm));
        }
        View view2 = mView.findViewById(R.id.dialogConfirmAlbum_describe);
        TextView it2 = (TextView) view2;
        if (it2 != null) {
            it2.setText(getString(R.string.save_to_vault));
        }
        View view3 = mView.findViewById(R.id.dialogConfirmAlbum_cancel);
        TextView it3 = (TextView) view3;
        if (it3 != null) {
            it3.setOnClickListener(v -> dismiss());
        }
        View view4 = mView.findViewById(R.id.dialogConfirmAlbum_confirm);
        TextView it4 = (TextView) view4;
        if (it4 != null) {
            it4.setOnClickListener(v -> {
                if (listener != null) {
                    listener.invoke();
                }
            });
        }
        // This replaces the listener set on the same cancel view above; both dismiss.
        View view5 = mView.findViewById(R.id.dialogConfirmAlbum_cancel);
        TextView it5 = (TextView) view5;
        if (it5 != null) {
            it5.setOnClickListener(v -> dismiss());
        }
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "dialogBuilder.create()");
        return create;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.getAttributes();
            }
            if (window != null) {
                window.setSoftInputMode(5);
            }
            if (window != null) {
                StringFormatter.setWindowBackgroundColor(0, window);
            }
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and content
                // height; 17 below is Gravity.CENTER.
                window.setLayout(-1, -2);
            }
            if (window != null) {
                window.setGravity(17);
            }
            // With both disabled, back press and outside touches do not close the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The tag argument is ignored and the class name is used instead, so a second show while
        // one is registered under that name does nothing.
        String name = PrivateAlbumConfirmDialog.class.getName();
        Fragment existing = manager.findFragmentByTag(name);
        FragmentActivity activity = getActivity();
        // A null activity, as for a fragment not yet added, does not block showing; only a
        // destroyed or finishing activity does.
        if (!(activity != null && activity.isDestroyed())) {
            FragmentActivity activity1 = getActivity();
            if (!(activity1 != null && activity1.isFinishing()) && existing == null) {
                try {
                    FragmentTransaction beginTransaction = manager.beginTransaction();
                    Intrinsics.checkNotNullExpressionValue(beginTransaction, "manager.beginTransaction()");
                    beginTransaction.add((Fragment) this, name);
                    // commitAllowingStateLoss lets the add go through after the activity has saved
                    // its state; an IllegalStateException from the transaction is ignored and the
                    // dialog stays unshown.
                    beginTransaction.commitAllowingStateLoss();
                } catch (IllegalStateException th) {
                }
            }
        }
    }
}
