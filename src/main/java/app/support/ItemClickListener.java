/*
 * Routes a click on a CleanItemAdapter row to one of three actions, chosen by type. Type 0 reports
 * a media item to the adapter's callback. Type 1 reports a group item to the callback, but only if
 * one is set. Any other type flips the group's expanded state through the adapter's
 * selectionListener. The item is read from the holder's value at click time, not at construction.
 */
package app.support;

import android.view.View;

import com.calvetec.saver.controller.model.GroupItemFile;

public final class ItemClickListener implements View.OnClickListener {

    public final int type;
    public final CleanItemAdapter owner;
    public final SerializableValue item;

    /**
     * item.value must be a MediaItem for type 0 and a GroupItemFile otherwise, or the casts fail.
     */
    public ItemClickListener(CleanItemAdapter cleanItemAdapter, SerializableValue itemHolder, int i) {
        this.type = i;
        this.owner = cleanItemAdapter;
        this.item = itemHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CleanItemAdapter cleanItemAdapter = this.owner;
                SerializableValue itemHolder = this.item;
                cleanItemAdapter.callback.onItemClick((MediaItem) itemHolder.value);
                return;
            case 1:
                CleanItemAdapter cleanItemAdapter2 = this.owner;
                SerializableValue itemHolder2 = this.item;
                FileActionListener fileActionListener = cleanItemAdapter2.callback;
                // If the callback is null, the click is ignored.
                if (fileActionListener != null) {
                    fileActionListener.onGroupItemClick((GroupItemFile) itemHolder2.value);
                    return;
                }
                return;
            default:
                SerializableValue itemHolder3 = this.item;
                CleanItemAdapter cleanItemAdapter3 = this.owner;
                // The new state is always the opposite of isExpanded, so each click closes an
                // expanded group and opens a collapsed one.
                if (((GroupItemFile) itemHolder3.value).isExpanded()) {
                    cleanItemAdapter3.selectionListener.setExpanded((GroupItemFile) itemHolder3.value, false);
                    return;
                } else {
                    cleanItemAdapter3.selectionListener.setExpanded((GroupItemFile) itemHolder3.value, true);
                    return;
                }
        }
    }

    /**
     * This constructor always picks the toggle branch by fixing type to 2.
     */
    public ItemClickListener(SerializableValue itemHolder, CleanItemAdapter cleanItemAdapter) {
        this.type = 2;
        this.item = itemHolder;
        this.owner = cleanItemAdapter;
    }
}
