/*
 * Bottom dialog driven by callback: its position preselects the picker, and its invoke receives
 * the picked value. bindViews does not read style.
 */
package app.support;

import android.animation.AnimatorSet;
import android.view.View;
import android.widget.NumberPicker;

import com.huawei.jncell.jndcgj.R;

/**
 * Bottom dialog with a picker of the four power modes (power saving, maximum standby, sleep,
 * current). OK hands the chosen mode, 1 to 4, to the callback. Style 3 picks the mode used within
 * the scheduled window and style 4 the one used outside it.
 */
public final class PeriodPickerDialog extends BaseBottomDialog {
    public PeriodPickerCallback callback;
    public int style;

    @Override
    public void bindViews(View view) {
        // A null view leaves the dialog without a picker or button handlers.
        if (view == null) {
            return;
        }
        // number_Picker must exist in dialog_auto_power_save, or the calls below throw.
        NumberPicker picker = view.findViewById(R.id.number_Picker);
        picker.setMinValue(1);
        picker.setMaxValue(4);
        // Labels map by index, so value 1 shows the first string and value 4 the fourth. The array
        // length must equal max − min + 1 = 4.
        picker.setDisplayedValues(new String[]{
                getString(R.string.title_powerSaving),
                getString(R.string.title_maximum_standby_time),
                getString(R.string.title_sleep_mode),
                getString(R.string.title_current_mode)});
        // A missing or out-of-range position keeps the picker at its minimum, 1.
        if (callback != null && callback.position >= 1 && callback.position <= 4) {
            picker.setValue(callback.position);
        }
        // Cancel closes without calling the callback.
        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (callback != null) {
                // OK does not dismiss the dialog itself.
                callback.invoke(picker.getValue());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_auto_power_save;
    }

    @Override
    public float getWidthRatio() {
        // The dialog spans the full width.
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
