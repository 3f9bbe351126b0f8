/*
 * Binds the result grid the same way as the compressor carousel: each cell is inflated from
 * item_image_compress_result and given its photo's path through Glide. @JvmField exposes items and
 * configHolder to Java as fields.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvetec.saver.base.HomeSubListDto
import com.huawei.jncell.jndcgj.R

/** The grid of compressed photos on the compress result screen (item_image_compress_result). */
class ImageGridAdapter(
    @JvmField val items: ArrayList<HomeSubListDto>,
    @JvmField val configHolder: ConfigHolder3
) : RecyclerView.Adapter<AdapterViewHolder>() {

    /**
     * AdapterViewHolder is handed this adapter along with the inflated cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder =
        AdapterViewHolder(this, LayoutInflater.from(parent.context).inflate(R.layout.item_image_compress_result, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        // A layout without this id leaves the cell unbound.
        val image = holder.itemView.findViewById<ImageView>(R.id.item_imageCompressResult) ?: return
        Glide.with(image).load(items[position].path).into(image)
    }
}
