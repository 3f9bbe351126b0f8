/*
 * Keeps a list of colour-animation holders and one listener shared by every animator it adopts;
 * currentHolder and currentAnimator start as null.
 */
package app.support;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExitProgressDialog extends DialogBase {

    public static final AppUtils2 utils = new AppUtils2();

    public Function0 callback;

    /**
     * Must be set before onCreateDialog runs, because the texts are picked only once while the
     * dialog is built.
     */
    public boolean isCleaning;

    /**
     * Maps boxed view ids to the views that findCachedView has found.
     */
    public Map viewCache;

    public ExitProgressDialog() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_exit_progress, null);
        builder.setView(inflate);
        View mView = inflate;
        Intrinsics.checkNotNullExpressionValue(mView, "mView");
        if (this.isCleaning) {
            // Each lookup is null-checked, so a layout lacking one of these ids just keeps its
            // default text.
            TextView textView = (TextView) inflate.findViewById(R.id.dialogExitProgress_tvTitle);
            if (textView != null) {
                textView.setText(getString(R.string.cleaning_in_progress));
            }
            TextView textView2 = (TextView) inflate.findViewById(R.id.dialogExitProgress_tvDes);
            if (textView2 != null) {
                textView2.setText(getString(R.string.please_want_cleaning));
            }
        } else {
            TextView textView3 = (TextView) inflate.findViewById(R.id.dialogExitProgress_tvTitle);
            if (textView3 != null) {
                textView3.setText(getString(R.string.optimizing_progress));
            }
            TextView textView4 = (TextView) inflate.findViewById(R.id.dialogExitProgress_tvDes);
            if (textView4 != null) {
                textView4.setText(getString(R.string.please_want_stop_optimizing));
            }
        }
        TextView continueButton = (TextView) inflate.findViewById(R.id.dialogExitProgress_tv_continue);
        if (continueButton != null) {
            // The arguments 0 and 1 tell the shared listener class which button it serves.
            continueButton.setOnClickListener(new DialogButtonClickListener(this, 0));
        }
        TextView cancelButton = (TextView) inflate.findViewById(R.id.dialogExitProgress_tv_cancel);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new DialogButtonClickListener(this, 1));
        }
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "dialogBuilder.create()");
        return create;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views here stops findCachedView from returning views of the
        // destroyed hierarchy once the view is recreated.
        this.viewCache.clear();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Every step is guarded because either the window or its params may be null, and the
            // edits are applied by the setAttributes call below.
            WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
            if (attributes != null) {
                // A dim amount of 0.7 darkens the content behind the dialog, and FLAG_DIM_BEHIND
                // (2) turns that dimming on.
                attributes.dimAmount = 0.7f;
            }
            if (attributes != null) {
                attributes.flags |= 2;
            }
            if (attributes != null) {
                // 0x80000000 is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the window takes charge of
                // drawing the system bar backgrounds.
                attributes.flags |= 0x80000000;
            }
            if (window != null) {
                window.setAttributes(attributes);
            }
            // Both back presses and taps outside the dialog dismiss it.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            if (window != null) {
                StringFormatter.setWindowBackgroundColor(0, window);
            }
        }
    }

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for id, otherwise looks it up in getView() and caches the result. It
     * returns null when there is no view or no match, and misses are never cached, so a later call
     * retries the lookup.
     */
    public View findCachedView(int id) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        View findViewById = view2 != null ? view2.findViewById(id) : null;
        if (findViewById != null) {
            map.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return null;
    }
}
