/*
 * Shows a bottom-anchored, full-width permission prompt as a DialogFragment whose message depends
 * on the action string set on the instance before the dialog is created. onCreateDialog builds an
 * AlertDialog around an inflated layout and wires its action text and cancel icon to
 * DialogDismissClickListener instances. onStart then styles the window. show adds the fragment
 * under a fixed tag, so a second show call on the same manager finds the existing fragment and
 * does nothing.
 */
package app.support;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AskPermissionDialog extends DialogFragment {
    public static final CacheCleanDialog defaultHelper = new CacheCleanDialog();
    /**
     * Within this class, onSuccess is invoked only when styling the window in onStart throws.
     */
    public DialogCallback listener;
    /**
     * Must be set before onCreateDialog runs because it selects the message text; a null or
     * unlisted value leaves the layout's default content.
     */
    public String action;
    /**
     * Emptied in onDestroyView; nothing in this class adds entries.
     */
    public Map callbacks = new LinkedHashMap();

    @Override
    public final Dialog onCreateDialog(Bundle savedinstancestate) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(requireContext());
        // Inflated with no parent, so root layout params from the XML are not applied here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_ask_permission, null);
        dialogBuilder.setView(view);

        TextView tv_action;
        if (view != null && (tv_action = view.findViewById(R.id.dialogAskPer_tv_action_1)) != null) {
            // Mode 0 of the shared listener class is used for the action text, and mode 1 below
            // for the cancel icon.
            tv_action.setOnClickListener(new DialogDismissClickListener(this, 0));
        }

        ImageView perAskCancelBtn;
        if (view != null && (perAskCancelBtn = view.findViewById(R.id.perAskCancel)) != null) {
            perAskCancelBtn.setOnClickListener(new DialogDismissClickListener(this, 1));
        }

        if (view != null) {
            // Intrinsics.areEqual tolerates a null action, which matches no branch. Each branch
            // looks up the same content TextView and sets one string resource.
            if (Intrinsics.areEqual(action, "android.settings.action.MANAGE_OVERLAY_PERMISSION")) {
                TextView tv_content;
                if ((tv_content = view.findViewById(R.id.dialogAskPer_tv_content)) != null) {
                    tv_content.setText(getString(R.string.overlay_permission));
                }
            } else if (Intrinsics.areEqual(action, "android.settings.ACCESSIBILITY_SETTINGS")) {
                TextView tv_content;
                if ((tv_content = view.findViewById(R.id.dialogAskPer_tv_content)) != null) {
                    tv_content.setText(getString(R.string.accessibility_setting_permission));
                }
            } else if (Intrinsics.areEqual(action, "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")) {
                TextView tv_content;
                if ((tv_content = view.findViewById(R.id.dialogAskPer_tv_content)) != null) {
                    tv_content.setText(getString(R.string.listen_notification_permission));
                }
            } else if (Intrinsics.areEqual(action, "android.settings.action.MANAGE_WRITE_SETTINGS")) {
                TextView tv_content;
                if ((tv_content = view.findViewById(R.id.dialogAskPer_tv_content)) != null) {
                    tv_content.setText(getString(R.string.write_setting_permission));
                }
            } else if (Intrinsics.areEqual(action, "android.settings.USAGE_ACCESS_SETTINGS")) {
                TextView tv_content;
                if ((tv_content = view.findViewById(R.id.dialogAskPer_tv_content)) != null) {
                    tv_content.setText(getString(R.string.grant_app_permission));
                }
            } else if (Intrinsics.areEqual(action, "android.permission.READ_EXTERNAL_STORAGE")) {
                TextView tv_content;
                if ((tv_content = view.findViewById(R.id.dialogAskPer_tv_content)) != null) {
                    tv_content.setText(getString(R.string.text_request_storage_permisison));
                }
            } else if (Intrinsics.areEqual(action, "android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")) {
                TextView tv_content;
                if ((tv_content = view.findViewById(R.id.dialogAskPer_tv_content)) != null) {
                    tv_content.setText(getString(R.string.txt_permission_required));
                }
            }
        }

        AlertDialog builderCreate = dialogBuilder.create();
        Intrinsics.checkNotNullExpressionValue(builderCreate, "dialogBuilder.create()");
        return builderCreate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared each time the view is destroyed, so a re-created view starts with an empty map.
        callbacks.clear();
    }

    @Override
    public void onStart() {
        // Any exception during setup is caught here: the listener's onSuccess runs and the message
        // is logged instead of the error propagating.
        try {
            super.onStart();
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                // The attributes are read here and written back unchanged below. A null window
                // skips every window step but still applies the cancel settings.
                WindowManager.LayoutParams params = window != null ? window.getAttributes() : null;
                dialog.setCancelable(true);
                if (window != null) {
                    // 80 is Gravity.BOTTOM, anchoring the dialog to the bottom edge.
                    window.setGravity(80);
                }
                if (window != null) {
                    window.setAttributes(params);
                }
                if (window != null) {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    window.setLayout(-1, -2);
                }
                dialog.setCanceledOnTouchOutside(true);
                if (window != null) {
                    // Color 0 is fully transparent, so only the inflated layout's own background
                    // shows.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
        } catch (Exception e) {
            DialogCallback dialogCallback;
            if ((dialogCallback = this.listener) != null) {
                dialogCallback.onSuccess();
            }
            MapUtils.logWithTag("onStart: ", e.getMessage(), "message");
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // The tag argument is ignored and the class simple name is always used, which is what the
        // duplicate check below relies on.
        String fragmentTag = AskPermissionDialog.class.getSimpleName();
        if (manager.findFragmentByTag(fragmentTag) == null) {
            try {
                FragmentTransaction ft = manager.beginTransaction();
                Intrinsics.checkNotNullExpressionValue(ft, "manager.beginTransaction()");
                ft.add(this, fragmentTag);
                // Commits synchronously so the fragment can be found by tag at once; allowing
                // state loss skips the saved-state check.
                ft.commitNowAllowingStateLoss();
            } catch (IllegalStateException e) {
                // If the commit throws IllegalStateException, a SwitchDispatcher (case 5) holding
                // the manager, this dialog and the tag is posted to the main looper to run 500 ms
                // later, and the message is logged.
                new Handler(Looper.getMainLooper()).postDelayed(new SwitchDispatcher(manager, this, fragmentTag, 5), 500L);
                MapUtils.logWithTag("show: ", e.getMessage(), "message");
            }
        }
    }
}
