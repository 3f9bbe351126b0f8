/*
 * Routes a checkbox toggle from one of three RecyclerView adapters to that adapter's selection
 * callback, choosing the route by the kind code fixed at construction. Each branch casts owner and
 * item to the types its kind expects, unwraps the item where needed, and passes it on with the new
 * checked state.
 */
package app.support;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.calvetec.saver.controller.deepclean.model.GroupItemFile;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final Object owner;
    public final Object item;
    public final int kind;

    /**
     * owner and item must match kind. 0 is DuplicateFilesAdapter with a SerializableValue holding
     * a GroupItemFile. 1 is ImageAlbumAdapter with a MediaItem. Any other value is CleanItemAdapter
     * with a SerializableValue holding the model GroupItemFile. A mismatch throws
     * ClassCastException on the first toggle.
     */
    public CheckChangeListener(RecyclerView.Adapter owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;

    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Kind 0 and the default branch both unwrap a SerializableValue but pass it to different
        // GroupItemFile model types, so swapping their kinds fails at the cast inside the call.
        switch (this.kind) {
            case 0: {
                DuplicateFilesAdapter adapter = (DuplicateFilesAdapter) owner;
                SerializableValue groupItemFile = (SerializableValue) item;
                adapter.getSectionStateChangeListener().onGroupItemSelected((com.calvetec.saver.controller.deepclean.model.GroupItemFile) groupItemFile.value, isChecked);
                break;
            }
            case 1: {
                ImageAlbumAdapter holder = (ImageAlbumAdapter) owner;
                MediaItem fileItem = (MediaItem) item;
                AlbumSelectionListener listener = holder.listener;
                // The album adapter's listener may be unset, and then the toggle is dropped; the
                // listener is also cast to ActionHolder, so any other AlbumSelectionListener
                // implementation throws here.
                if (listener != null) {
                    ((ActionHolder) listener).updateItemChecked(fileItem, Boolean.valueOf(isChecked));
                }
                break;
            }
            default: {
                CleanItemAdapter adapter = (CleanItemAdapter) owner;
                SerializableValue groupItemFile = (SerializableValue) item;
                adapter.selectionListener.onGroupChecked((com.calvetec.saver.controller.model.GroupItemFile) groupItemFile.value, isChecked);
                break;
            }
        }
    }
}
