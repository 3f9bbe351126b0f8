/*
 * Click handler for a task row, shared by two holder types chosen by kind: 0 treats the holder as
 * a TaskSelectViewHolder, and any other value as an AppItemViewHolder. In both branches the holder
 * toggles the selection of a clickable task. For a task that is not clickable, the switch is set
 * back to the task's checked state. In either case the parent adapter's item listener, when set,
 * is told to update the selection state.
 */
package app.support;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.model.TaskInfo;
import com.huawei.jncell.jndcgj.R;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectClickListener implements View.OnClickListener {

    // 0: holder is a TaskSelectViewHolder, otherwise an AppItemViewHolder
    public final int kind;

    public final TaskInfo info;
    /**
     * Typed as Object so one listener class can carry either holder type; kind must match the real
     * holder, or the cast in onClick throws ClassCastException.
     */
    public final Object holder;
    public final AppSelectAdapter2 parentAdapter;
    public final View view;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TaskInfo info = this.info;
                TaskSelectViewHolder viewHolder = (TaskSelectViewHolder) this.holder;
                AppSelectAdapter2 parentAdapter = this.parentAdapter;
                View itemView = this.view;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(parentAdapter, "this$1");
                Intrinsics.checkNotNullParameter(itemView, "$this_apply");
                // Example: when isClickEnable is false, the selection stays unchanged and the
                // switch is set from isChecked, so it shows the stored state even if the click
                // flipped it.
                if (info.isClickEnable()) {
                    viewHolder.toggleSelection(info);
                    ConfigHolder6 listener = parentAdapter.itemListener;
                    if (listener != null) {
                        listener.value.updateSelectionState();
                    }
                } else {
                    ConfigHolder6 listener2 = parentAdapter.itemListener;
                    if (listener2 != null) {
                        listener2.value.updateSelectionState();
                    }
                    // Reset the switch to the task's current state
                    SwitchCompat compat = (SwitchCompat) itemView.findViewById(R.id.itemSelect_sw_select);
                    // The row may have no such switch; then only the listener is notified.
                    if (compat != null) {
                        compat.setChecked(info.isChecked());
                    }
                }
                return;
            default:
                TaskInfo info2 = this.info;
                AppItemViewHolder viewHolder2 = (AppItemViewHolder) this.holder;
                AppSelectAdapter2 parentAdapter2 = this.parentAdapter;
                View itemView2 = this.view;
                int i = AppItemViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(viewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(parentAdapter2, "this$1");
                Intrinsics.checkNotNullParameter(itemView2, "$this_apply");
                // Same logic as the kind 0 branch, acting on an AppItemViewHolder.
                if (info2.isClickEnable()) {
                    viewHolder2.toggleSelection(info2);
                    ConfigHolder6 listener3 = parentAdapter2.itemListener;
                    if (listener3 != null) {
                        listener3.value.updateSelectionState();
                    }
                } else {
                    ConfigHolder6 listener4 = parentAdapter2.itemListener;
                    if (listener4 != null) {
                        listener4.value.updateSelectionState();
                    }
                    // Reset the switch to the task's current state
                    SwitchCompat compat2 = (SwitchCompat) itemView2.findViewById(R.id.itemSelect_sw_select);
                    if (compat2 != null) {
                        compat2.setChecked(info2.isChecked());
                    }
                }
                return;
        }
    }

    /**
     * The holder arrives as a ViewHolder and is stored untyped; onClick casts it according to
     * kind.
     */
    public ItemSelectClickListener(TaskInfo info, RecyclerView.ViewHolder holder, AppSelectAdapter2 parentAdapter, View view, int kind) {
        this.kind = kind;
        this.info = info;
        this.holder = holder;
        this.parentAdapter = parentAdapter;
        this.view = view;
    }
}
