/*
 * Updates SecurityFragment's threat count and risk-app card from a list of TaskInfo apps. For a
 * non-empty list, it sets the count text at once and starts a main-thread coroutine on the
 * fragment's lifecycleScope. That coroutine reads each app's granted permissions through
 * PackageManager and sorts them into permission groups using a bit mask. If any app matches a
 * group, the risk card is shown. pendingCount and the count TextView are set on every path.
 */
package app.support

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.calvetec.saver.controller.model.TaskInfo
import androidx.lifecycle.lifecycleScope
import com.huawei.jncell.jndcgj.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun SecurityFragment.updateThreatList(appList: ArrayList<TaskInfo>?) {
    if (!appList.isNullOrEmpty()) {   // có rủi ro
        if (context != null) {
            if (appList.isNotEmpty()) {
                // pendingCount is set to -1 here and again after this block. The launch below does
                // not suspend this function, so both assignments happen before the scan runs.
                pendingCount = -1
                view?.findViewById<TextView>(R.id.antivirus_numberThreate)?.text = countEnabledItems().toString()
                context?.let { ctx ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        val sslList = ArrayList<TaskInfo>()
                        // Each group gets its own power-of-two bit, so several groups can be OR-ed
                        // into one int without clashing.
                        val requiresName = 1
                        val requiresLocation = 2
                        val requiresCamera = 4
                        val requiresPhone = 8
                        val requiresLA = 16
                        val requiresRW_Storage = 32
                        val requiresSMS = 64
                        val requiresContact = 128
                        try {
                            val permissionGroups: MutableSet<String> = HashSet<String>()

                            for (item in appList) {
                                val packageName = item.packageName
                                val packageManager: PackageManager = ctx.packageManager
                                // getPackageInfo throws for a package that is not installed. The
                                // try wraps the whole loop, so one missing package ends the scan
                                // for all later apps, while apps already added to sslList stay
                                // there.
                                val packageInfo: PackageInfo =
                                    packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
                                val grantedPermissions: Array<String> =
                                    packageInfo.requestedPermissions ?: continue
                                var bypassCheck = 0
                                for (i in grantedPermissions.indices) {
                                    // requestedPermissionsFlags runs parallel to
                                    // requestedPermissions, so the same index gives the grant
                                    // state of each requested permission.
                                    if ((packageInfo.requestedPermissionsFlags!![i]
                                                and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0
                                    ) {
                                        permissionGroups.add(grantedPermissions[i])
                                    }
                                }
                                val permissionList = AndroidPermissionUtils.getPermissionList(ctx)
                                permissionGroups.forEach {
                                    if (it in permissionList) {
                                        // The indexOf lookup returns an element equal to the
                                        // permission itself. The when sets only the bit of the
                                        // first group that contains it, so a permission listed in
                                        // two groups counts for the earlier one.
                                        when (permissionList[permissionList.indexOf(it)]) {
                                            in AndroidPermissionUtils.PermissionNeedScannedByName -> {
                                                bypassCheck = bypassCheck or requiresName
                                            }

                                            in AndroidPermissionUtils.PermissionNeedScannedByLocation -> {
                                                bypassCheck = bypassCheck or requiresLocation
                                            }

                                            in AndroidPermissionUtils.PermissionNeedScannedByCamera -> {
                                                bypassCheck = bypassCheck or requiresCamera
                                            }

                                            in AndroidPermissionUtils.PermissionNeedScannedByPhone -> {
                                                bypassCheck = bypassCheck or requiresPhone
                                            }

                                            in AndroidPermissionUtils.PermissionNeedScannedByLA -> {
                                                bypassCheck = bypassCheck or requiresLA
                                            }

                                            in AndroidPermissionUtils.PermissionNeedScannedByRW_Storage -> {
                                                bypassCheck = bypassCheck or requiresRW_Storage
                                            }

                                            in AndroidPermissionUtils.PermissionNeedScannedBySMS -> {
                                                bypassCheck = bypassCheck or requiresSMS
                                            }

                                            in AndroidPermissionUtils.PermissionNeedScannedByContact -> {
                                                bypassCheck = bypassCheck or requiresContact
                                            }

                                            else -> {}
                                        }
                                    }
                                }
                                // `and` binds tighter than ==, so each test is (bypassCheck and
                                // bit) == bit. For example, an app with location and camera
                                // permissions gives 2 or 4 = 6, and 6 and 2 = 2 makes
                                // isContainLocation true, while 6 and 1 = 0 leaves isContainName
                                // false.
                                val isContainName = bypassCheck and requiresName == requiresName
                                val isContainLocation =
                                    bypassCheck and requiresLocation == requiresLocation
                                val isContainCamera = bypassCheck and requiresCamera == requiresCamera
                                val isContainPhone = bypassCheck and requiresPhone == requiresPhone
                                val isContainLA = bypassCheck and requiresLA == requiresLA
                                val isContainRWS = bypassCheck and requiresRW_Storage == requiresRW_Storage
                                val isContainSMS = bypassCheck and requiresSMS == requiresSMS
                                val isContainContact =
                                    bypassCheck and requiresContact == requiresContact
                                // The app is flagged if any group bit is set.
                                if (isContainName || isContainLocation || isContainCamera || isContainPhone || isContainLA || isContainRWS || isContainSMS || isContainContact) {
                                    sslList.add(item)
                                }
                            }
                        } catch (e: Exception) {
                        }
                        // The risk card is only ever made visible here, never hidden, and only when
                        // at least one app was flagged.
                        activity?.runOnUiThread {
                            if (!sslList.isNullOrEmpty()) {
                                binding?.securityRiskApp?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            } else {
                view?.findViewById<TextView>(R.id.antivirus_numberThreate)?.text = countEnabledItems().toString()
                pendingCount = 0
                binding?.securityRiskApp?.visibility = View.GONE
            }
        }
        pendingCount = -1
        // This runs right after the scan is started, not after it finishes, so the count shown
        // here comes before any apps are flagged.
        view?.findViewById<TextView>(R.id.antivirus_numberThreate)?.text = countEnabledItems().toString()
    } else {
        // A null or empty list leaves pendingCount at 0 and never touches the risk card's
        // visibility.
        view?.findViewById<TextView>(R.id.antivirus_numberThreate)?.text = countEnabledItems().toString()
        pendingCount = 0
    }
}
