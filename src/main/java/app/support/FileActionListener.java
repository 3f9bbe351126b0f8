/*
 * Receives taps on grouped file lists, one call for a group header and one for a single file.
 */
package app.support;

import com.calvetec.saver.controller.model.GroupItemFile;

/**
 * Hears the taps on a grouped file list (PrivateAlbumAdapter, CleanItemAdapter): a group header or
 * a single file.
 */
public interface FileActionListener {
    void onGroupItemClick(GroupItemFile group);

    void onItemClick(MediaItem item);
}
