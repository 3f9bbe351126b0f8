package app.support

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable

/** The app's launcher icon, or null for an app that was not found. */
fun LoadAppIconCoroutine(activity: Context, applicationInfo: ApplicationInfo?): Drawable? =
    applicationInfo?.loadIcon(activity.packageManager)
