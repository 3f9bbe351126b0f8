/*
 * Implemented by the list's owner. Each call carries the affected item or group together with its
 * new state, so item and group changes reach a single listener.
 */
package app.support;

import com.calvetec.saver.controller.model.GroupItemFile;

/**
 * Hears the selection changes of a grouped file list: an item or a whole group checked or
 * unchecked, and a group expanded or collapsed.
 */
public interface ItemStore2 {
    void onItemChecked(MediaItem item, boolean checked);

    void onGroupChecked(GroupItemFile group, boolean checked);

    void setExpanded(GroupItemFile group, boolean expanded);
}
