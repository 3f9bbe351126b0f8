/*
 * Handles two buttons of a TaskInfoDialog. Code 0 only dismisses, while any other code asks the
 * system to uninstall the dialog's task package through the launcher's activity and then
 * dismisses. The uninstall result returns to that activity's onActivityResult with request code
 * 116.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.calvetec.saver.controller.model.TaskInfo;
import com.calvetec.saver.ui.security.ListAppDangerousAct;
import com.tencent.shadow.core.runtime.UriConverter;
import kotlin.jvm.internal.Intrinsics;

public final class UninstallClickListener implements View.OnClickListener{
public final int action;
public final TaskInfoDialog owner;
   public UninstallClickListener (TaskInfoDialog owner,int action){
        this.action =action;
        this.owner =owner;
    }


    @Override
    public final void onClick(View view) {   switch (this.action) {
            case 0: {
                TaskInfoDialog dialog = (TaskInfoDialog) this.owner;
                dialog.dismiss();
                return;
            }
            default: {
                TaskInfoDialog dialog = (TaskInfoDialog) this.owner;
                DangerousAppDialogLauncher launcher = dialog.launcher;
                // With no launcher set, the uninstall request is skipped but the dialog still
                // closes.
                if (launcher != null) {
                    TaskInfo taskInfo = dialog.taskInfo;
                    ComponentActivity activity = launcher.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(taskInfo, "mTaskInfo");
                    Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
                    // The data URI takes the form package:<name>, which tells the uninstall intent
                    // which package to target.
                    intent.setData(UriConverter.parse("package:" + taskInfo.getPackageName()));
                    intent.putExtra("android.intent.extra.RETURN_RESULT", true);
                    // The activity, not the dialog, starts the request, so the result survives the
                    // dialog being dismissed on the next line.
                    activity.startActivityForResult(intent, 116);
                }
                dialog.dismiss();
                return;
            }
        }
    }

}
