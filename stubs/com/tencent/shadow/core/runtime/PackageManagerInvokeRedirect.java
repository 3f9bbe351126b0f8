// Stand-in for Tencent Shadow's plug-in runtime class
// com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect (no registry serves it). Without the
// plug-in host every caller's class loader belongs to the app, so the questions go to the running
// application's PackageManager.
package com.tencent.shadow.core.runtime;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageManagerInvokeRedirect {
    public static ApplicationInfo getApplicationInfo(ClassLoader classLoaderOfInvokeCode, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        // The class loader argument is ignored in this stub; in Shadow, it chooses which plug-in
        // the package manager answers for.
        return ShadowApplication.current.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public static PackageInfo getPackageInfo(ClassLoader classLoaderOfInvokeCode, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return ShadowApplication.current.getPackageManager().getPackageInfo(packageName, flags);
    }
}
