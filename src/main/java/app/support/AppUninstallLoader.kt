/*
 * Loads the app list on the IO dispatcher and adds each returned entry, unselected, to the
 * fragment's remainingApps. When that list is non-empty, it shows the list and the uninstall
 * button and copies the list into uninstallList for the adapter. The loading content is hidden
 * afterwards in every case.
 */
package app.support

import com.calvetec.saver.controller.model.AppManagerUninstall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppUninstallLoader(private val viewModel: AppUninstallFragment) {

    suspend fun load() {
        val result = withContext(Dispatchers.IO) { loadUninstallApps(viewModel) }

        // A null result or a null first element adds nothing, and entries are appended rather than
        // replacing earlier ones.
        result?.first?.forEach { dto ->
            viewModel.remainingApps.add(
                AppManagerUninstall(
                    dto.pkgName,
                    dto.title,
                    dto.size,
                    dto.icon,
                    false
                )
            )
        }

        if (viewModel.remainingApps.isNotEmpty()) {
            viewModel.binding?.appManagerRcv?.visibility = android.view.View.VISIBLE
            viewModel.binding?.managerBtnUninstall?.visibility = android.view.View.VISIBLE
            
            val list = viewModel.remainingApps
            // Clearing first keeps uninstallList an exact copy of remainingApps and not an
            // accumulation.
            viewModel.uninstallList.clear()
            viewModel.uninstallList.addAll(list)
            
            viewModel.adapter?.updateItems(viewModel.uninstallList)
        }

        viewModel.setContentVisible(false)
    }
}
