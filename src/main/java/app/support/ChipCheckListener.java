/*
 * Reacts when a Chip's checked state changes. It first updates the chip's selection helper and
 * then forwards the event to the chip's own a_7 listener. The selection helper runs first, so its
 * notification goes out before the forwarded listener sees the change.
 */
package app.support;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Chip chip = this.chip;
        // When a_10 is unset, selection handling is skipped entirely, but the event is still
        // forwarded below.
        InternalCheckedChangeListener listener = chip.a_10;
        if (listener != null) {
            CheckedChangeListener2 listener2 = (CheckedChangeListener2) listener;
            if (isChecked) {
                // The helper is notified only when checkChip reports a change. An unchanged result
                // sends no notification.
                if (((ChipSelectionHelper) listener2.selectionHelper).checkChip(chip)) {
                    ((ChipSelectionHelper) listener2.selectionHelper).notifyChipListener();
                }
            } else {
                ChipSelectionHelper selectionHelper2 = (ChipSelectionHelper) listener2.selectionHelper;
                // Unchecking passes the helper's own checkable flag, and the notification is again
                // sent only when uncheckChip returns true.
                if (selectionHelper2.uncheckChip(chip, selectionHelper2.checkable)) {
                    ((ChipSelectionHelper) listener2.selectionHelper).notifyChipListener();
                }
            }
        }
        CompoundButton.OnCheckedChangeListener checkedListener = this.chip.a_7;
        if (checkedListener != null) {
            checkedListener.onCheckedChanged(buttonView, isChecked);
        }
    }

}
