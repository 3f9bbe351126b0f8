/*
 * Single click handler for the three buttons of the uninstall-scan reminder, selected by mode.
 * Each branch first logs a REMINDER analytics event whose parameters differ only in action_name:
 * close, click or setting. Mode 0 then finishes the activity and removes its task. Mode 1 and
 * every other value call invoke on MainActivity.coroutineScope and then open MainActivity with
 * different extras.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.traking.ActScanAppUninstall;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class UninstallScanClickListener implements View.OnClickListener {
    /**
     * 0 means close, 1 means uninstall, and any other value takes the setting branch.
     */
    public final int mode;
    public final ActScanAppUninstall activity;

    public UninstallScanClickListener(ActScanAppUninstall activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ActScanAppUninstall activity = this.activity;
                int DEFAULT_ZERO = ActScanAppUninstall.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Logged before finishing, while the activity is still valid as the tracking
                // context.
                Analytics.tertiaryInstance.trackAllApp(
                        activity,
                        TrackingEventName.REMINDER,
                        new Pair[]{
                                new Pair("remind_type", "dialog"),
                                new Pair("remind_position", TrackingEventName.FT_UNINSTALL.getValue()),
                                new Pair("remind_function", "junk_clean"),
                                new Pair("action_type", "action"),
                                new Pair("action_name", "close")
                        }
                );
                // Also removes the task from the recent-apps list, so the reminder does not stay
                // there.
                activity.finishAndRemoveTask();
                break;
            }

            case 1: { // UNINSTALL
                ActScanAppUninstall activity = this.activity;
                int UNINSTALL = ActScanAppUninstall.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics.tertiaryInstance.trackAllApp(
                        activity,
                        TrackingEventName.REMINDER,
                        new Pair[]{
                                new Pair("remind_type", "dialog"),
                                new Pair("remind_position", TrackingEventName.FT_UNINSTALL.getValue()),
                                new Pair("remind_function", "junk_clean"),
                                new Pair("action_type", "action"),
                                new Pair("action_name", "click")
                        }
                );
                // Called before navigation; the setting branch makes the same call.
                MainActivity.coroutineScope.invoke();

                Intent intent = new Intent(activity, MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity forward and discards activities above
                // it instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The value under this key is 1 here and 16 in the setting branch, which is what
                // tells the two launches apart.
                intent.putExtra("data open function", 1);
                // Along with the uninstall flag below, this sends the activity's packageName to
                // MainActivity.
                intent.putExtra("package recerver data", activity.packageName);
                intent.putExtra("DATA_OPEN_UN_INSTALL", true);
                activity.startActivity(intent);
                break;
            }

            default: { // SETTING
                ActScanAppUninstall activity = this.activity;
                int SETTING = ActScanAppUninstall.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics.tertiaryInstance.trackAllApp(
                        activity,
                        TrackingEventName.REMINDER,
                        new Pair[]{
                                new Pair("remind_type", "dialog"),
                                new Pair("remind_position", TrackingEventName.FT_UNINSTALL.getValue()),
                                new Pair("remind_function", "junk_clean"),
                                new Pair("action_type", "action"),
                                new Pair("action_name", "setting")
                        }
                );
                MainActivity.coroutineScope.invoke();

                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Unlike the uninstall branch, this launch sends only the function code: no
                // package name and no uninstall flag.
                intent.putExtra("data open function", 16);
                activity.startActivity(intent);
                break;
            }
        }
    }
}
