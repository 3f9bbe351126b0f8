/*
 * Looks up the four row views once, when the holder is built. A field is null when the inflated
 * row has no view with that id, so callers must check it before use.
 */
package app.support

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.huawei.jncell.jndcgj.R

/** The views of one junk child row (item_junk). */
class ChildHolder(view: View) {
    @JvmField val checkBox: CheckBox? = view.findViewById(R.id.ckItem)
    @JvmField val iconImage: ImageView? = view.findViewById(R.id.imgImageApp)
    @JvmField val nameText: TextView? = view.findViewById(R.id.tvName)
    @JvmField val sizeText: TextView? = view.findViewById(R.id.tvSize)
}
