/*
 * Holds a selectable task row and flips a task's checked state on demand. It then syncs the row's
 * checkbox and asks the adapter's stats holder to refresh the row's position.
 */
package app.support;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.model.TaskInfo;
import com.huawei.jncell.jndcgj.R;

public final class TaskSelectViewHolder extends RecyclerView.ViewHolder {
    public final AppSelectAdapter2 adapter;

    public TaskSelectViewHolder(AppSelectAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    public final void toggleSelection(TaskInfo mTaskInfo) {
        // XOR with true negates the flag, so a checked task becomes unchecked and an unchecked one
        // becomes checked.
        mTaskInfo.setChecked(mTaskInfo.isChecked() ^ true);

        CheckBox cb = (AppCompatCheckBox) this.itemView.findViewById(R.id.itemSelectGrid_cb_select);
        if (cb != null) {
            cb.setChecked(mTaskInfo.isChecked());
        }

        AppStatsHolder stats = this.adapter.usageStats;
        if (stats != null && stats != null) {
            // The layout position is read at call time, so it reflects any moves since the holder
            // was bound.
            int layoutPosition = this.getLayoutPosition();
            ((ActionHolder)stats).refreshAt(layoutPosition);
        }
    }
}
