/*
 * All constructor values may be null, while the three later fields start at zero, empty and false
 * until set.
 */
package com.calvetec.saver.controller.model

import android.graphics.drawable.Drawable

/** A user app in the app manager / permission lists: package, label, APK size text and icon. */
class AppManagerDto(
    var pkgName: String?,
    var title: CharSequence?,
    var size: String?,
    var icon: Drawable?
) {
    var dangerousPermissionsCount: Int = 0
    var mapDangerousPermissions: List<Int> = emptyList()
    var hasSuggestPkg: Boolean = false
}
