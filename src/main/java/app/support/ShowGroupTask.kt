/*
 * Adds the group to the fragment's groups list before refreshing the adapter and the summary;
 * notifyDataSetChanged redraws every row, not only the new one.
 */
package app.support

import com.calvetec.saver.controller.model.GroupItem

/**
 * On the UI thread: adds a finished scan's group (kind 0 obsolete APKs, 1 app caches, 2 downloads,
 * 3 large files) to the junk list; a null group adds nothing.
 */
class ShowGroupTask(
    private val fragment: JunkFileFragment,
    private val group: GroupItem?,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (group == null) return
        fragment.groups.add(group)
        fragment.adapter?.notifyDataSetChanged()
        fragment.updateSummary()
    }
}
