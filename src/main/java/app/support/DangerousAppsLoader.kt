/*
 * Builds the data for a dangerous-permissions screen. It reads suggested package names from the
 * ads config map and asks PermissionAccumulator which installed apps to consider. From those, it
 * keeps non-system apps other than this one and wraps each app with at least one dangerous
 * permission in an AppManagerDto with label, APK size and icon. It then groups (app, permission
 * id) pairs by permission and converts that map with MapToPairs. Because the call sleeps until
 * three seconds have passed since time, it belongs off the main thread.
 */
package app.support

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import com.calvetec.saver.controller.model.AppManagerDto
import com.calvetec.saver.ui.app_permission.DangerousPermissionsActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

object DangerousAppsLoader {

    /**
     * Loads dangerous apps from the device.
     * Returns no earlier than 3 seconds after [time].
     */
    fun load(activity: DangerousPermissionsActivity, time: Long): Pair<*, *> {
        val appContext: Context = activity.applicationContext
        val permissionProcessor = PermissionAccumulator()

        // Parse suggested packages
        val suggestedPackages: ArrayList<String> = try {
            // A missing key is templated into the text "null", which Gson parses to null, and that
            // becomes an empty list. Malformed JSON is caught below and also gives an empty list.
            val packagesJson = "${AdsManager.instance.configMap["clean_package_name"]}"
            val listType = object : TypeToken<List<String?>?>() {}.type
            val parsed: ArrayList<String>? = Gson().fromJson(packagesJson, listType)
            parsed ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }

        val resultApps = ArrayList<AppManagerDto>()
        var mappedPairs: List<*> = emptyList<Any>()

        // Scan for dangerous apps
        try {
            val packageManager = appContext.packageManager
            val installedApps = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            val dangerousAppsPerson: List<ApplicationInfo> = permissionProcessor.resolveApplications(appContext, installedApps)

            // Filter only user apps
            val clonedList = ArrayList<ApplicationInfo>().apply { addAll(dangerousAppsPerson) }
            val userApps = ArrayList<ApplicationInfo>()

            for (appInfo in clonedList) {
                val isSystemApp = (ApplicationInfo.FLAG_SYSTEM and appInfo.flags) != 0
                val isSystemUpdated = (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP and appInfo.flags) != 0

                // Excludes system apps, updated system apps and this app's own package.
                if (!isSystemApp && !isSystemUpdated && appInfo.packageName != appContext.packageName) {
                    userApps.add(appInfo)
                }
            }

            clonedList.removeAll(userApps)

            // Build dangerous permission list
            val dangerousPermissionsPerson = ArrayList<Pair<AppManagerDto, Int>>()

            for (appInfo in userApps) {
                val apkFile = File(appInfo.publicSourceDir)
                val packageName = appInfo.packageName

                val dangerousPerms: List<Int> = permissionProcessor.dangerousPermissionIds(appContext, packageName)
                val totalPerms = dangerousPerms.size

                if (totalPerms > 0) {
                    val appName = appInfo.packageName
                    val displayName = appInfo.loadLabel(packageManager)
                    val length = apkFile.length()
                    val fileSize = if (length <= 0) {
                        "0"
                    } else {
                        val units = arrayOf("B", "KB", "MB", "GB", "TB")
                        // Picks the unit by powers of 1024. For example, 5,000,000 bytes gives a
                        // ratio of 2.22, so group 2, and 5000000 / 1048576 formats as 4.8 MB.
                        val digitGroups = (log10(length.toDouble()) / log10(1024.0)).toInt()
                        val formatter = DecimalFormat("#,##0.#")
                        val size = length / 1024.0.pow(digitGroups.toDouble())
                        "${formatter.format(size)} ${units[digitGroups]}"
                    }
                    val icon: Drawable = appInfo.loadIcon(packageManager)

                    val appDto = AppManagerDto(appName, displayName, fileSize, icon)
                    appDto.dangerousPermissionsCount = totalPerms
                    appDto.mapDangerousPermissions = dangerousPerms

                    // The flag is set only for packages in the configured list and is left
                    // unchanged otherwise.
                    if (suggestedPackages.contains(appInfo.packageName)) {
                        appDto.hasSuggestPkg = true
                    }

                    resultApps.add(appDto)

                    for (permissionId in dangerousPerms) {
                        dangerousPermissionsPerson.add(Pair(appDto, permissionId))
                    }
                }
            }

            // Group by permission ID
            val groupedByPermission: MutableMap<Int, ArrayList<Pair<AppManagerDto, Int>>> = mutableMapOf()
            for (item in dangerousPermissionsPerson) {
                // mutableMapOf is a LinkedHashMap, so permission groups keep the order in which
                // each id first appears.
                val permissionId = (item.second as Number).toInt()
                val group = groupedByPermission[permissionId] ?: ArrayList()
                group.add(item)
                groupedByPermission[permissionId] = group
            }

            mappedPairs = MapToPairs.toPairs(groupedByPermission)
        } catch (e: Exception) {
            // Any failure while scanning or grouping empties the pair list, but apps already added
            // to resultApps are still returned.
            mappedPairs = emptyList<Any>()
        }

        val result = Pair(resultApps, mappedPairs)

        // Ensure a minimum 3 second delay since [time]
        val elapsedTime = System.currentTimeMillis() - time
        // Example: if 1200 ms have passed, the thread sleeps 1800 ms. If time lies in the future,
        // elapsedTime is negative and the sleep lasts longer than three seconds.
        if (elapsedTime < 3000L) {
            val sleepTime = 3000L - elapsedTime
            if (sleepTime > 0L) {
                Thread.sleep(sleepTime)
            }
        }

        return result
    }
}
