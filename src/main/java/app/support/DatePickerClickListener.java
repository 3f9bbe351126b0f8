/*
 * Handles clicks for a MaterialDatePicker, with kind selecting the action. Kind 0 passes g().E()
 * to every SelectionConfirmedListener in a_15, then dismisses the dialog. Kind 1 passes the
 * clicked view to each View.OnClickListener in b_5, then dismisses. Any other kind sets a_4
 * enabled from g().q(), toggles a_12, and then calls o with a_12 and l on the picker without
 * dismissing.
 */
package app.support;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.Iterator;

public class DatePickerClickListener implements View.OnClickListener  {

    /**
     * Fixed at construction; every value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public final MaterialDatePicker dialog;

    public DatePickerClickListener(MaterialDatePicker dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                Iterator it = this.dialog.a_15.iterator();
                while (it.hasNext()) {
                    ((SelectionConfirmedListener) it.next()).onSelectionConfirmed(this.dialog.g().E());
                }
                this.dialog.dismiss();
                return;
            case 1:
                Iterator it2 = this.dialog.b_5.iterator();
                while (it2.hasNext()) {
                    ((View.OnClickListener) it2.next()).onClick(view);
                }
                this.dialog.dismiss();
                return;
            default:
                this.dialog.a_4.setEnabled(this.dialog.g().q());
                this.dialog.a_12.toggle();
                MaterialDatePicker picker = this.dialog;
                picker.o(picker.a_12);
                this.dialog.l();
                return;
        }
    }
}
