/*
 * Handles a tap on a listed dangerous app: it stores the tapped position on the activity, looks up
 * that app's TaskInfo in dangerousApps and shows a TaskInfoDialog for it. The dialog is given a
 * fresh launcher bound to the same activity, so taps inside it reach this same handler type.
 */
package app.support;

import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.controller.model.TaskInfo;
import com.calvetec.saver.ui.security.ListAppDangerousAct;
import kotlin.jvm.internal.Intrinsics;

public final class DangerousAppDialogLauncher {
    public final ListAppDangerousAct activity;

    public DangerousAppDialogLauncher(ListAppDangerousAct listAppDangerousAct) {
        this.activity = listAppDangerousAct;
    }

    public void onItemClick(int position) {
        ListAppDangerousAct listAppDangerousAct = this.activity;
        // Throws if the stored activity is null, before any state is touched.
        Intrinsics.checkNotNullParameter(listAppDangerousAct, "this$0");
        listAppDangerousAct.selectedPosition = position;
        TaskInfo taskInfo = (TaskInfo) listAppDangerousAct.dangerousApps.get(position);
        DangerousAppDialogLauncher dangerousAppDialogLauncher = new DangerousAppDialogLauncher(listAppDangerousAct);
        TaskInfoDialog taskInfoDialog = new TaskInfoDialog();
        taskInfoDialog.taskInfo = taskInfo;
        taskInfoDialog.launcher = dangerousAppDialogLauncher;
        // The dialog is shown with an empty tag through the activity's support fragment manager.
        taskInfoDialog.show(((FragmentActivity) listAppDangerousAct).getSupportFragmentManager(), "");
    }
}
