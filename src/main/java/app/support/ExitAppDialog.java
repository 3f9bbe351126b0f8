/*
 * DialogFragment that asks the user to confirm leaving the app. It inflates a custom layout into
 * an AlertDialog, loads the picture into it with Glide, and routes the two text buttons to
 * DialogButtonListener with codes 0 and 1. onStart styles the window with dim and flags, makes the
 * dialog cancelable by back press or outside touch, and sets the background through
 * StringFormatter. show lets at most one instance be attached, under a fixed tag.
 */
package app.support;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExitAppDialog extends DialogFragment {

    public Function0 listener;
    public static final CacheCleanDialog HELPER =
            new CacheCleanDialog();
    /**
     * Per-view cache that onDestroyView empties, so no views outlive the fragment's view.
     */
    public Map<Integer, View> viewCache =
            (Map) (new LinkedHashMap());

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        // Inflated with a null parent because the builder, not a container, owns the view.
        View mView =
                LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_exit_app, null);
        dialogBuilder.setView(mView);
        Intrinsics.checkNotNullExpressionValue(mView, "mView");
        ImageView imgAED = (ImageView) mView.findViewById(R.id.dialogExit_imgExit);
        // Each view lookup is null-checked, and the image is loaded only while the fragment still
        // has a context.
        if (imgAED != null) {
            Context context = this.getContext();
            if (context != null) {
                com.bumptech.glide.Glide.with(context).load(R.drawable.img_exit_dialog).into(imgAED);
            }
        }

        TextView txtExit = (TextView) mView.findViewById(R.id.dialogAskPer_tv_exit);
        if (txtExit != null) {
            // Both buttons share one listener class; the second argument, 0 or 1, tells them
            // apart.
            txtExit.setOnClickListener(new DialogButtonListener(this, 0));
        }

        TextView txtCancel = (TextView) mView.findViewById(R.id.dialogAskPer_tv_cancel);
        if (txtCancel != null) {
            txtCancel.setOnClickListener(new DialogButtonListener(this, 1));
        }

        AlertDialog dialog = dialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "dialogBuilder.create()");
        return (Dialog) dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog;
        // Styling applies only once the fragment has created its dialog; if there is no dialog or
        // window, the matching steps are skipped.
        if ((dialog = this.getDialog()) != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = null;
            if (window != null) {
                lp = window.getAttributes();
            }

            if (lp != null) {
                // A dim amount of 0.7 darkens the content behind the dialog to 70%.
                lp.dimAmount = 0.7F;
            }

            if (lp != null) {
                // Both flags are OR-ed into the existing ones, so flags already set are kept.
                lp.flags |= 2;
            }

            if (lp != null) {
                lp.flags |= Integer.MIN_VALUE;
            }

            if (window != null) {
                window.setAttributes(lp);
            }

            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            if (window != null) {
                // The window background is set with value 0 after the attributes are applied.
                StringFormatter.setWindowBackgroundColor(0, window);
            }
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        String dialogTag = ExitAppDialog.class.getSimpleName();
        if (manager.findFragmentByTag(dialogTag) == null) {
            super.show(manager, dialogTag);
        }

    }

    public ExitAppDialog() {
    }
}
