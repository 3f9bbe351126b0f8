/*
 * Click listener for a task row that toggles the selection of its TaskInfo on the owning
 * TaskSelectViewHolder. The mode chooses a branch, but mode 0 and every other value run identical
 * steps, so every mode gives the same result.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.controller.model.TaskInfo;
import kotlin.jvm.internal.Intrinsics;

public final class TaskClickListener implements View.OnClickListener {
    /**
     * 0 takes the first case and any other value takes the default case.
     */
    public final int mode;
    public final TaskSelectViewHolder owner;
    public final TaskInfo taskInfo;

    public TaskClickListener(TaskSelectViewHolder taskSelectViewHolder, TaskInfo taskInfo, int i) {
        this.mode = i;
        this.owner = taskSelectViewHolder;
        this.taskInfo = taskInfo;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TaskSelectViewHolder taskSelectViewHolder = this.owner;
                TaskInfo taskInfo = this.taskInfo;
                // A null owner throws a NullPointerException before the selection changes.
                Intrinsics.checkNotNullParameter(taskSelectViewHolder, "this$0");
                taskSelectViewHolder.toggleSelection(taskInfo);
                return;
            // Covers every mode other than 0, with the same null check and toggle as case 0.
            default:
                TaskSelectViewHolder taskSelectViewHolder2 = this.owner;
                TaskInfo taskInfo2 = this.taskInfo;
                Intrinsics.checkNotNullParameter(taskSelectViewHolder2, "this$0");
                taskSelectViewHolder2.toggleSelection(taskInfo2);
                return;
        }
    }
}
