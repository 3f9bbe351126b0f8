/*
 * The constructor looks up only the views of the layout given by viewType. Header fields therefore
 * stay null in cell holders, and cell fields stay null in header holders, so a caller must check
 * viewType before using them. checkItem and selectBox are @JvmField for Java access.
 */
package app.support

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.huawei.jncell.jndcgj.R

/**
 * Row holder of CleanItemAdapter: viewType is the layout it was inflated from, a section header
 * (layout_clean_app_header) or a file cell (layout_item_grid_duplicate).
 */
class ItemViewHolder6(val root: View, val viewType: Int) : RecyclerView.ViewHolder(root) {
    var sectionTitle: TextView? = null
    var sizeLabel: TextView? = null
    var selectedSize: TextView? = null
    @JvmField var checkItem: CheckBox? = null
    var toggle: ToggleButton? = null
    var headerLayout: RelativeLayout? = null
    var name: TextView? = null
    var icon: ImageView? = null
    @JvmField var selectBox: CheckBox? = null
    var sizeText: TextView? = null

    init {
        // viewType is a layout id, so the adapter's view type must be exactly the resource it
        // inflated; any other id takes the file-cell branch.
        if (viewType == R.layout.layout_clean_app_header) {
            sectionTitle = root.findViewById(R.id.text_section)
            sizeLabel = root.findViewById(R.id.text_size)
            selectedSize = root.findViewById(R.id.text_sizeSelectItem)
            checkItem = root.findViewById(R.id.check_item)
            toggle = root.findViewById(R.id.toggle_button_section)
            headerLayout = root.findViewById(R.id.layout_headerSection)
        } else {
            name = root.findViewById(R.id.tvName)
            icon = root.findViewById(R.id.imgImageApp)
            selectBox = root.findViewById(R.id.ckItem)
            sizeText = root.findViewById(R.id.tvSize)
        }
    }
}
