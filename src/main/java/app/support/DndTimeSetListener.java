/*
 * Stores a time picked in the Do-Not-Disturb pickers under the start or stop key, then has the
 * fragment rebuild its UI.
 */
package app.support;

import android.widget.TimePicker;
import android.app.TimePickerDialog;

/**
 * The Do-Not-Disturb time pickers: kind 0 stores the start, 1 the stop, as hhmm (22:30 is 2230),
 * then the screen shows the new times.
 */
public final class DndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final DoNotDisturbFragment fragment;
    public final int kind;

    public DndTimeSetListener(DoNotDisturbFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Example: 7:05 is stored as 705. Every kind other than 0 writes the stop key. The
        // preference is written before setupUi runs.
        PrefsHolder.getPrefs(null).putInt(kind == 0 ? "do not disturb start" : "do not disturb stop", hourOfDay * 100 + minute);
        fragment.setupUi();
    }
}
