/*
 * Shows an inner ExpandableListAdapter's children as a grid inside an ExpandableGridView. Each
 * child row the list sees is one horizontal LinearLayout that holds numColumns of the inner
 * adapter's child views. getChildrenCount turns the inner child count into a row count, and
 * getChildView fills one row by asking the inner adapter for each column's view. Group data, group
 * views, expand and collapse events and data-set observers go straight to the inner adapter.
 */
package app.support

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ExpandableListAdapter
import android.widget.LinearLayout
import com.calvetec.saver.base.widget.ExpandableGridView

class GridExpandableListAdapter(
    private val gridView: ExpandableGridView,
    private val innerAdapter: ExpandableListAdapter
) : ExpandableListAdapter {

    override fun areAllItemsEnabled(): Boolean = innerAdapter.areAllItemsEnabled()

    override fun getChild(groupPosition: Int, childPosition: Int): Any = innerAdapter.getChild(groupPosition, childPosition)

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = 0L

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        // A recycled row is reused when it is a LinearLayout; otherwise a new row is built.
        val linearLayout = convertView as? LinearLayout ?: LinearLayout(parent.context)
        // Only a row with no layout params is set up here: full width, wrap-content height, view
        // type -1, half the vertical spacing above and below, and gravity 1 (horizontal centre). A
        // recycled row keeps what it already has.
        if (linearLayout.layoutParams == null) {
            linearLayout.layoutParams = AbsListView.LayoutParams(-1, -2, -1)
            val padding = gridView.verticalSpacing / 2
            linearLayout.setPadding(0, padding, 0, padding)
            linearLayout.gravity = 1
        }
        val childCount = innerAdapter.getChildrenCount(groupPosition)
        // Row childPosition covers inner children from numColumns*childPosition up to, but not
        // including, numColumns*(childPosition+1). For example, with 3 columns, row 2 covers
        // children 6, 7 and 8.
        var column = gridView.numColumns * childPosition
        var index = 0
        while (column < (childPosition + 1) * gridView.numColumns) {
            var cv = if (index < linearLayout.childCount) linearLayout.getChildAt(index) else null
            val v: View
            // A non-null tag marks a slot that holds a real child, and a null tag marks an empty
            // filler. A filler is removed rather than passed to the inner adapter as convertView.
            if (column < childCount) {
                if (cv != null && cv.tag == null) {
                    (cv.parent as ViewGroup).removeView(cv)
                    cv = null
                }
                v = innerAdapter.getChildView(
                    groupPosition,
                    column,
                    column == childCount - 1,
                    cv,
                    parent
                )
                v.tag = innerAdapter.getChild(groupPosition, column)
            } else {
                // Slots past the group's last child get a blank filler view, and a real child view
                // still in that slot is removed first.
                if (cv != null && cv.tag != null) {
                    (cv.parent as ViewGroup).removeView(cv)
                }
                v = View(gridView.context)
                v.tag = null
            }
            // Every slot gets weight 1 with columnWidth as its base width, so the slots share the
            // row evenly; any height the view already has is kept.
            if (v.layoutParams !is LinearLayout.LayoutParams) {
                v.layoutParams = if (v.layoutParams == null) {
                    LinearLayout.LayoutParams(gridView.columnWidth, -2, 1.0f)
                } else {
                    LinearLayout.LayoutParams(gridView.columnWidth, v.layoutParams.height, 1.0f)
                }
            }
            // Half the horizontal spacing on each side gives a full horizontalSpacing gap between
            // neighbouring slots.
            val padding = gridView.horizontalSpacing / 2
            v.setPadding(padding, 0, padding, 0)
            // A view is added only for a slot the row does not have yet or whose view was removed.
            // An existing slot is just redrawn.
            if (cv == null || cv.parent == null) {
                linearLayout.addView(v, index)
            } else {
                v.invalidate()
            }
            column++
            index++
        }
        return linearLayout
    }

    /**
     * Rounds up to whole rows. For example, 7 children in 3 columns gives (7+2)/3 = 3 rows. When
     * numColumns is -1, the inner count is returned unchanged.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val count = innerAdapter.getChildrenCount(groupPosition)
        return if (gridView.numColumns != -1) {
            if (count > 0) {
                (count + gridView.numColumns - 1) / gridView.numColumns
            } else {
                0
            }
        } else {
            count
        }
    }

    override fun getCombinedChildId(groupId: Long, childId: Long): Long {
        // The group id's low 31 bits are moved to bit 32 and up, then ORed with the constant and
        // with every bit of childId.
        return -0x8000000L or ((groupId and 0x7FFFFFFF) shl 32) or (childId and 0x0L.inv())
    }

    override fun getCombinedGroupId(groupId: Long): Long {
        // The group id's low 31 bits go into the upper half, and the lower 32 bits stay zero.
        return (groupId and 0x7FFFFFFF) shl 32
    }

    override fun getGroup(groupPosition: Int): Any = innerAdapter.getGroup(groupPosition)

    override fun getGroupCount(): Int = innerAdapter.getGroupCount()

    override fun getGroupId(groupPosition: Int): Long = innerAdapter.getGroupId(groupPosition)

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View = innerAdapter.getGroupView(groupPosition, isExpanded, convertView, parent)

    /**
     * Ids are reported as unstable, which fits getChildId returning 0 for every child.
     */
    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun isEmpty(): Boolean = innerAdapter.isEmpty()

    override fun onGroupCollapsed(groupPosition: Int) {
        innerAdapter.onGroupCollapsed(groupPosition)
    }

    override fun onGroupExpanded(groupPosition: Int) {
        innerAdapter.onGroupExpanded(groupPosition)
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
        innerAdapter.registerDataSetObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        innerAdapter.unregisterDataSetObserver(observer)
    }
}
