/*
 * Looks up a package's requested permissions with their grant flags, and matches the granted ones
 * against four fixed permission lists. resolveApplications keeps an app when
 * dangerousPermissionIds finds at least one group, so each app costs one PackageManager query.
 */
package app.support

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 * Sorts apps' granted permissions into the groups of the sensitive-permission scanner, by the
 * codes CommonUtils.permissionInfo names: 1 contacts, 2 location, 3 phone, 4 SMS.
 */
class PermissionAccumulator {

    /** The apps holding a granted permission of at least one group. */
    fun resolveApplications(context: Context, apps: List<ApplicationInfo>): List<ApplicationInfo> =
        apps.filter { dangerousPermissionIds(context, it.packageName).isNotEmpty() }

    /** The codes of the groups the package holds a granted permission of, each once. */
    fun dangerousPermissionIds(context: Context, packageName: String): List<Int> {
        val info = try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
        } catch (e: PackageManager.NameNotFoundException) {
            // A package the PackageManager cannot find counts as holding nothing.
            return emptyList()
        }
        // A package that requests no permissions has null arrays, which give an empty result.
        val requested = info.requestedPermissions ?: return emptyList()
        val flags = info.requestedPermissionsFlags ?: return emptyList()
        // requested and flags are parallel arrays: the flag at index i tells whether permission i
        // is granted.
        val granted = requested.filterIndexed { i, _ ->
            flags[i] and PackageInfo.REQUESTED_PERMISSION_GRANTED != 0
        }
        // The result keeps GROUPS order; for example, granted READ_SMS and ACCESS_COARSE_LOCATION
        // give [2, 4]. Each group appears at most once.
        return GROUPS.filter { (_, permissions) -> permissions.any { it in granted } }.map { it.first }
    }

    companion object {
        /**
         * One granted permission from a list is enough to count its group.
         */
        private val GROUPS = listOf(
            1 to listOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
            2 to listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            3 to listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG),
            4 to listOf(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS)
        )
    }
}
