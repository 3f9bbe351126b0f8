/*
 * Saves the chosen mode under setInSizePeriod for mode 0, or setOutSizePeriod for any other mode.
 * It then runs PeriodSetupAction with the chosen value.
 */
package app.support;

import android.content.SharedPreferences;

/**
 * Takes the mode chosen in PeriodPickerDialog. Mode 0 stores it as the mode used within the
 * scheduled window, mode 1 as the one used outside it; PeriodSetupAction then shows it and closes
 * the dialog. position is the mode shown when the dialog opened.
 */
public final class PeriodPickerCallback {
    public final BatteryPeriodDialog owner;
    public final int position;
    public final int mode;

    public PeriodPickerCallback(BatteryPeriodDialog owner, int position, int mode) {
        this.owner = owner;
        this.position = position;
        this.mode = mode;
    }

    public void invoke(int chosen) {
        // When the holder's preferences are null, the save is skipped but PeriodSetupAction still
        // runs.
        SharedPreferences preferences = PrefsHolder.getPrefs(null).preferences;
        if (preferences != null) {
            // apply updates the in-memory value at once and writes to disk asynchronously.
            preferences.edit().putInt(mode == 0 ? "setInSizePeriod" : "setOutSizePeriod", chosen).apply();
        }
        new PeriodSetupAction(owner, chosen, mode).invoke();
    }
}
