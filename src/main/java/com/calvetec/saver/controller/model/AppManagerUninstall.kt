package com.calvetec.saver.controller.model

import android.graphics.drawable.Drawable

/** A row of the uninstall list: package, label, size text, icon and whether it is checked. */
data class AppManagerUninstall(
    var pkgName: String?,
    var title: CharSequence?,
    var size: String?,
    var icon: Drawable?,
    var checkBoxApp: Boolean?
)
