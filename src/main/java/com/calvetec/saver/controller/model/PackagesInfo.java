/*
 * Takes a snapshot of the installed applications from the package manager when constructed and
 * later finds an entry in it by process name. The one-argument constructor queries with flags 0,
 * while the two-argument one passes flag value 128. getInfo scans the stored snapshot linearly, so
 * apps installed after construction are not seen.
 */
package com.calvetec.saver.controller.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;


import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PackagesInfo {

    /**
     * Typed as a wildcard list, so getInfo has to cast each element back to ApplicationInfo.
     */
    private List<?> appList;

    public PackagesInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<ApplicationInfo> installedApplications = context.getApplicationContext().getPackageManager().getInstalledApplications(0);
        Intrinsics.checkNotNullExpressionValue(installedApplications, "context.applicationConte…tInstalledApplications(0)");
        this.appList = installedApplications;
    }

    /**
     * Looks up an installed application by its process name. Returns null for a null name or when
     * nothing matches.
     */
    public final ApplicationInfo getInfo(String processName) {
        ApplicationInfo applicationInfo = null;
        if (processName != null) {
            // Returns the first match in list order; if two entries share a process name, the
            // later ones are never returned.
            Iterator<?> it = this.appList.iterator();
            while (it.hasNext()) {
                applicationInfo = (ApplicationInfo) it.next();
                // A null entry in the list stops the scan with an exception instead of being
                // skipped.
                Intrinsics.checkNotNull(applicationInfo);
                if (Intrinsics.areEqual(processName, applicationInfo.processName)) {
                    return applicationInfo;
                }
            }
        }
        return null;
    }

    public PackagesInfo(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        List<ApplicationInfo> installedApplications = context.getApplicationContext().getPackageManager().getInstalledApplications(128);
        Intrinsics.checkNotNullExpressionValue(installedApplications, "context.applicationConte…nstalledApplications(128)");
        this.appList = installedApplications;
    }
}
