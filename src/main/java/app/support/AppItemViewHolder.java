/*
 * Holds one row of either of two lists and flips a TaskInfo's checked flag from it. The row's
 * layout may hold the checkbox, the switch, both or neither, so toggleSelection updates the data
 * first and then whichever widgets are present.
 */
package app.support;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.model.TaskInfo;
import com.huawei.jncell.jndcgj.R;

/** A list row of the app-select list (item_app_select) or of the permission app list. */
public final class AppItemViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;
    /** AppSelectAdapter2 or PermissionAdapter, the adapter that made the row. */
    public final RecyclerView.Adapter adapter;

    public AppItemViewHolder(AppSelectAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    public AppItemViewHolder(PermissionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }

    /** Flips the task's checked state and shows it on the row's checkbox and switch. */
    public final void toggleSelection(TaskInfo mTaskInfo) {
        // The model changes before the views, so both widgets show the new value: a task that was
        // unchecked becomes checked and both widgets show checked.
        mTaskInfo.setChecked(!mTaskInfo.isChecked());
        CompoundButton cb = (AppCompatCheckBox) this.itemView.findViewById(R.id.itemSelect_cb_select);
        // findViewById gives null when the layout lacks this widget, and that widget is then
        // skipped.
        if (cb != null) {
            cb.setChecked(mTaskInfo.isChecked());
        }
        CompoundButton sw = (SwitchCompat) this.itemView.findViewById(R.id.itemSelect_sw_select);
        if (sw != null) {
            sw.setChecked(mTaskInfo.isChecked());
        }
    }
}
