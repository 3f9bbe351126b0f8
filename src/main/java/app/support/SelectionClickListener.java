/*
 * A click listener that passes a checkbox's current state to the adapter's selectionListener. Type
 * 0 casts the item's value to MediaItem, reads holder.selectBox and calls onItemChecked. Any other
 * type casts it to GroupItemFile, reads holder.checkItem and calls onGroupChecked.
 */
package app.support;

import android.view.View;
import android.widget.CheckBox;

import com.calvetec.saver.controller.model.GroupItemFile;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * type is fixed at construction, and any value other than 0 takes the group path.
     */
    public final int type;
    public final CleanItemAdapter adapter;
    public final SerializableValue item;
    public final ItemViewHolder6 holder;

    public SelectionClickListener(CleanItemAdapter adapter, SerializableValue item, ItemViewHolder6 holder, int i) {
        this.type = i;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CleanItemAdapter adapter = this.adapter;
                SerializableValue item = this.item;
                ItemViewHolder6 holder = this.holder;

                ItemStore2 itemStore = adapter.selectionListener;
                // The cast is unchecked. A value of another type throws ClassCastException.
                MediaItem mediaItem = (MediaItem) item.value;
                CheckBox selectBox = holder.selectBox;

                // A missing checkbox is reported as unchecked rather than causing a failure.
                boolean checked = selectBox != null ? selectBox.isChecked() : false;
                itemStore.onItemChecked(mediaItem, checked);
                return;

            default:
                CleanItemAdapter adapter2 = this.adapter;
                SerializableValue item2 = this.item;
                ItemViewHolder6 holder2 = this.holder;

                ItemStore2 itemStore2 = adapter2.selectionListener;
                GroupItemFile groupItemFile = (GroupItemFile) item2.value;
                CheckBox checkItem = holder2.checkItem;

                // The same rule applies to group items: without a checkItem view, false is
                // reported.
                boolean checked2 = checkItem != null ? checkItem.isChecked() : false;
                itemStore2.onGroupChecked(groupItemFile, checked2);
                return;
        }
    }
}
