/*
 * Handles clicks on an install reminder dialog shown by ActScanAppInstall and picks its behavior
 * by the action code given at construction. Every branch first sends a REMINDER tracking event
 * with the same dialog, position and junk_clean pairs; only action_name differs: click, close or
 * setting. Action 0 opens MainActivity with the activity's package name and an uninstall flag.
 * Action 1 finishes the activity and removes its task. Any other value opens MainActivity with a
 * different open-function code.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.traking.ActScanAppInstall;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class InstallReminderClickListener implements View.OnClickListener {
    public final ActScanAppInstall activity;
    /**
     * Selects the branch: 0 and 1 have their own cases, and every other value falls to the default
     * case.
     */
    public final int action;

    public InstallReminderClickListener(ActScanAppInstall activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ActScanAppInstall activity = this.activity;
                int i = ActScanAppInstall.DEFAULT_ZERO;
                // Throws a NullPointerException if the listener was built with a null activity,
                // before any event is sent.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CleanFeature junkCategory = CleanFeature.JUNK_FILES;
                // Logs the "click" action; the other branches send the same pairs with "close" or
                // "setting".
                Analytics.tertiaryInstance.trackAllApp(activity, TrackingEventName.REMINDER, new Pair("remind_type", "dialog"), new Pair("remind_position", TrackingEventName.FT_INSTALL.getValue()), new Pair("remind_function", "junk_clean"), new Pair("action_type", "action"), new Pair("action_name", "click"));
                MainActivity.coroutineScope.invoke();
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(335544320);
                // The "data open function" extra is 1 here and 16 in the default branch. Only this
                // branch also passes the package name and the uninstall flag.
                intent.putExtra("data open function", 1);
                intent.putExtra("package recerver data", activity.packageName);
                intent.putExtra("DATA_OPEN_UN_INSTALL", true);
                ((ShadowActivity) activity).startActivity(intent);
                return;
            case 1:
                ShadowActivity shadowActivity = this.activity;
                int i2 = ActScanAppInstall.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(shadowActivity, "this$0");
                CleanFeature junkCategory2 = CleanFeature.JUNK_FILES;
                Analytics.tertiaryInstance.trackAllApp(shadowActivity, TrackingEventName.REMINDER, new Pair("remind_type", "dialog"), new Pair("remind_position", TrackingEventName.FT_INSTALL.getValue()), new Pair("remind_function", "junk_clean"), new Pair("action_type", "action"), new Pair("action_name", "close"));
                // No screen is opened here: the activity finishes and its task leaves the
                // recent-tasks list.
                shadowActivity.finishAndRemoveTask();
                return;
            default:
                ShadowActivity shadowActivity2 = this.activity;
                int i3 = ActScanAppInstall.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(shadowActivity2, "this$0");
                CleanFeature junkCategory3 = CleanFeature.JUNK_FILES;
                Analytics.tertiaryInstance.trackAllApp(shadowActivity2, TrackingEventName.REMINDER, new Pair("remind_type", "dialog"), new Pair("remind_position", TrackingEventName.FT_INSTALL.getValue()), new Pair("remind_function", "junk_clean"), new Pair("action_type", "action"), new Pair("action_name", "setting"));
                MainActivity.coroutineScope.invoke();
                Intent intent2 = new Intent(shadowActivity2, MainActivity.class);
                intent2.addFlags(335544320);
                CleanFeature cleanCategory = CleanFeature.SETTING;
                intent2.putExtra("data open function", 16);
                shadowActivity2.startActivity(intent2);
                return;
        }
    }
}
