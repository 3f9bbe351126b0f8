package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RestoreSettingsAction extends ReflectiveLambda implements Function0 {
    public final PowerSavingFragment2 fragment;
    public final int previousBrightness;
    public final int previousPowerSaving;

    public RestoreSettingsAction(int powerSaving, PowerSavingFragment2 powerSavingFragment2, int brightness) {
        super(0);
        this.previousPowerSaving = powerSaving;
        this.fragment = powerSavingFragment2;
        this.previousBrightness = brightness;
    }

    @Override
    public Object invoke() {
        applyMode(this.fragment.getContext(), this.previousPowerSaving, this.previousBrightness);
        // The dialog is dismissed only after the settings are written.
        BaseBottomDialog baseBottomDialog = this.fragment.powerDialog;
        if (baseBottomDialog != null) {
            baseBottomDialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies mode i with its brightness: stores it as the checked mode and writes the brightness
     * and the screen timeout. Auto power saving (ServiceController) applies its modes through this.
     */
    public static void applyMode(Context context, int i, int brightness) {
        // With no preferences available, the saved power-saving value is silently not written
        // back.
        PrefsHolder prefsHolder = PrefsHolder.getPrefs(null);
        SharedPreferences sharedPreferences = prefsHolder.preferences;
        SharedPreferences.Editor editor = sharedPreferences != null ? sharedPreferences.edit() : null;
        if (editor != null) {
            editor.putInt("setCheckPowerSaving", i);
        }
        if (editor != null) {
            editor.apply();
        }
        // Writing system settings needs the WRITE_SETTINGS grant. Like the timeout write below,
        // a failure here is ignored.
        if (context != null) {
            try {
                Settings.System.putInt(context.getContentResolver(), "screen_brightness", brightness);
            } catch (Exception unused) {
            }
            try {
                // The timeout is reset to a fixed 30000 ms (30 s), not to a saved value, and any
                // failure is ignored.
                Settings.System.putInt(context.getContentResolver(), "screen_off_timeout", 30000);
            } catch (Exception unused) {
            }
        }
    }
}
