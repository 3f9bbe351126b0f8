/*
 * Holds the child views for one row of a duplicate-files list, picking which views to look up from
 * the layout resource the row was inflated with. There are three shapes: a grid tile, a linear
 * row, and, for any other layout, a section header with a size label, check box and expand toggle.
 * Fields for the shapes not chosen stay null, so binding code must test the same layoutRes before
 * using them.
 */
package app.support

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.huawei.jncell.jndcgj.R

class ItemViewHolder7(val rootView: View, val layoutRes: Int) : RecyclerView.ViewHolder(rootView) {
    var appIcon: ImageView? = null
    var dateText: TextView? = null
    var gridNameText: TextView? = null
    var gridSizeText: TextView? = null
    var headerCheck: CheckBox? = null
    var headerLayout: RelativeLayout? = null
    var headerSize: TextView? = null
    var headerToggle: ToggleButton? = null
    var itemCheck: CheckBox? = null
    var listCheckBox: AppCompatCheckBox? = null
    var listNameText: TextView? = null
    var listSizeText: TextView? = null
    var listThumbnail: ImageView? = null
    var sectionTitle: TextView? = null

    init {
        // Grid tile: name, size, check box and app icon; each cast throws if its id is missing
        // from the inflated layout.
        if (layoutRes == R.layout.layout_item_grid_duplicate) {
            this.gridNameText = itemView.findViewById<View>(R.id.tvName) as TextView
            this.itemCheck = itemView.findViewById<View>(R.id.ckItem) as CheckBox
            this.gridSizeText = itemView.findViewById<View>(R.id.tvSize) as TextView
            this.appIcon = itemView.findViewById<View>(R.id.imgImageApp) as ImageView
        } else if (layoutRes == R.layout.item_custom_row_dupicate_linear) {
            this.listNameText = itemView.findViewById(R.id.name)
            this.listSizeText = itemView.findViewById(R.id.size)
            this.dateText = itemView.findViewById(R.id.date_file)
            itemView.findViewById<TextView>(R.id.path)
            this.listThumbnail = itemView.findViewById(R.id.image_linear)
            this.listCheckBox = itemView.findViewById(com.huawei.jncell.jndcgj.R.id.checked)
            itemView.findViewById<ImageView>(R.id.play)
            itemView.findViewById<RelativeLayout>(R.id.rlCard)
        } else {
            this.sectionTitle = rootView.findViewById<TextView>(R.id.text_section)
            this.headerLayout = rootView.findViewById<RelativeLayout>(R.id.layout_headerSection)
            this.headerSize = rootView.findViewById<View>(R.id.text_size) as TextView
            this.headerCheck = rootView.findViewById<View>(R.id.check_item) as CheckBox
            this.headerToggle = rootView.findViewById<View>(R.id.toggle_button_section) as ToggleButton
        }
    }
}
