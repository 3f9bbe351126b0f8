/*
 * Reloads the app list on the IO dispatcher, then shows the refreshed list in place of the
 * progress animation.
 */
package app.support

import android.view.View
import com.calvetec.saver.databinding.ActivitySelectAppBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun refreshAppList(adapter: AppSelectFragment) {
    withContext(Dispatchers.IO) {
        adapter.loadAppList()
    }
    // Back on the caller's dispatcher, after loading has finished.
    adapter.adapter?.notifyDataSetChanged()
    val binding = adapter.binding as ActivitySelectAppBinding?
    binding?.appRecyclerView?.setVisibility(View.VISIBLE)
    binding?.googleProgress?.setVisibility(View.GONE)
    binding?.googleProgress?.cancelAnimation()
}
