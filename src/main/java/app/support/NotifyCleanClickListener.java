/*
 * One click listener class serves three ActivityNotifyCleanHourDay controls, chosen by flag. Each
 * click logs a REMINDER event for the junk_clean reminder dialog. Flags 0 and 1 log "click" and
 * start the activity's splashIntent. Any other flag logs "close" and ends the task.
 */
package app.support;

import android.view.View;


import com.calvetec.saver.ui.traking.ActivityNotifyCleanHourDay;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class NotifyCleanClickListener implements View.OnClickListener {
    public final int flag;
    public final ActivityNotifyCleanHourDay activity;

    public NotifyCleanClickListener(ActivityNotifyCleanHourDay activity, int flag) {
        this.flag = flag;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            case 0: {
                ActivityNotifyCleanHourDay owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CleanFeature feature = CleanFeature.JUNK_FILES;
                // Flag 0 includes remind_position from NOTIFY_SCREEN_HOUR; flag 1 below sends the
                // same event without that pair.
                Analytics.tertiaryInstance.trackAllApp(
                        owner, TrackingEventName.REMINDER, new Pair[]{
                                new Pair("remind_type", "dialog"),
                                new Pair("remind_position", TrackingEventName.NOTIFY_SCREEN_HOUR.getValue()),
                                new Pair("remind_function", "junk_clean"),
                                new Pair("action_type", "action"),
                                new Pair("action_name", "click")}
                );
                // The activity is not finished here, so it stays behind the started screen.
                owner.startActivity(owner.splashIntent);
                break;
            }
            case 1: {
                ActivityNotifyCleanHourDay owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CleanFeature feature = CleanFeature.JUNK_FILES;
                // Identical to flag 0 except that remind_position is left out.
                Analytics.tertiaryInstance.trackAllApp(
                        owner, TrackingEventName.REMINDER, new Pair[]{
                                new Pair("remind_type", "dialog"),
                                new Pair("remind_function", "junk_clean"),
                                new Pair("action_type", "action"),
                                new Pair("action_name", "click")}
                );
                owner.startActivity(owner.splashIntent);
                break;
            }
            default: {
                ActivityNotifyCleanHourDay owner = this.activity;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                CleanFeature feature = CleanFeature.JUNK_FILES;
                Analytics.tertiaryInstance.trackAllApp(
                        owner, TrackingEventName.REMINDER, new Pair[]{
                                new Pair("remind_type", "dialog"),
                                new Pair("remind_position", TrackingEventName.NOTIFY_SCREEN_HOUR.getValue()),
                                new Pair("remind_function", "junk_clean"),
                                new Pair("action_type", "action"),
                                new Pair("action_name", "close")}
                );
                // finishAndRemoveTask closes the activity and also removes its task from the
                // recent-tasks list.
                owner.finishAndRemoveTask();
            }
        }
    }
}
