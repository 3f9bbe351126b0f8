/*
 * Holds the dangerous permission names the security scan checks, grouped by what they expose, as
 * read-only lists built once when the object first loads. getPermissionList joins the eight groups
 * in declaration order into a new list on every call: 1 + 3 + 1 + 5 + 1 + 2 + 3 + 2 gives 18
 * names, and no name sits in two groups, so the result has no duplicates.
 */
package app.support

import android.Manifest
import android.content.Context

/**
 * The permission groups the security scan watches. An app holding a granted permission of any
 * group is reported as a risk.
 */
object AndroidPermissionUtils {
    /**
     * Name: reading the accounts on the device.
     */
    @JvmField
    val PermissionNeedScannedByName = listOf(Manifest.permission.GET_ACCOUNTS)

    /**
     * Background location is written as a plain string, so it must match the platform's permission
     * name character for character.
     */
    @JvmField
    val PermissionNeedScannedByLocation = listOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        "android.permission.ACCESS_BACKGROUND_LOCATION"
    )

    @JvmField
    val PermissionNeedScannedByCamera = listOf(Manifest.permission.CAMERA)

    @JvmField
    val PermissionNeedScannedByPhone = listOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.WRITE_CALL_LOG,
        Manifest.permission.PROCESS_OUTGOING_CALLS
    )

    /** Listening: the microphone. */
    @JvmField
    val PermissionNeedScannedByLA = listOf(Manifest.permission.RECORD_AUDIO)

    @JvmField
    val PermissionNeedScannedByRW_Storage = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    @JvmField
    val PermissionNeedScannedBySMS = listOf(
        Manifest.permission.SEND_SMS,
        Manifest.permission.RECEIVE_SMS,
        Manifest.permission.READ_SMS
    )

    @JvmField
    val PermissionNeedScannedByContact = listOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS
    )

    /** Every watched permission, group by group. */
    @JvmStatic
    fun getPermissionList(context: Context): List<String> =
        PermissionNeedScannedByName + PermissionNeedScannedByLocation + PermissionNeedScannedByCamera +
            PermissionNeedScannedByPhone + PermissionNeedScannedByLA + PermissionNeedScannedByRW_Storage +
            PermissionNeedScannedBySMS + PermissionNeedScannedByContact
}
