/*
 * Reacts to seek bar moves in the battery notification dialog. It stores a value derived from
 * progress in the shared state object, passes the integer value to the host's callback if one is
 * set, and rewrites two text views. The data text combines the value as a percentage with a scale
 * and an angle level, both found by matching the value exactly against StringFormatter's sequence.
 * Exceptions inside the text-update block are caught and handed to createFailure.
 */
package app.support;

import android.widget.SeekBar;

import com.calvetec.saver.databinding.DialogBatteryNotifyFullBinding;
import kotlin.Result;
import kotlin.ResultKt;

public final class BatteryNotifyProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final TemperatureInfo state;
    public final BatteryNotifyFullDialog host;
    public final String formatPattern;

    public BatteryNotifyProgressListener(TemperatureInfo info, BatteryNotifyFullDialog host, String string) {
        this.state = info;
        this.host = host;
        this.formatPattern = string;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean b) {
        // Progress is offset by 50, so progress 0 gives 50 and progress 50 gives 100, which lines
        // up with the 50..100 checks below.
        float temperature = (float) (i + 50);
        this.state.value = temperature;

        UnaryFunction callback = this.host.viewModel;
        if (callback != null) {
            callback.invoke(String.valueOf((int) temperature));
        }

        BatteryNotifyFullDialog host = this.host;
        String formatPattern = this.formatPattern;
        try {
            Result.Companion logger = Result.Companion;

            // 1.0 outside the 50..100 range, 0.0 when no entry matches
            float value = this.state.value;
            float maxVal;
            if (value < 50.0f || value > 100.0f) {
                maxVal = 1.0f;
            } else {
                maxVal = 0.0f;
                for (int code : StringFormatter.fullSequence()) {
                    float currentVal = StringFormatter.indexToPercent(code);
                    // This is exact float equality, so only a sequence entry whose percent equals
                    // the whole-number value matches.
                    if (currentVal == value) {
                        maxVal = StringFormatter.indexToScale(code);
                        break;
                    }
                }
            }

            float temp = this.state.value;
            // Stays 0 when the value is outside 50..100 or no entry matches, whereas maxVal
            // becomes 1.0 when the value is out of range.
            int intLevel = 0;
            if (temp >= 50.0f && temp <= 100.0f) {
                for (int code : StringFormatter.fullSequence()) {
                    float currentVal = StringFormatter.indexToPercent(code);
                    if (currentVal == temp) {
                        intLevel = StringFormatter.indexToAngle(code);
                        break;
                    }
                }
            }

            // The pattern receives three string arguments in order: the value with a percent sign,
            // the scale with one decimal, and the angle level with a percent sign. For example,
            // progress 30 makes the first argument "80%".
            String displayText = String.format(formatPattern,
                (int)this.state.value + "%",
                String.format("%.1f", maxVal),
                intLevel + "%");

            // Update UI
            DialogBatteryNotifyFullBinding binding = (DialogBatteryNotifyFullBinding) host.binding;
            if (binding != null && binding.tvData != null) {
                binding.tvData.setText(displayText);
            }
            DialogBatteryNotifyFullBinding binding2 = (DialogBatteryNotifyFullBinding) host.binding;
            if (binding2 != null && binding2.tvPercent != null) {
                binding2.tvPercent.setText((int) this.state.value + "%");
            }
            Result.Companion logger1 = Result.Companion;
        } catch (Throwable e) {
            Result.Companion logger = Result.Companion;
            ResultKt.createFailure(e);
            Result.Companion logger2 = Result.Companion;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg1) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg1) {
    }
}
