/*
 * Reacts to observed values for a private album fragment, branching on kind. Kind 0 treats the
 * value as a list of DTOs: it rebuilds the host's image list, hands that list to the adapter, and
 * toggles the progress and empty views. Any other kind casts the value to Boolean and calls
 * observeFiles.
 */
package app.support

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.calvetec.saver.base.HomeSubListDto
import com.calvetec.saver.databinding.FragmentImagePrivateAlbumBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PrivateAlbumObserver(
    val host: PrivateAlbumFragment7,
    val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val items = value as ArrayList<HomeSubListDto>
                // Clearing first makes each emission replace the list instead of appending to it.
                host.images.clear()
                items.forEach { dto ->
                    host.images.add(MediaItem(
                        dto.path, dto.name, "0", false, dto.date,
                        dto.dateModification, 1, dto.longSize, ""
                    ))
                }
                host.albumAdapter?.setItems(host.images)
                (host.binding as FragmentImagePrivateAlbumBinding?)?.apply {
                    // The progress view is hidden in both branches; only the empty-state view
                    // depends on whether any images arrived.
                    if (host.images.size > 0) {
                        actTabImageGoogleProgress.visibility = View.GONE
                        actTabImageNotFileEmpty.visibility = View.GONE
                    } else {
                        actTabImageGoogleProgress.visibility = View.GONE
                        actTabImageNotFileEmpty.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                value as Boolean
                host.observeFiles()
            }
        }
    }
}
