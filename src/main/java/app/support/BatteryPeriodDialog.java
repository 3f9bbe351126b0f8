/*
 * Edits the auto power saving schedule. setupData loads the stored start and end times into four
 * NumberPickers, whose listeners write straight into the startHour to endMinute fields. It also
 * shows the titles of the two stored modes. setupListeners hooks the two mode rows to
 * JunkGroupClickListener and OK to ClickHandler2 kind 1. Every view lookup goes through
 * findViewCached, whose map is emptied in onDestroyView.
 */
package app.support;

import android.content.Context;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calvetec.saver.databinding.ActivityScheduleSwitchBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Schedule screen of the auto power saving: the start and end time of the scheduled window, the
 * mode used within it and the one used outside it. OK stores the times and turns the schedule on.
 */
public final class BatteryPeriodDialog extends BaseBindingFragment<ActivityScheduleSwitchBinding> {
    /**
     * Maps view ids to views found under getView(); cleared in onDestroyView.
     */
    public Map viewCache = new LinkedHashMap<>();
    /** The mode picker currently shown, dismissed once a mode is chosen. */
    public BaseBottomDialog bottomDialog;
    /**
     * These four hold the edited time: first the stored schedule from setupData, then each picker
     * value as it changes.
     */
    public int startHour;
    public int startMinute;
    public int endHour;
    public int endMinute;

    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule_switch;
    }

    @Override
    public void setupUi() {
    }

    @Override
    public void setupData() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            View banner = findViewCached(R.id.ctSchedule_SwitchBanner);
            AdsManager.getInstance().loadBanner(activity, banner instanceof ViewGroup ? (ViewGroup) banner : null,
                    "ac_auto_power_saving", null, null, new ActionLambda2(this, 10), null);
        }
        ActivityScheduleSwitchBinding currentBinding = (ActivityScheduleSwitchBinding) this.binding;
        if (currentBinding != null && currentBinding.toolbar != null) {
            currentBinding.toolbar.tvToolbar.setText(getResources().getString(R.string.title_auto_power_saving));
            // ClickHandler2 kind 0 backs the toolbar arrow; kind 1 is used for the OK button in
            // setupListeners.
            currentBinding.toolbar.imBackToolbar.setOnClickListener(new ClickHandler2(this, 0));
        }
        // The times are stored as "hour:minute", for example "22:0".
        int[] start = parseTime(PrefsHolder.getPrefs(null).getScheduleStart());
        // An unreadable stored value becomes 0:00 through parseTime rather than failing.
        int[] end = parseTime(PrefsHolder.getPrefs(null).getScheduleEnd());
        startHour = start[0];
        startMinute = start[1];
        endHour = end[0];
        endMinute = end[1];
        // Hours span 0 to 23 and minutes 0 to 59. The last argument picks the field that this
        // picker's listener updates.
        setupPicker(R.id.actSchedule_hRimepickerStart, 23, startHour, 0);
        setupPicker(R.id.actSchedule_minTimepickerStart, 59, startMinute, 1);
        setupPicker(R.id.actSchedule_HrtimepickerEnd, 23, endHour, 2);
        setupPicker(R.id.actSchedule_minTimepickerEnd, 59, endMinute, 3);
        // The within-window mode has a getter. The outside mode is read raw from setOutSizePeriod
        // and falls back to 1 (power saving) when the preferences are not loaded.
        setChargePeriod(PrefsHolder.getPrefs(null).getPeriod());
        android.content.SharedPreferences preferences = PrefsHolder.getPrefs(null).preferences;
        setLowBatteryPeriod(preferences != null ? preferences.getInt("setOutSizePeriod", 1) : 1);
    }

    @Override
    public void setupListeners() {
        // Each row's listener is handed the mode as stored at this moment, with index 0 for within
        // the window and 1 for outside it.
        findViewCached(R.id.ln_within_period).setOnClickListener(new JunkGroupClickListener(this, PrefsHolder.getPrefs(null).getPeriod(), 0));
        android.content.SharedPreferences preferences = PrefsHolder.getPrefs(null).preferences;
        int outside = preferences != null ? preferences.getInt("setOutSizePeriod", 1) : 1;
        findViewCached(R.id.actSchedule_lnBatteryLow).setOnClickListener(new JunkGroupClickListener(this, outside, 1));
        findViewCached(R.id.actScheduleOk).setOnClickListener(new ClickHandler2(this, 1));
    }

    /**
     * Splits on the colon and trims both parts, so " 7 : 30" gives {7, 30}. A null value, a
     * missing colon or non-digit text ends in the catch and gives {0, 0}.
     */
    public static int[] parseTime(String value) {
        try {
            String[] parts = value.split(":");
            return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
        } catch (Exception e) {
            return new int[]{0, 0};
        }
    }

    /** Field 0 start hour, 1 start minute, 2 end hour, 3 end minute. */
    private void setupPicker(int id, int max, int value, int field) {
        // Returns early while the view is missing, which leaves the field at its loaded value and
        // attaches no listener.
        NumberPicker picker = (NumberPicker) findViewCached(id);
        if (picker == null) {
            return;
        }
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setValue(value);
        // The listener only updates the matching field and writes no preference.
        picker.setOnValueChangedListener((view, oldValue, newValue) -> {
            if (field == 0) {
                startHour = newValue;
            } else if (field == 1) {
                startMinute = newValue;
            } else if (field == 2) {
                endHour = newValue;
            } else {
                endMinute = newValue;
            }
        });
    }

    /** The mode used within the scheduled window: 1 power saving, 2 maximum standby, 3 sleep, 4 current. */
    public void setChargePeriod(int mode) {
        TextView label = (TextView) findViewCached(R.id.actSchedule_txtWithInPeriod);
        // A mode outside 1 to 4 makes modeTitle return 0, so the label keeps whatever text it
        // already has.
        if (label != null && modeTitle(mode) != 0) {
            label.setText(getResources().getString(modeTitle(mode)));
        }
    }

    /** The mode used outside the scheduled window, numbered as in setChargePeriod. */
    public void setLowBatteryPeriod(int mode) {
        TextView label = (TextView) findViewCached(R.id.actSchedule_txtOutSidePeriod);
        if (label != null && modeTitle(mode) != 0) {
            label.setText(getResources().getString(modeTitle(mode)));
        }
    }

    /**
     * 0 stands for no title, and both label setters check for it before looking up a string.
     */
    private static int modeTitle(int mode) {
        switch (mode) {
            case 1:
                return R.string.title_powerSaving;
            case 2:
                return R.string.title_maximum_standby_time;
            case 3:
                return R.string.title_sleep_mode;
            case 4:
                return R.string.title_current_mode;
            default:
                return 0;
        }
    }

    /**
     * Index 0 to 3 sets a screen timeout of 5, 30, 60 or 120 seconds, in milliseconds; any other
     * index writes -1. Failures such as a missing WRITE_SETTINGS grant are swallowed.
     */
    public static void setScreenOffTimeout(BatteryPeriodDialog dialog, Context context, int index) {
        // Index 2, for example, gives 60000 ms, one minute.
        int timeout = index == 0 ? 5000 : index == 1 ? 30000 : index == 2 ? 60000 : index == 3 ? 120000 : -1;
        try {
            Settings.System.putInt(context.getContentResolver(), "screen_off_timeout", timeout);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void clearCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed layout. Clearing them makes findViewCached look
        // each one up again in the next view.
        clearCache();
    }

    /**
     * Only non-null lookups are cached; before the view exists it returns null.
     */
    public View findViewCached(int id) {
        // Ids are boxed to Integer for both get and put, so lookups match by value.
        View view = (View) viewCache.get(id);
        // A miss is retried on every call because nulls are never stored. Once the view is gone,
        // getView() is null and only views still cached come back.
        if (view == null && getView() != null) {
            view = getView().findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
