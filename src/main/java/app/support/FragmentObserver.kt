package app.support

import android.view.View
import androidx.lifecycle.Observer
import com.calvetec.saver.base.HomeSubListDto
import com.calvetec.saver.databinding.FragmentImagePrivateAlbumBinding

/**
 * Observer of the private videos tab: kind 0 shows the videos kept in the private folder, any
 * other kind (a finished move) loads them again.
 */
class FragmentObserver(val host: PrivateHostB, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The unchecked cast assumes a kind 0 observer is only attached to LiveData
                // holding HomeSubListDto lists.
                val items = value as ArrayList<HomeSubListDto>
                // The host's list is refilled in place, so an adapter that holds the same list
                // shows the new rows after notifyDataSetChanged.
                host.items.clear()
                items.forEach { dto ->
                    host.items.add(MediaItem(dto.path, dto.name, "0", false, dto.date, dto.dateModification, 2, dto.longSize, ""))
                }
                host.adapter?.notifyDataSetChanged()
                (host.binding as FragmentImagePrivateAlbumBinding?)?.apply {
                    actTabImageGoogleProgress.visibility = View.GONE
                    // The empty view shows only when the folder gave no videos; otherwise it is
                    // hidden.
                    actTabImageNotFileEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                }
            }
            else -> host.observeFiles()
        }
    }
}
