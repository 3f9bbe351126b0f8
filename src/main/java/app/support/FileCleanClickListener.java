/*
 * Click handler for the duplicate-file screen, with the action fixed by its mode. Mode 0 calls the
 * fragment's back handling. Any other mode logs a "click_clean_first" analytics event. It then
 * shows a toast if nothing is selected, or builds a DeleteConfirmDialog whose callback is
 * CleanDuplicatesAction mode 1 and shows it.
 */
package app.support;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.jncell.jndcgj.R;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FileCleanClickListener implements View.OnClickListener {
    /**
     * 0 means back; every other value means clean.
     */
    public final int mode;
    public final DuplicateFragment owner;

    public FileCleanClickListener(DuplicateFragment duplicateFragment, int i) {
        this.mode = i;
        this.owner = duplicateFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                DuplicateFragment duplicateFragment = this.owner;
                Intrinsics.checkNotNullParameter(duplicateFragment, "this$0");
                duplicateFragment.shouldHandleBack();
                return;
            default:
                DuplicateFragment duplicateFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(duplicateFragment2, "this$0");
                Analytics.tertiaryInstance.trackFlowApp(duplicateFragment2.getContext(), new Pair("action_name", "click_clean_first"));
                // The toast appears only when groupsByDate is empty and tempItems holds no items.
                // A selection in either one lets the dialog open. Toast duration 1 is
                // Toast.LENGTH_LONG.
                if (duplicateFragment2.groupsByDate.isEmpty() && duplicateFragment2.tempItems.size() <= 0) {
                    Toast.makeText(duplicateFragment2.getContext(), R.string.selcet_file_to_clean, 1).show();
                    return;
                }
                CleanDuplicatesAction actionLambda = new CleanDuplicatesAction(duplicateFragment2, 1);
                DeleteConfirmDialog baseDialog = new DeleteConfirmDialog();
                baseDialog.callback = actionLambda;
                // The dialog is kept in the fragment's adapter field, with CleanDuplicatesAction 1 as
                // its callback.
                duplicateFragment2.adapter = baseDialog;
                // Without an attached activity the dialog is still stored on the fragment but is
                // not shown. It is shown under the tag "duplicate".
                FragmentActivity activity = duplicateFragment2.getActivity();
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    if (fragmentManager != null) {
                        BaseBottomDialog baseBottomDialog = duplicateFragment2.adapter;
                        if (baseBottomDialog != null) {
                            baseBottomDialog.show(fragmentManager, "duplicate");
                        }
                    }
                }
                return;
        }
    }
}
