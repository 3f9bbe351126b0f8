/*
 * Click handler for the reminder notification screen, with three kinds. Kinds 0 and 1 behave the
 * same: each logs a REMINDER "click" event and starts the activity's launchIntent. Any other kind
 * logs a "close" event and finishes the activity, also removing its task. Every event carries the
 * reminder type, position and the current feature's tag.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.ui.traking.ActivityNotifyNative;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final  class ReminderClickListener2 implements View.OnClickListener {
    /**
     * 0 or 1 opens the reminder's target; any other value closes the reminder.
     */
    public final int kind;
    public final ActivityNotifyNative activity;

    public ReminderClickListener2(ActivityNotifyNative activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActivityNotifyNative this_apply = this.activity;
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                Analytics tracker = Analytics.tertiaryInstance;
                TrackingEventName name = TrackingEventName.REMINDER;
                CleanFeature feature;
                // remind_function is null when the activity has no current feature.
                // remind_position repeats the event name's value, and action_name "click"
                // separates this from the close path.
                tracker.trackAllApp(this_apply, name, new Pair("remind_type", "dialog"), new Pair("remind_position", name.getValue()),
                        new Pair("remind_function", (feature = this_apply.currentFeature) != null ? feature.tag : null),
                        new Pair("action_type", "action"), new Pair("action_name", "click"));
                ((ShadowActivity) this_apply).startActivity(this_apply.launchIntent);
                return;
            }
            case 1: {
                ActivityNotifyNative this_apply = this.activity;
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                Analytics tracker = Analytics.tertiaryInstance;
                TrackingEventName name = TrackingEventName.REMINDER;
                CleanFeature feature;
                tracker.trackAllApp(this_apply, name, new Pair("remind_type", "dialog"), new Pair("remind_position", name.getValue()),
                        new Pair("remind_function", (feature = this_apply.currentFeature) != null ? feature.tag : null),
                        new Pair("action_type", "action"), new Pair("action_name", "click"));
                ((ShadowActivity) this_apply).startActivity(this_apply.launchIntent);
                return;
            }
            default: {
                ActivityNotifyNative this_apply = this.activity;
                Intrinsics.checkNotNullParameter(this_apply, "this$0");
                Analytics tracker = Analytics.tertiaryInstance;
                TrackingEventName name = TrackingEventName.REMINDER;
                CleanFeature feature;
                // The same event with action_name "close"; finishAndRemoveTask() ends the activity
                // and removes its task from the recent-tasks list.
                tracker.trackAllApp(this_apply, name, new Pair("remind_type", "dialog"), new Pair("remind_position", name.getValue()),
                        new Pair("remind_function", (feature = this_apply.currentFeature) != null ? feature.tag : null),
                        new Pair("action_type", "action"), new Pair("action_name", "close"));
                ((ShadowActivity) this_apply).finishAndRemoveTask();
                return;
            }
        }
    }

}
