/*
 * Dispatches clicks on a do-not-disturb screen to four behaviors chosen by the action code given
 * at construction. Code 0 pops the fragment, 1 toggles the stored enabled flag and its on/off
 * label, 2 opens a 24-hour picker for the start time, and any other code opens one for the stop
 * time. Times are read from the preferences returned by AppHelper.instance.getPrefs(null). The
 * chosen time goes to a DndTimeSetListener tagged 0 for start or 1 for stop.
 */
package app.support;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TextView;

import com.huawei.jncell.jndcgj.R;
import com.tencent.shadow.core.runtime.ShadowActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerClickListener implements View.OnClickListener{
  public final int action ;
 public final DoNotDisturbFragment owner;
    public TimePickerClickListener(DoNotDisturbFragment owner, int action) {
      this.action =action;
        this.owner = owner;
    }


  @Override
  public final void onClick(View view) {
switch (action) {
            case 0: {
                DoNotDisturbFragment fragment = this.owner;
                int index = DoNotDisturbFragment.STABLE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.popSafely();
                return;
            }
            case 1: {
                DoNotDisturbFragment fragment = this.owner;
                int index = DoNotDisturbFragment.STABLE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppHelper prefsManager = AppHelper.instance;
                // The stored flag sets the direction: enabled turns the screen state, label and
                // preference off, and disabled turns them on.
                if (prefsManager.getPrefs(null).isDndEnabled()) {
                    fragment.updateEnabledState(false);
                    TextView textView2 = (TextView) fragment.findViewCached(R.id.tvEnable);
                    // If the cached lookup finds no label, only the text change is skipped; the
                    // state and preference still update.
                    if (textView2 != null) {
                        textView2.setText(fragment.getResourceString(R.string.off));
                    }
                    prefsManager.getPrefs(null).setDndEnabled(false);
                    return;
                }
                TextView textView3 = (TextView) fragment.findViewCached(R.id.tvEnable);
                if (textView3 != null) {
                    textView3.setText(fragment.getResourceString(R.string.on));
                }
                fragment.updateEnabledState(true);
                prefsManager.getPrefs(null).setDndEnabled(true);
                return;
            }
            case 2: {
                final DoNotDisturbFragment fragment = this.owner;
                int index = DoNotDisturbFragment.STABLE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppHelper prefsManager = AppHelper.instance;
                int startTime = prefsManager.getPrefs(null).getStartTime();
                // Start time is stored as hours*100+minutes, so 2230 splits into hour 22 and
                // minute 30; the final true selects 24-hour mode.
                TimePickerDialog timePickerDialog = new TimePickerDialog(fragment.getActivity(), new DndTimeSetListener(fragment, 0), startTime / 100, startTime % 100, true);
                ShadowActivity activity = (ShadowActivity) fragment.getActivity();
                // Without an attached activity the title is set to null.
                timePickerDialog.setTitle(activity != null ? activity.getString(R.string.start_at) : null);
                timePickerDialog.show();
                return;
            }
            // Every code other than 0, 1 and 2 lands here, so any unexpected value opens the
            // stop-time picker.
            default: {
                final DoNotDisturbFragment fragment = this.owner;
                final int index = DoNotDisturbFragment.STABLE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppHelper prefsManager2 = AppHelper.instance;
                int stopTime = prefsManager2.getPrefs(null).getStopTime();
                // Stop time uses the same hours*100+minutes encoding; e.g. 700 gives 07:00.
                TimePickerDialog timePickerDialog2 = new TimePickerDialog(fragment.getActivity(), new DndTimeSetListener(fragment, 1), stopTime / 100, stopTime % 100, true);
                ShadowActivity activity2 = (ShadowActivity) fragment.getActivity();
                timePickerDialog2.setTitle(activity2 != null ? activity2.getString(R.string.stop_at) : null);
                timePickerDialog2.show();
                return;
            }
        }
        
    }

}
