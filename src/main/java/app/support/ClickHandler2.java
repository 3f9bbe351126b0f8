/*
 * One click listener class serves two BatteryPeriodDialog buttons, chosen by flag. Flag 0 only
 * closes the dialog. Any other flag logs an analytics event, stores the start and end times as
 * strings, turns the schedule on and then closes the dialog.
 */
package app.support;

import android.content.SharedPreferences;
import android.view.View;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler2 implements View.OnClickListener {
    public final int flag;
    public final BatteryPeriodDialog owner;

    public ClickHandler2(BatteryPeriodDialog owner, int flag) {
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.flag) {
            case 0: {
                BatteryPeriodDialog dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.popSafely();
                break;
            }
            default: {
                BatteryPeriodDialog dialog = this.owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Analytics.tertiaryInstance
                        .trackFlowApp(dialog.getContext(), new Pair("action_name", "actScheduleTimeOk"));
                AppHelper prefsHelper = AppHelper.instance;
                // The two values are joined with a colon and no padding, e.g. 7 and 5 give "7:5".
                String value = dialog.startHour + ":" + dialog.startMinute;
                Intrinsics.checkNotNullParameter(value, "numberOption");
                PrefsHolder prefs = prefsHelper.getPrefs(null);
                SharedPreferences sharedPrefs = prefs.preferences;
                SharedPreferences.Editor editor = sharedPrefs != null ? sharedPrefs.edit() : null;
                // When preferences is null, both writes are skipped silently, but the schedule is
                // still enabled below.
                if (editor != null) {
                    editor.putString("setTimeSchedulePowerStart", value);
                }
                if (editor != null) {
                    editor.apply();
                }

                // Prefs are fetched again for the end time; each write uses its own editor and
                // apply.
                prefs = prefsHelper.getPrefs(null);
                value = dialog.endHour + ":" + dialog.endMinute;
                Intrinsics.checkNotNullParameter(value, "numberOption");
                sharedPrefs = prefs.preferences;
                editor = sharedPrefs != null ? sharedPrefs.edit() : null;
                if (editor != null) {
                    editor.putString("setTimeSchedulePowerEnd", value);
                }

                if (editor != null) {
                    editor.apply();
                }
                // Enabled only after both times are written, and popSafely runs last so the dialog
                // closes after saving.
                prefsHelper.getPrefs(null).setScheduleEnabled(true);
                dialog.popSafely();
            }
        }
    }
}
