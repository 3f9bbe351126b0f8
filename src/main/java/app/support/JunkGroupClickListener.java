/*
 * Click listener whose kind picks one of three actions on target. Kinds 0 and 1 open a period
 * picker bottom dialog from a BatteryPeriodDialog, differing only in the analytics action name,
 * picker style and callback tag. Any other kind toggles the clicked group of the junk-file
 * expandable list held by a CleanerExpandableAdapter. target must be the type the kind expects, or
 * the cast throws ClassCastException.
 */
package app.support;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.calvetec.saver.base.widget.AnimatedExpandableListView;
import com.calvetec.saver.databinding.ActivityJunkfileBinding;

import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class JunkGroupClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Passed into the picker callback for kinds 0 and 1, and used as the list group index for the
     * toggle.
     */
    public final int position;

    public JunkGroupClickListener(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Starts as 1 (expanded) and is cleared below unless the list reports the group as open.
        int expanded = 1;
        switch (kind) {
            case 0: {
                BatteryPeriodDialog this_apply = (BatteryPeriodDialog) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                Analytics.tertiaryInstance.trackFlowApp(this_apply.getContext(), new Pair("action_name", "ln_within_period"));
                // The trailing 0 tags the callback so it can tell this picker apart from the one
                // kind 1 opens with tag 1.
                PeriodPickerCallback callback = new PeriodPickerCallback(this_apply, position, 0);
                PeriodPickerDialog dialog = new PeriodPickerDialog();
                dialog.callback = callback;
                dialog.style = 3;
                // Stored on the target first and read back before show(), so the target keeps a
                // reference to the open dialog.
                this_apply.bottomDialog = dialog;
                FragmentActivity activity = this_apply.getActivity();
                // Without an attached activity there is no fragment manager, and the dialog is
                // built but never shown.
                if (activity != null) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    if (fm != null) {
                        BaseBottomDialog bottomDialog = this_apply.bottomDialog;
                        if (bottomDialog != null) {
                            bottomDialog.show(fm, "");
                        }
                    }
                }
                return;
            }
            case 1: {
                BatteryPeriodDialog this_apply = (BatteryPeriodDialog) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                Analytics.tertiaryInstance.trackFlowApp(this_apply.getContext(), new Pair("action_name", "actSchedule_lnBatteryLow"));
                PeriodPickerCallback callback = new PeriodPickerCallback(this_apply, position, 1);
                PeriodPickerDialog dialog = new PeriodPickerDialog();
                dialog.callback = callback;
                // Style 4, where kind 0 uses style 3; this is the only dialog setting that differs
                // between the two kinds.
                dialog.style = 4;
                this_apply.bottomDialog = dialog;
                FragmentActivity activity = this_apply.getActivity();
                if (activity != null) {
                    FragmentManager fm = activity.getSupportFragmentManager();
                    if (fm != null) {
                        BaseBottomDialog bottomDialog = this_apply.bottomDialog;
                        if (bottomDialog != null) {
                            bottomDialog.show(fm, "");
                        }
                    }
                }
                return;
            }
            default: {
                CleanerExpandableAdapter this_apply = (CleanerExpandableAdapter) this.target;
                int position = this.position;
                int initMarker = CleanerExpandableAdapter.initMarker;
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                CacheCheckListener listener = this_apply.clickListener;
                // Checked outside the try block, so a missing listener throws NullPointerException
                // rather than being swallowed.
                Objects.requireNonNull(listener);
                try {
                    // Collapse the group if it is open, expand it otherwise.
                    ActivityJunkfileBinding binding = (ActivityJunkfileBinding) listener.fragment.binding;
                    ExpandableListView listView;
                    // A missing binding or list view counts as collapsed, so control reaches the
                    // expand branch, which then finds nothing to expand.
                    if (binding == null || (listView = binding.recyclerView) == null || !listView.isGroupExpanded(position)) {
                        expanded = 0;
                    }
                    if (expanded != 0) {
                        ActivityJunkfileBinding current = (ActivityJunkfileBinding) listener.fragment.binding;
                        if (current != null) {
                            AnimatedExpandableListView animatedList = current.recyclerView;
                            if (animatedList != null) {
                                // The group is open, so it is closed with animation; the binding
                                // is re-read in case it changed since the check.
                                animatedList.collapseGroupWithAnimation(position);
                            }
                        }
                    } else {
                        ActivityJunkfileBinding current = (ActivityJunkfileBinding) listener.fragment.binding;
                        if (current != null) {
                            AnimatedExpandableListView animatedList = current.recyclerView;
                            if (animatedList != null) {
                                animatedList.expandGroupWithAnimation(position);
                            }
                        }
                    }
                } catch (Exception e) {
                }
                return;
            }
        }
    }

}
