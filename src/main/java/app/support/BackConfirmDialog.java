/*
 * Builds a confirmation dialog from a custom layout whose description shows appCount in bold
 * colored markup, using one of two string resources chosen by junkNotClean. appCount and
 * junkNotClean are read only in onCreateDialog, so they must be set before the dialog is created.
 * The continue and cancel views get DismissClickListener2 with indexes 0 and 1. onStart then dims
 * the content behind the dialog and lets back or an outside touch cancel it. pendingTasks is
 * emptied both by clearCache and when the view is destroyed.
 */
package app.support;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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

public final class BackConfirmDialog extends DialogBase {

    public static final int DEFAULT_VALUE = 0;
    public String appCount = "0";
    public Function0 cancelListener = null;
    public Function0 continueListener = null;
    public boolean junkNotClean = false;
    /**
     * Insertion-ordered map; the shown code only ever clears it, in clearCache and onDestroyView.
     */
    public Map pendingTasks = new LinkedHashMap();

    @Override
    public final void clearCache() {
        this.pendingTasks.clear();
    }

    public final Dialog onCreateDialog(Bundle bundle) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_confirm_back_progress, null);
        builder.setView(inflate);
        // Throws a null-check error right away if inflation gave null, before any view lookup.
        Intrinsics.checkNotNullExpressionValue(inflate, "mView");
        // When junkNotClean is set, the junk-files message is used; otherwise the accelerate
        // message is used, and its inserted fragment also has the word apps after the count.
        if (this.junkNotClean) {
            String string = getString(R.string.junk_files_not_clean);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.junk_files_not_clean)");
            // appCount, wrapped in the font markup, is the only format argument applied to the
            // resource string.
            String format = StringBuilders.formatAndCheck(new Object[]{StringBuilders.concatThree("<font color='#FF623D'><b>", this.appCount, "</b></font >")}, 1, string, "format(format, *args)");
            // From API 24 the two-argument Html.fromHtml is used; older releases only offer the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= 24) {
                TextView description = (TextView) inflate.findViewById(R.id.dialogBackProgress_tvDes);
                // The layout may lack this view, in which case the description is left as
                // inflated.
                if (description != null) {
                    description.setText(Html.fromHtml(format, 63));
                }
            } else {
                TextView description = (TextView) inflate.findViewById(R.id.dialogBackProgress_tvDes);
                if (description != null) {
                    description.setText(Html.fromHtml(format));
                }
            }
        } else {
            String string2 = getString(R.string.app_waiting_accelerate);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.app_waiting_accelerate)");
            String format2 = StringBuilders.formatAndCheck(new Object[]{StringBuilders.concatThree("<font color='#FF623D'><b>", this.appCount, " apps </b></font >")}, 1, string2, "format(format, *args)");
            if (Build.VERSION.SDK_INT >= 24) {
                TextView description = (TextView) inflate.findViewById(R.id.dialogBackProgress_tvDes);
                if (description != null) {
                    description.setText(Html.fromHtml(format2, 63));
                }
            } else {
                TextView description = (TextView) inflate.findViewById(R.id.dialogBackProgress_tvDes);
                if (description != null) {
                    description.setText(Html.fromHtml(format2));
                }
            }
        }
        // Both buttons are optional in the layout; each one found gets a DismissClickListener2
        // bound to this dialog, with 0 for continue and 1 for cancel.
        TextView textView = (TextView) inflate.findViewById(R.id.dialogBackProgress_tv_continue);
        if (textView != null) {
            textView.setOnClickListener(new DismissClickListener2(this, 0));
        }
        TextView textView2 = (TextView) inflate.findViewById(R.id.dialogBackProgress_tv_cancel);
        if (textView2 != null) {
            textView2.setOnClickListener(new DismissClickListener2(this, 1));
        }
        AlertDialog create = builder.create();
        Intrinsics.checkNotNullExpressionValue(create, "dialogBuilder.create()");
        return create;
    }

    /**
     * Releases pendingTasks whenever the view goes away, so entries never outlive the dialog's
     * view.
     */
    public final void onDestroyView() {
        super.onDestroyView();
        this.pendingTasks.clear();
    }

    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
    }

    /**
     * Every step is guarded because the dialog, its window and the attributes can each be null;
     * nothing changes when the dialog is absent.
     */
    public final void onStart() {
        super.onStart();
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            WindowManager.LayoutParams layoutParams = null;
            if (window != null) {
                layoutParams = window.getAttributes();
            }
            if (layoutParams != null) {
                // dimAmount runs from 0 for no dimming to 1 for full; the flag bits below are
                // OR-ed in, so bits already set are kept.
                layoutParams.dimAmount = 0.7f;
            }
            if (layoutParams != null) {
                layoutParams.flags |= 2;
            }
            if (layoutParams != null) {
                layoutParams.flags |= Integer.MIN_VALUE;
            }
            if (window != null) {
                // The attribute edits only take effect once they are written back to the window.
                window.setAttributes(layoutParams);
            }
            // A back press and a touch outside the dialog both cancel it.
            dialog2.setCancelable(true);
            dialog2.setCanceledOnTouchOutside(true);
            if (window != null) {
                StringFormatter.setWindowBackgroundColor(0, window);
            }
        }
    }
}
