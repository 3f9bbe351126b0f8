package app.support

import android.view.View
import com.calvetec.saver.controller.model.AppManagerUninstall
import com.calvetec.saver.databinding.ActivityAppGameBoosterOtherBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UninstallListLoader(private val owner: OtherAppsFragment) {

    suspend fun load() {
        // Only the loading runs on the IO dispatcher; the view updates below run on the caller's
        // dispatcher.
        val apps = withContext(Dispatchers.IO) {
            loadUninstallApps(owner)
        }
        // A null result or null list adds no items.
        apps?.first?.forEach { dto ->
            owner.selectedItems.add(AppManagerUninstall(dto.pkgName, dto.title, dto.size, dto.icon, false))
        }
        // With no items the progress view stays up and the list stays hidden.
        if (owner.selectedItems.size > 0) {
            (owner.binding as ActivityAppGameBoosterOtherBinding?)?.progress?.visibility = View.GONE
            (owner.binding as ActivityAppGameBoosterOtherBinding?)?.recyclerView?.visibility = View.VISIBLE
            (owner.binding as ActivityAppGameBoosterOtherBinding?)?.manageButton?.visibility = View.VISIBLE

            val savedApps = PrefsHolder.shared.get(null).getSelectedApps()
            // Items whose package is among the saved selection start checked.
            owner.selectedItems.forEach { appList ->
                savedApps.forEach {
                    if (it.packageName == appList.pkgName) {
                        appList.checkBoxApp = true
                    }
                }
            }
            (owner.binding as ActivityAppGameBoosterOtherBinding?)?.recyclerView
                ?.setItemViewCacheSize(owner.selectedItems.size)

            // appItems is replaced with the contents of selectedItems before the adapter gets it.
            owner.appItems.clear()
            owner.appItems.addAll(owner.selectedItems)
            owner.adapter?.updateItems(owner.appItems)
        }
    }
}
