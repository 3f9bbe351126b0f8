/*
 * Sets up a full-width bottom dialog from dialog_auto_power_save that has no show or hide
 * animators. bindViews does nothing for a null view. Otherwise it fills a NumberPicker with the
 * four mode titles and starts it at the value stored under kind's key. Each change goes to
 * PickerValueListener kind 2, and Cancel dismisses the dialog.
 */
package app.support;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.NumberPicker;

import com.huawei.jncell.jndcgj.R;
import kotlin.jvm.functions.Function0;

/**
 * Bottom dialog with the four power modes (power saving, maximum standby, sleep, current) of the
 * auto power saving. Kind 1 picks the mode for low battery ("setSwitchBatteryLow"), kind 2 the one
 * while charging ("setSwitchBatteryCharge"). The picker stores each mode picked, 1 to 4; OK then
 * runs action.
 */
public final class BatteryLowDialog extends BaseBottomDialog {
    public Function0 action;
    public int kind;

    @Override
    public void bindViews(View view) {
        if (view == null) {
            return;
        }
        // Any kind other than 1, including the default 0, reads the charging key.
        String key = kind == 1 ? "setSwitchBatteryLow" : "setSwitchBatteryCharge";
        NumberPicker picker = view.findViewById(R.id.number_Picker);
        picker.setMinValue(1);
        picker.setMaxValue(4);
        picker.setDisplayedValues(new String[]{
                getString(R.string.title_powerSaving),
                getString(R.string.title_maximum_standby_time),
                getString(R.string.title_sleep_mode),
                getString(R.string.title_current_mode)});
        // Clamps the stored value into the picker's 1 to 4 range, so a stored 0 starts at 1 and a
        // stored 7 starts at 4; an unset key gives 1.
        picker.setValue(Math.max(1, Math.min(4, PrefsHolder.getPrefs(null).getInt(key, 1))));
        picker.setOnValueChangedListener(new PickerValueListener(this, 2));
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        // OK does not dismiss the dialog here, and with action null the tap does nothing at all.
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (action != null) {
                action.invoke();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_auto_power_save;
    }

    @Override
    public float getWidthRatio() {
        return 1.0f;
    }

    @Override
    public AnimatorSet createHideAnimator() {
        return null;
    }

    @Override
    public AnimatorSet createShowAnimator() {
        return null;
    }
}
