/*
 * Binds each selected photo's path into a card. onCreateViewHolder inflates item_image_compress,
 * and ImageHolder keeps no references, so onBindViewHolder looks the image view up again on every
 * bind and lets Glide load the path into it.
 */
package app.support

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.calvetec.saver.base.HomeSubListDto
import com.huawei.jncell.jndcgj.R

/** The photo carousel of the compressor (item_image_compress): one picture per selected photo. */
class ImageAdapter(
    val items: ArrayList<HomeSubListDto>,
    val host: ConfigHolder5
) : RecyclerView.Adapter<ImageAdapter.ImageHolder>() {

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder =
        ImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_compress, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        // A layout without this id binds nothing.
        val image = holder.itemView.findViewById<ImageView>(R.id.item_imageCompress) ?: return
        // Glide.with(image) ties the load to the view, so rebinding a recycled card replaces its
        // earlier request.
        Glide.with(image).load(items[position].path).into(image)
    }
}
