/*
 * Copies the tapped box's state onto its group in cacheGroups and onto every item of that group,
 * redraws the list, then has the fragment update its summary.
 */
package app.support

import android.view.View

/** A tap on a group's checkbox checks or unchecks every child of the group. */
class GroupCheckClickListener(
    private val adapter: CleanerExpandableAdapter,
    private val groupPosition: Int,
    private val holder: GroupHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Read after the tap has toggled the box; a holder without a checkbox counts as unchecked.
        val checked = holder.checkBox?.isChecked ?: false
        val group = adapter.cacheGroups[groupPosition]
        group.isCheck = checked
        group.items.forEach { it.isCheck = checked }
        adapter.notifyDataSetChanged()
        adapter.clickListener.fragment.updateSummary()
    }
}
