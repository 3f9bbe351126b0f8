/*
 * Handles the buttons of a reminder dialog on a ScanTimeCleanForDay activity; which button it
 * serves is fixed by an index given at construction. Each click first sends a REMINDER tracking
 * event with five key-value pairs naming the dialog, position, feature and action. Indexes 0 to 4
 * then run MainActivity's pending action, build an intent for MainActivity carrying a number for
 * the feature, finish the reminder activity and start that intent. Any other index records a close
 * and ends the activity and its task without opening anything.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.traking.ScanTimeCleanForDay;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderClickListener3 implements View.OnClickListener {
    /**
     * 0 and 4 both mean junk clean, 1 phone booster, 2 power saving and 3 CPU cooler; any other
     * value is the close button.
     */
    public final int index;
    public final ScanTimeCleanForDay day;

    public ReminderClickListener3(ScanTimeCleanForDay scanTimeCleanForDay, int i) {
        this.index = i;
        this.day = scanTimeCleanForDay;
    }

    @Override
    public final void onClick(View view) {
        ShadowActivity activity;
        switch (this.index) {
            case 0:
                activity = this.day;
                int i = ScanTimeCleanForDay.DEFAULT_INT;
                // Throws at once if the activity is null, so nothing is tracked or started.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Every branch reports through the same tertiaryInstance of Analytics.
                Analytics trackingHelper = Analytics.tertiaryInstance;
                TrackingEventName trackingEventName = TrackingEventName.REMINDER;
                Pair[] eventParamArr = new Pair[5];
                eventParamArr[0] = new Pair("remind_type", "dialog");
                // remind_position is the REMINDER event's own value, the same in every branch.
                eventParamArr[1] = new Pair("remind_position", trackingEventName.getValue());
                CleanFeature cleanFeature = CleanFeature.JUNK_FILES;
                eventParamArr[2] = new Pair("remind_function", "junk_clean");
                eventParamArr[3] = new Pair("action_type", "action");
                // Only action_name differs between the open branches and the close branch: click
                // here, close in the default.
                eventParamArr[4] = new Pair("action_name", "click");
                // trackAllApp gets the activity as context, the event and the five pairs in this
                // fixed order.
                trackingHelper.trackAllApp(activity, trackingEventName, eventParamArr);
                // The action left for the main screen runs before the intent is built.
                MainActivity.coroutineScope.invoke();
                Intent intent = new Intent(activity, MainActivity.class);
                // Two flag values are combined with | and added in a single call.
                intent.addFlags(67108864 | 268435456);
                // The extra carries 1 for junk clean here and in case 4, 3 for phone booster, 5
                // for power saving and 2 for CPU cooler, so the numbers do not follow the index.
                intent.putExtra("data open function", 1);
                // finish only marks the activity to end, so it can still start MainActivity on the
                // next line.
                activity.finish();
                activity.startActivity(intent);
                return;
            // Phone booster: same steps as case 0, with remind_function phone_booster and extra 3.
            case 1:
                activity = this.day;
                int i2 = ScanTimeCleanForDay.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics trackingHelper2 = Analytics.tertiaryInstance;
                TrackingEventName trackingEventName2 = TrackingEventName.REMINDER;
                Pair[] eventParamArr2 = new Pair[5];
                eventParamArr2[0] = new Pair("remind_type", "dialog");
                eventParamArr2[1] = new Pair("remind_position", trackingEventName2.getValue());
                CleanFeature cleanFeature2 = CleanFeature.PHONE_BOOST;
                eventParamArr2[2] = new Pair("remind_function", "phone_booster");
                eventParamArr2[3] = new Pair("action_type", "action");
                eventParamArr2[4] = new Pair("action_name", "click");
                trackingHelper2.trackAllApp(activity, trackingEventName2, eventParamArr2);
                MainActivity.coroutineScope.invoke();
                Intent intent2 = new Intent(activity, MainActivity.class);
                intent2.addFlags(67108864 | 268435456);
                intent2.putExtra("data open function", 3);
                activity.finish();
                activity.startActivity(intent2);
                return;
            // Power saving: same steps, with remind_function power_saving and extra 5.
            case 2:
                activity = this.day;
                int i3 = ScanTimeCleanForDay.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics trackingHelper3 = Analytics.tertiaryInstance;
                TrackingEventName trackingEventName3 = TrackingEventName.REMINDER;
                Pair[] eventParamArr3 = new Pair[5];
                eventParamArr3[0] = new Pair("remind_type", "dialog");
                eventParamArr3[1] = new Pair("remind_position", trackingEventName3.getValue());
                CleanFeature cleanFeature3 = CleanFeature.POWER_SAVING;
                eventParamArr3[2] = new Pair("remind_function", "power_saving");
                eventParamArr3[3] = new Pair("action_type", "action");
                eventParamArr3[4] = new Pair("action_name", "click");
                trackingHelper3.trackAllApp(activity, trackingEventName3, eventParamArr3);
                MainActivity.coroutineScope.invoke();
                Intent intent3 = new Intent(activity, MainActivity.class);
                intent3.addFlags(67108864 | 268435456);
                intent3.putExtra("data open function", 5);
                activity.finish();
                activity.startActivity(intent3);
                return;
            // CPU cooler: same steps, with remind_function cpu_cooler and extra 2.
            case 3:
                activity = this.day;
                int i4 = ScanTimeCleanForDay.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics trackingHelper4 = Analytics.tertiaryInstance;
                TrackingEventName trackingEventName4 = TrackingEventName.REMINDER;
                Pair[] eventParamArr4 = new Pair[5];
                eventParamArr4[0] = new Pair("remind_type", "dialog");
                eventParamArr4[1] = new Pair("remind_position", trackingEventName4.getValue());
                CleanFeature cleanFeature4 = CleanFeature.CPU_COOLER;
                eventParamArr4[2] = new Pair("remind_function", "cpu_cooler");
                eventParamArr4[3] = new Pair("action_type", "action");
                eventParamArr4[4] = new Pair("action_name", "click");
                trackingHelper4.trackAllApp(activity, trackingEventName4, eventParamArr4);
                MainActivity.coroutineScope.invoke();
                Intent intent4 = new Intent(activity, MainActivity.class);
                intent4.addFlags(67108864 | 268435456);
                intent4.putExtra("data open function", 2);
                activity.finish();
                activity.startActivity(intent4);
                return;
            // Sends exactly what case 0 sends and opens the same function, 1.
            case 4:
                activity = this.day;
                int i5 = ScanTimeCleanForDay.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics trackingHelper5 = Analytics.tertiaryInstance;
                TrackingEventName trackingEventName5 = TrackingEventName.REMINDER;
                Pair[] eventParamArr5 = new Pair[5];
                eventParamArr5[0] = new Pair("remind_type", "dialog");
                eventParamArr5[1] = new Pair("remind_position", trackingEventName5.getValue());
                CleanFeature cleanFeature5 = CleanFeature.JUNK_FILES;
                eventParamArr5[2] = new Pair("remind_function", "junk_clean");
                eventParamArr5[3] = new Pair("action_type", "action");
                eventParamArr5[4] = new Pair("action_name", "click");
                trackingHelper5.trackAllApp(activity, trackingEventName5, eventParamArr5);
                MainActivity.coroutineScope.invoke();
                Intent intent5 = new Intent(activity, MainActivity.class);
                intent5.addFlags(67108864 | 268435456);
                intent5.putExtra("data open function", 1);
                activity.finish();
                activity.startActivity(intent5);
                return;
            // Close path: any index outside 0 to 4 lands here, negative ones included.
            default:
                activity = this.day;
                int i6 = ScanTimeCleanForDay.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Analytics trackingHelper6 = Analytics.tertiaryInstance;
                TrackingEventName trackingEventName6 = TrackingEventName.REMINDER;
                Pair[] eventParamArr6 = new Pair[5];
                eventParamArr6[0] = new Pair("remind_type", "dialog");
                eventParamArr6[1] = new Pair("remind_position", trackingEventName6.getValue());
                CleanFeature cleanFeature6 = CleanFeature.JUNK_FILES;
                eventParamArr6[2] = new Pair("remind_function", "junk_clean");
                eventParamArr6[3] = new Pair("action_type", "action");
                // Recorded as close rather than click, still under junk_clean.
                eventParamArr6[4] = new Pair("action_name", "close");
                // Tracking runs before the activity ends; MainActivity's action is not run and
                // nothing is started.
                trackingHelper6.trackAllApp(activity, trackingEventName6, eventParamArr6);
                // finishAndRemoveTask ends this activity and also removes its task from the recent
                // tasks list.
                activity.finishAndRemoveTask();
                return;
        }
    }
}
