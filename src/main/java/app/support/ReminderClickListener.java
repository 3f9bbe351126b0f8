/*
 * Handles button clicks on the reminder activity held in hour. Each type logs a REMINDER event
 * through the shared tertiary Analytics instance, with parameters naming the reminder function and
 * the action, and saves the reminder preference. Types 0 to 3 are click actions: they run
 * MainActivity's coroutineScope action, start MainActivity with an extra naming the function to
 * open, then finish the reminder. The default type logs a close action and ends the task instead.
 */
package app.support;

import android.content.Intent;
import android.view.View;

import com.calvetec.saver.ui.main.MainActivity;
import com.calvetec.saver.ui.traking.ScanTimeCleanForHour;
import com.meltato.sdk.common.sdk_ads.model.dto.TrackingEventName;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.Pair;

public final class ReminderClickListener implements View.OnClickListener {

    public final int type;
    public final ScanTimeCleanForHour hour;

    public ReminderClickListener(ScanTimeCleanForHour hour, int i) {
        this.type = i;
        this.hour = hour;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ScanTimeCleanForHour hour = this.hour;
                int i = ScanTimeCleanForHour.DEFAULT_INT;
                Analytics tertiary = Analytics.tertiaryInstance;
                TrackingEventName reminder = TrackingEventName.REMINDER;
                // remind_function names the feature this reminder is tracked for; types 0 and 1
                // both use junk_clean and follow the same steps.
                Pair[] eventParamArr = {
                        new Pair("remind_type", "dialog"),
                        new Pair("remind_position", reminder.getValue()),
                        new Pair("remind_function", "junk_clean"),
                        new Pair("action_type", "action"),
                        new Pair("action_name", "click")
                };
                // The event is logged before the preference is saved and before any navigation.
                tertiary.trackAllApp(hour, reminder, eventParamArr);
                hour.saveRemindPreference();
                // The action left for the main screen runs before the new intent is sent.
                MainActivity.coroutineScope.invoke();
                Intent intent = new Intent(hour, MainActivity.class);
                intent.addFlags(335544320);
                // The value under "data open function" follows the tracked function: 1 with
                // junk_clean, 3 with phone_booster and 5 with power_saving.
                intent.putExtra("data open function", 1);
                ((ShadowActivity) hour).startActivity(intent);
                ((ShadowActivity) hour).finish();
                return;
            case 1:
                ScanTimeCleanForHour hour2 = this.hour;
                int i2 = ScanTimeCleanForHour.DEFAULT_INT;
                Analytics tertiary2 = Analytics.tertiaryInstance;
                TrackingEventName reminder2 = TrackingEventName.REMINDER;
                Pair[] eventParamArr2 = {
                        new Pair("remind_type", "dialog"),
                        new Pair("remind_position", reminder2.getValue()),
                        new Pair("remind_function", "junk_clean"),
                        new Pair("action_type", "action"),
                        new Pair("action_name", "click")
                };
                tertiary2.trackAllApp(hour2, reminder2, eventParamArr2);
                hour2.saveRemindPreference();
                MainActivity.coroutineScope.invoke();
                Intent intent2 = new Intent(hour2, MainActivity.class);
                intent2.addFlags(335544320);
                intent2.putExtra("data open function", 1);
                ((ShadowActivity) hour2).startActivity(intent2);
                ((ShadowActivity) hour2).finish();
                return;
            // Same steps as types 0 and 1, but tracked as phone_booster and sending 3 as the
            // open-function extra.
            case 2:
                ScanTimeCleanForHour hour3 = this.hour;
                int i3 = ScanTimeCleanForHour.DEFAULT_INT;
                Analytics tertiary3 = Analytics.tertiaryInstance;
                TrackingEventName reminder3 = TrackingEventName.REMINDER;
                Pair[] eventParamArr3 = {
                        new Pair("remind_type", "dialog"),
                        new Pair("remind_position", reminder3.getValue()),
                        new Pair("remind_function", "phone_booster"),
                        new Pair("action_type", "action"),
                        new Pair("action_name", "click")
                };
                tertiary3.trackAllApp(hour3, reminder3, eventParamArr3);
                hour3.saveRemindPreference();
                MainActivity.coroutineScope.invoke();
                Intent intent3 = new Intent(hour3, MainActivity.class);
                intent3.addFlags(335544320);
                intent3.putExtra("data open function", 3);
                ((ShadowActivity) hour3).startActivity(intent3);
                ((ShadowActivity) hour3).finish();
                return;
            // Same steps again, tracked as power_saving and sending 5 as the open-function extra.
            case 3:
                ScanTimeCleanForHour hour4 = this.hour;
                int i4 = ScanTimeCleanForHour.DEFAULT_INT;
                Analytics tertiary4 = Analytics.tertiaryInstance;
                TrackingEventName reminder4 = TrackingEventName.REMINDER;
                Pair[] eventParamArr4 = {
                        new Pair("remind_type", "dialog"),
                        new Pair("remind_position", reminder4.getValue()),
                        new Pair("remind_function", "power_saving"),
                        new Pair("action_type", "action"),
                        new Pair("action_name", "click")
                };
                tertiary4.trackAllApp(hour4, reminder4, eventParamArr4);
                hour4.saveRemindPreference();
                MainActivity.coroutineScope.invoke();
                Intent intent4 = new Intent(hour4, MainActivity.class);
                intent4.addFlags(335544320);
                intent4.putExtra("data open function", 5);
                ((ShadowActivity) hour4).startActivity(intent4);
                ((ShadowActivity) hour4).finish();
                return;
            default:
                ScanTimeCleanForHour hour5 = this.hour;
                int i5 = ScanTimeCleanForHour.DEFAULT_INT;
                // On the close path the preference is saved before tracking, the reverse of the
                // click paths. This path neither runs the coroutineScope action nor opens
                // MainActivity.
                hour5.saveRemindPreference();
                Analytics tertiary5 = Analytics.tertiaryInstance;
                TrackingEventName reminder5 = TrackingEventName.REMINDER;
                Pair[] eventParamArr5 = {
                        new Pair("remind_type", "dialog"),
                        new Pair("remind_position", reminder5.getValue()),
                        new Pair("remind_function", "power_saving"),
                        new Pair("action_type", "action"),
                        new Pair("action_name", "close")
                };
                tertiary5.trackAllApp(hour5, reminder5, eventParamArr5);
                ((ShadowActivity) hour5).finishAndRemoveTask();
                return;
        }
    }
}
