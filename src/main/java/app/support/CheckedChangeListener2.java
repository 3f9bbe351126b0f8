/*
 * The ItemStore2 callbacks write the new state straight into the MediaItem's checkImage or into
 * the GroupItemFile. owner and kind are stored but never read. No adapter or view is told of the
 * change here.
 */
package app.support;

import com.calvetec.saver.controller.model.GroupItemFile;

/**
 * Selection store of the gallery-picker tabs (kind 1 PrivateAlbumFragment2, 2
 * PrivateAlbumFragment3). Their folder grids have no check boxes and keep every folder expanded,
 * so a change reported here only updates the item or group it names.
 */
public final class CheckedChangeListener2 implements ItemStore2 {
    public final Object owner;
    public final int kind;

    public CheckedChangeListener2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onItemChecked(MediaItem item, boolean checked) {
        item.checkImage = checked;
    }

    @Override
    public void onGroupChecked(GroupItemFile group, boolean checked) {
        group.setCheck(checked);
    }

    @Override
    public void setExpanded(GroupItemFile group, boolean expanded) {
        group.setExpanded(expanded);
    }
}
