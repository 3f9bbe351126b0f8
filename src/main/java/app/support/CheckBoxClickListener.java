/*
 * Click handler for one child row that forwards the row's position, item type and the checkbox's
 * current checked state to the owning adapter's click listener.
 */
package app.support;

import android.view.View;
import android.widget.CheckBox;

public final class CheckBoxClickListener implements View.OnClickListener {

    public final CleanerExpandableAdapter owner;
    public final int position;
    public final int itemType;
    public final ChildHolder holder;

    @Override
    public final void onClick(View view) {
        CheckBox checkBox = holder.checkBox;
        // A row without a checkbox reports false rather than failing.
        owner.clickListener.setItemChecked(position, itemType, checkBox
                        != null ? checkBox.isChecked() :
                false);
    }

    public CheckBoxClickListener(CleanerExpandableAdapter owner, int position, int itemType, ChildHolder holder) {
        this.owner = owner;
        this.position = position;
        this.itemType = itemType;
        this.holder = holder;
    }
}
