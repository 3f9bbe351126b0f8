/*
 * Shows a list of CleanFeature entries in one of two item layouts, and vertical fixes which one
 * for the adapter's lifetime. onCreateViewHolder inflates that layout and wraps it in a Holder.
 * onBindViewHolder fills the icon, the title and, for rows, the description from the feature's
 * resource ids, then wires the tap. items can be replaced: a caller swaps the list and then
 * notifies the adapter, as ToolsFragment does for the social-app cleaners.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.calvetec.saver.databinding.ItemFunctionHorizontalBinding
import com.calvetec.saver.databinding.ItemFunctionVerticalBinding
import com.huawei.jncell.jndcgj.R

/**
 * The toolkit's entries: a card (item_function_horizontal: icon and name) or, when [vertical], a row
 * (item_function_vertical: icon, name and description) per CleanFeature. A tap hands the entry to
 * [onClick].
 */
class ToolkitAdapter(
    var items: List<CleanFeature>,
    private val vertical: Boolean,
    private val onClick: (CleanFeature) -> Unit
) : RecyclerView.Adapter<ToolkitAdapter.Holder>() {

    /**
     * The holder keeps its binding only as a plain ViewBinding, so binding works through its root
     * alone.
     */
    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * viewType plays no part here: every holder gets the layout chosen by vertical, so one adapter
     * never mixes cards and rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (vertical) ItemFunctionVerticalBinding.bind(inflater.inflate(R.layout.item_function_vertical, parent, false))
            else ItemFunctionHorizontalBinding.bind(inflater.inflate(R.layout.item_function_horizontal, parent, false))
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val feature = items[position]
        // The item bindings keep only their root, so the views are found through it.
        val root = holder.binding.root
        // The view ids differ between the two layouts. The safe calls skip a view that is not
        // found instead of failing.
        if (vertical) {
            root.findViewById<ImageView>(R.id.funcVer_im_icon)?.setImageResource(feature.homeIconRes)
            root.findViewById<TextView>(R.id.funcVer_tv_title)?.setText(feature.titleRes)
            root.findViewById<TextView>(R.id.funcVer_tv_description)?.setText(feature.homeDescRes)
        } else {
            root.findViewById<ImageView>(R.id.funcHorizon_im_icon)?.setImageResource(feature.homeIconRes)
            root.findViewById<TextView>(R.id.funcHorizon_tv_title)?.setText(feature.titleRes)
        }
        // The listener is set again on every bind, so a recycled view reports the feature now at
        // its position.
        root.setOnClickListener { onClick(feature) }
    }
}
