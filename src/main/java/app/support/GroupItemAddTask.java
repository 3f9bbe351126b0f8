/*
 * Runnable that appends one group item to the owning fragment's groupItems list when it runs. Both
 * switch branches do the same thing, so the kind value does not change the outcome.
 */
package app.support;

import com.calvetec.saver.controller.model.GroupItemFile;

public final class GroupItemAddTask implements Runnable {
    public final int kind;
    public final AppCleanDetailFragment owner;
    public final GroupItemFile groupItem;

    public GroupItemAddTask(AppCleanDetailFragment fragment, GroupItemFile groupItemFile, int tag) {
        this.kind = tag;
        this.owner = fragment;
        this.groupItem = groupItemFile;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.groupItems.add(this.groupItem);
                return;
            default:
                this.owner.groupItems.add(this.groupItem);
                return;
        }
    }
}
