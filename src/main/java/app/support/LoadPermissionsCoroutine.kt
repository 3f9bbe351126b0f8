/*
 * Appends to the caller's lists without clearing them, and sets dangerousCount from
 * dangerousList's full size, earlier entries included. A null applicationInfo, an uninstalled
 * package or no requested permissions make it return early, with nothing added and the count
 * unset.
 */
package app.support

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo

/**
 * Sorts the permissions the app requests into dangerous ones (dangerousList, counted in
 * dangerousCount) and the rest (normalPermList). Permissions the device does not define count as
 * normal.
 */
fun LoadPermissionsCoroutine(
    applicationInfo: ApplicationInfo?,
    activity: Context,
    normalPermList: ArrayList<String>,
    dangerousList: ArrayList<String>,
    dangerousCount: IntHolder
) {
    val packageManager = activity.packageManager
    val requested = try {
        packageManager.getPackageInfo(applicationInfo?.packageName ?: return, PackageManager.GET_PERMISSIONS)
            .requestedPermissions
    } catch (e: PackageManager.NameNotFoundException) {
        null
    } ?: return
    for (permission in requested) {
        val level = try {
            // Masking drops the flag bits, so a dangerous level with extra flags still matches;
            // signature and every other level go to the normal list.
            packageManager.getPermissionInfo(permission, 0).protectionLevel and PermissionInfo.PROTECTION_MASK_BASE
        } catch (e: PackageManager.NameNotFoundException) {
            PermissionInfo.PROTECTION_NORMAL
        }
        if (level == PermissionInfo.PROTECTION_DANGEROUS) dangerousList.add(permission) else normalPermList.add(permission)
    }
    dangerousCount.value = dangerousList.size
}
