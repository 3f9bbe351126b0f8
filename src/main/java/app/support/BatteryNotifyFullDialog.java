/*
 * Bottom-aligned dialog where the user picks the battery percent (50 to 100) for a full-charge
 * alert. setupViews reads the stored percent under "KEY_BATTERY_PERCENT_NOTIFY" (default 100) and
 * finds the matching scale and angle values through StringFormatter. It fills the resource format
 * string with those values and sets the seek bar to the percent minus 50. Seek bar moves go to
 * BatteryNotifyProgressListener, which receives the same TemperatureInfo and format string. The
 * title switch shows the schedule-enabled pref, and onStart sizes and places the window.
 */
package app.support;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;


import com.calvetec.saver.databinding.DialogBatteryNotifyFullBinding;
import com.huawei.jncell.jndcgj.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryNotifyFullDialog extends BindingDialogFragment<DialogBatteryNotifyFullBinding> {


    /** Told the picked percent as text, e.g. "80", each time the seek bar moves. */
    public UnaryFunction viewModel;

    /**
     * Cleared by both onDestroyView and clearRegistry.
     */
    public Map cache = new LinkedHashMap();

    public BatteryNotifyFullDialog() {
        super();
    }

    @Override
    public ViewDataBinding createBinding() {
        DialogBatteryNotifyFullBinding dialogBatteryNotifyFullBinding = DialogBatteryNotifyFullBinding.inflate(
                LayoutInflater.from(getContext())
        );
        // Throws NullPointerException if inflate returned null; the string is only the error
        // message.
        Intrinsics.checkNotNullExpressionValue(dialogBatteryNotifyFullBinding, "inflate(\n            Lay…t\n            )\n        )");
        return dialogBatteryNotifyFullBinding;
    }

    @Override
    public void setupViews() {
        // The same instance goes to BatteryNotifyProgressListener below, so this setup and the
        // listener share one percent holder.
        TemperatureInfo temperatureInfo = new TemperatureInfo();
        temperatureInfo.percent = 100;
        String string;
        // Every failure path (no context, no resources, null string or any exception) falls back
        // to an empty format string instead of aborting setup.
        try {
            Context context = getContext();
            if (context != null) {
                Resources resource = context.getResources();
                if (resource != null) {
                    string = resource.getString(R.string.txt_battery_level_alert_format);
                    if (string == null) {
                        string = "";
                    }
                } else {
                    string = "";
                }
            } else {
                string = "";
            }
        } catch (Exception e) {
            string = "";
        }
        AppHelper prefsHelper = AppHelper.instance;
        PrefsHolder prefs = prefsHelper.getPrefs(null);
        // With no SharedPreferences available the percent stays at 100.
        temperatureInfo.percent = prefs.preferences != null ? prefs.preferences.getInt("KEY_BATTERY_PERCENT_NOTIFY", 100) : 100;

        DialogBatteryNotifyFullBinding binding = (DialogBatteryNotifyFullBinding) super.binding;
        if (binding != null && (binding.seekBar) != null) {
            SeekBar seekBar = binding.seekBar;
            // The listener is attached before setProgress further down, so that call can also
            // reach it.
            seekBar.setOnSeekBarChangeListener(new BatteryNotifyProgressListener(temperatureInfo, this, string));
        }
        try {
            Result.Companion logger = Result.Companion;
            float percent = temperatureInfo.percent;
            float voltage = 0f;
            // A percent outside 50..100 gives scale 1.0. Inside the range it scans fullSequence
            // for an index whose percent is exactly equal; if none matches, the scale stays 0.
            if (percent < 50 || percent > 100) {
                voltage = 1f;
            } else {
                int[] range = StringFormatter.fullSequence();
                for (int index : range) {
                    float e = StringFormatter.indexToPercent(index);
                    if (e == percent) {
                        voltage = StringFormatter.indexToScale(index);
                        break;
                    }
                }
            }

            // Same lookup as above, but for the angle; it stays 0 when out of range or unmatched.
            int angle = 0;
            float anglePercent = temperatureInfo.percent;
            if (!(anglePercent < 50 || anglePercent > 100)) {
                int[] angleRange = StringFormatter.fullSequence();
                for (int angleIndex : angleRange) {
                    float indexPercent = StringFormatter.indexToPercent(angleIndex);
                    if (indexPercent == anglePercent) {
                        angle = StringFormatter.indexToAngle(angleIndex);
                        break;
                    }
                }
            }

            Object[] formatArgs = new Object[3];
            // Example: percent 80, scale 1.5 and angle 30 give the arguments "80%", "1.5" and
            // "30%". "%.1f" follows the default locale, so the decimal mark may be a comma.
            formatArgs[0] = (int) temperatureInfo.percent + "%";
            float value = voltage;
            String format = String.format("%.1f", Arrays.copyOf(new Object[]{value}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            formatArgs[1] = format;
            formatArgs[2] = angle + "%";
            String result = String.format(string, Arrays.copyOf(formatArgs, formatArgs.length));
            Intrinsics.checkNotNullExpressionValue(result, "format(format, *args)");

            DialogBatteryNotifyFullBinding dataBinding = (DialogBatteryNotifyFullBinding) super.binding;
            if (dataBinding != null && (dataBinding.tvData) != null) {
                TextView tvData = dataBinding.tvData;
                tvData.setText(result);
            }
            DialogBatteryNotifyFullBinding percentBinding = (DialogBatteryNotifyFullBinding) super.binding;
            if (percentBinding != null && (percentBinding.tvPercent) != null) {
                TextView tvPercent = percentBinding.tvPercent;
                tvPercent.setText((int) temperatureInfo.percent + "%");
            }
            Result.Companion logger1 = Result.Companion;
        } catch (Throwable e) {
            Result.Companion logger2 = Result.Companion;
            ResultKt.createFailure(e);
            Result.Companion logger3 = Result.Companion;
        }

        DialogBatteryNotifyFullBinding binding2 = (DialogBatteryNotifyFullBinding) super.binding;
        if (binding2 != null && (binding2.seekBar) != null) {
            SeekBar seekBar2 = binding2.seekBar;
            // Progress is offset by 50, so a percent of 80 gives progress 30 and 50 gives 0.
            seekBar2.setProgress((int) temperatureInfo.percent - 50);
        }

        DialogBatteryNotifyFullBinding binding3 = (DialogBatteryNotifyFullBinding) super.binding;
        if (binding3 != null && (binding3.titleSwitch) != null) {
            SwitchCompat titleSwitch = binding3.titleSwitch;
            titleSwitch.setChecked(prefsHelper.getPrefs(null).isScheduleEnabled());
        }
        DialogBatteryNotifyFullBinding binding4 = (DialogBatteryNotifyFullBinding) super.binding;
        if (binding4 != null && (binding4.titleSwitch) != null) {
            // Attached after setChecked so the initial state does not fire the shared listener.
            CompoundButton.OnCheckedChangeListener listener = CheckedChangeListener.instance;
            binding4.titleSwitch.setOnCheckedChangeListener(listener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    @Override
    public void onStart() {
        super.onStart();
         Dialog dialog = getDialog();
         if (dialog != null) {
             Window win = dialog.getWindow();
             if (win != null) {
                 // 80 is Gravity.BOTTOM.
                 win.setGravity(80);
             }
             WindowManager.LayoutParams params = win != null ? win.getAttributes() : null;
             if (win != null) {
                 // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                 win.setLayout(-1, -2);
             }
             if (win != null) {
                 win.setAttributes(params);
             }
         }
    }

    @Override
    public void clearRegistry() {
        this.cache.clear();
    }
}
