/*
 * One click listener shared by several buttons of the app-clean detail screen, with index choosing
 * the action: 0 goes back, 1 starts a clean and any other value opens an options dialog. Each
 * branch reads state from the owning fragment. The fragment manager is reached through the
 * fragment's activity, and the step is skipped when there is no activity.
 */
package app.support;

import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.jncell.jndcgj.R;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler3 implements View.OnClickListener {
    public final int index;
    public final AppCleanDetailFragment owner;

    public ClickHandler3(AppCleanDetailFragment appCleanDetailFragment, int index) {
        this.index = index;
        this.owner = appCleanDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                Fragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 1: {
                AppCleanDetailFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AnalyticsLogger analytics = AnalyticsLogger.INSTANCE;
                analytics.logEvent(fragment.getActivity(), new Pair("action_name", "click_clean_first"));
                // With no selected files and no checked items there is nothing to clean, so a long
                // toast asks the user to pick a file and no dialog or clean runs.
                if (fragment.selectedFiles.isEmpty() && fragment.checkedItems.size() <= 0) {
                    Toast.makeText(fragment.getActivity(), fragment.localizedString(R.string.selcet_file_to_clean), 1).show();
                } else if (PrefsHolder.getPrefs(null).getBoolean("KEY_CHECK_DONT_REMIND", true)) {
                    FragmentCallback callback = new FragmentCallback(fragment, 0);
                    ConfirmCleanDialog dialog = new ConfirmCleanDialog();
                    dialog.onConfirm = callback;
                    // The dialog is stored on the fragment first; the show step below reads it
                    // back from there.
                    fragment.confirmDialog = dialog;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            BaseDialog confirmDialog = fragment.confirmDialog;
                            if (confirmDialog != null) {
                                // The tag passed with the dialog identifies it in the fragment
                                // manager.
                                confirmDialog.show(supportFragmentManager, "aa");
                            }
                        }
                    }
                } else {
                    // With reminders switched off the clean starts at once, with no dialog.
                    fragment.startClean();
                }
                // This second event is logged on every path of this branch, including the
                // empty-selection toast.
                analytics.logEvent(fragment.getContext(), new Pair("action_name", "act_clean_cache_data_app_click_view_remove_file"));
                return;
            }
            // Any index other than 0 or 1 lands here.
            default: {
                AppCleanDetailFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        OptionsDialog dialog = new OptionsDialog();
                        dialog.fragment = fragment;
                        dialog.show(supportFragmentManager, null);
                    }
                }
                return;
            }
        }
    }
}
