/*
 * Binds ObConnectWifi entries to item_infor_wifi rows. items is typed as a list of anything and
 * each row casts its element, so callers must pass only ObConnectWifi values. The three update
 * methods do the same thing under different names: each copies the list and redraws every row.
 */
package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.saver.controller.model.ObConnectWifi
import com.huawei.jncell.jndcgj.R

/**
 * Rows of the nearby Wi-Fi list: the SSID, a "known network" line for saved or connected
 * networks, and the selected network ticked. A row click hands its network to onItemClick.
 */
class WifiListAdapter(
    private var items: List<*>,
    private val onItemClick: (ObConnectWifi) -> Unit
) : RecyclerView.Adapter<ItemViewHolder9>() {

    /** Replaces the rows with a new scan result. */
    fun updateDataList(list: List<*>) {
        // Copies the list, so later changes to the caller's list do not show until the next
        // update.
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<*>) = updateDataList(list)

    fun updateList(list: List<*>) = updateDataList(list)

    override fun getItemCount(): Int = items.size

    /**
     * The holder is given this adapter along with the inflated row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder9 =
        ItemViewHolder9(
            this,
            LayoutInflater.from(parent.context).inflate(R.layout.item_infor_wifi, parent, false)
        )

    override fun onBindViewHolder(holder: ItemViewHolder9, position: Int) {
        // The cast throws if the list holds anything other than ObConnectWifi.
        val wifi = items[position] as ObConnectWifi
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.itemWifi_name)?.text = wifi.nameWifi
        // checkStatusPass shows or removes the known-network line; GONE also frees its space.
        itemView.findViewById<TextView>(R.id.itemWifi_descrip)?.visibility =
            if (wifi.checkStatusPass) View.VISIBLE else View.GONE
        itemView.findViewById<CheckBox>(R.id.ckItem_openSignWifi)?.isChecked = wifi.checkCbSellectWifi
        // The listener is set again with the current network, so a recycled row reports the right
        // one.
        itemView.setOnClickListener { onItemClick(wifi) }
    }
}
