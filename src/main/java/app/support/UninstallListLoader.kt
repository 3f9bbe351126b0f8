/*
 * Fills OtherAppsFragment's app list. load reads the installed user apps on the IO dispatcher
 * through loadUninstallApps, then, back in the caller's context, adds each one to selectedItems as
 * an unchecked AppManagerUninstall. If any apps were found, it hides the progress view, shows the
 * list and button, and pre-checks apps that are among the saved game-boost apps. It then copies
 * selectedItems into appItems for the adapter. selectedItems is appended to here, never cleared.
 */
package app.support

import android.content.pm.ApplicationInfo
import android.view.View
import androidx.fragment.app.Fragment
import com.calvetec.saver.controller.model.AppManagerDto
import com.calvetec.saver.controller.model.AppManagerUninstall
import com.calvetec.saver.databinding.ActivityAppGameBoosterOtherBinding
import kotlinx.coroutines.Dispatchers
import java.io.File
import kotlinx.coroutines.withContext

class UninstallListLoader(private val owner: OtherAppsFragment) {

    suspend fun load() {
        val apps = withContext(Dispatchers.IO) {
            loadUninstallApps(owner)
        }
        // A null result adds nothing; each entry takes the already formatted size string from its
        // dto.
        apps?.first?.forEach { dto ->
            owner.selectedItems.add(AppManagerUninstall(dto.pkgName, dto.title, dto.size, dto.icon, false))
        }
        // With no apps, the progress view stays visible and the adapter is not updated.
        if (owner.selectedItems.size > 0) {
            (owner.binding as ActivityAppGameBoosterOtherBinding?)?.appPowerProgress1?.visibility = View.GONE
            (owner.binding as ActivityAppGameBoosterOtherBinding?)?.appManagerRcv?.visibility = View.VISIBLE
            (owner.binding as ActivityAppGameBoosterOtherBinding?)?.managerBtnappGameOther?.visibility = View.VISIBLE

            val savedApps = PrefsHolder.getPrefs(null).gameBoostApps
            // Games already added start checked, so saving the selection keeps them.
            owner.selectedItems.forEach { appList ->
                savedApps.forEach {
                    // Compares every app with every saved entry; a package saved twice just sets
                    // the flag to true again.
                    if (it.packageName == appList.pkgName) {
                        appList.checkBoxApp = true
                    }
                }
            }
            (owner.binding as ActivityAppGameBoosterOtherBinding?)?.appManagerRcv
                ?.setItemViewCacheSize(owner.selectedItems.size)

            // appItems is cleared first, so after this it holds exactly the current selectedItems.
            owner.appItems.clear()
            owner.appItems.addAll(owner.selectedItems)
            owner.adapter?.updateItems(owner.appItems)
        }
    }
}

/**
 * The user apps (not system, not this app) from the PackageManager, each with its APK size, sorted
 * by label; second is their total size in bytes. Null without a context.
 */
fun loadUninstallApps(fragment: Fragment): Pair<ArrayList<AppManagerDto>, Long>? {
    val context = fragment.context ?: return null
    val pm = context.packageManager
    val apps = ArrayList<AppManagerDto>()
    var total = 0L
    for (info in pm.getInstalledApplications(0)) {
        if (info.flags and ApplicationInfo.FLAG_SYSTEM != 0 || info.packageName == context.packageName) continue
        // File.length() returns 0 for a missing or unreadable file, so such an app counts as zero
        // bytes.
        val length = File(info.publicSourceDir ?: "").length()
        // total adds raw byte counts while each dto keeps a formatted string; for example, APKs of
        // 1000 and 2500 bytes give a total of 3500.
        total += length
        apps.add(AppManagerDto(info.packageName, info.loadLabel(pm),
            FileUtils.instance.formatSize(length), info.loadIcon(pm)))
    }
    // Sorts by label regardless of case; sortBy is stable, so equal labels keep the
    // PackageManager's order.
    apps.sortBy { it.title.toString().lowercase() }
    return Pair(apps, total)
}
