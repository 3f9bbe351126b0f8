/*
 * Plain holder whose views stay null until the header is inflated and looked up;
 * GroupCheckClickListener reads checkBox and treats a missing one as unchecked.
 */
package app.support

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

/** The views of one junk group header (item_junk_header). */
class GroupHolder {
    var sizeText: TextView? = null
    var nameText: TextView? = null
    var checkBox: CheckBox? = null
    var arrowImage: ImageView? = null
    var fileImage: ImageView? = null
}
