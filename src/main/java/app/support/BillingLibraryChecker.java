/*
 * Chooses which in-app purchase logging path to start, based on the billing library version
 * declared in the app's manifest meta-data. initializeIfNeeded acts only while the initialized
 * flag is true. It starts PurchaseAutoLogger when the declared major version is at least 2 and the
 * IapLoggingLib2 feature is on, and otherwise falls back to PurchaseLifecycleTracker. Both methods
 * first ask ExceptionGuard whether they are tracked and return early if so. initializeIfNeeded
 * reports every Throwable to ExceptionGuard, while hasBillingLibraryAtLeast2 silently turns
 * ordinary Exceptions into false.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.tencent.shadow.core.runtime.PackageManagerInvokeRedirect;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingLibraryChecker {

    public static final BillingLibraryChecker INSTANCE = new BillingLibraryChecker();
    /**
     * initializeIfNeeded only reads this flag; while it is false that method returns without
     * starting any logger.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final void initializeIfNeeded() {
        // Returns at once, doing no work, when ExceptionGuard already tracks this class.
        if (ExceptionGuard.isTracked(BillingLibraryChecker.class)) {
            return;
        }
        try {
            if (initialized.get()) {
                if (BillingLibraryChecker.INSTANCE.hasBillingLibraryAtLeast2()) {
                    FeatureManager instance = FeatureManager.INSTANCE;
                    if (FeatureManager.isEnabled(Feature.IapLoggingLib2)) {
                        AdsRuntime runtime = AdsRuntime.INSTANCE;

                        PurchaseAutoLogger.startIapLogging(AdsRuntime.getApplicationContext());
                        return;
                    }
                }

                // Reached when the version is below 2, cannot be read, or the IapLoggingLib2
                // feature is off.
                PurchaseLifecycleTracker holder = PurchaseLifecycleTracker.INSTANCE;
                PurchaseLifecycleTracker.startIapLogging();
            }
        } catch (Throwable e) {
            ExceptionGuard.report(e, BillingLibraryChecker.class);
        }
    }

    /**
     * Reads the billing client version string from the manifest meta-data (flag 128 is
     * PackageManager.GET_META_DATA) and compares the first piece, split on ".", with 2. For
     * example, "5.1.0" gives "5" and true, and "1.4" gives false.
     */
    public final boolean hasBillingLibraryAtLeast2() {
        if (ExceptionGuard.isTracked(this)) {
            return false;
        }
        try {
            AdsRuntime runtime = AdsRuntime.INSTANCE;

            Context context = AdsRuntime.getApplicationContext();
            ApplicationInfo appInfo =
                    getApplicationInfo_shadow(context.getPackageManager(), context.getPackageName(), 128);
            if (appInfo != null) {
                String versionName = appInfo.metaData.getString("com.google.android.play.billingclient.version");
                if (versionName == null) {
                    return false;
                }
                List<String> split = PermissionUtils.split(versionName, new String[]{"."}, false, 3, 2);
                if (Integer.parseInt((String) split.get(0)) >= 2) {
                    return true;
                }
                return false;
            }
            return false;
        } catch (Exception e) {
            return false;
        } catch (Throwable e) {
            ExceptionGuard.report(e, this);
            return false;
        }
    }

    /**
     * Fetches the info through the Shadow runtime redirect, using this class's class loader; the
     * PackageManager argument is not consulted.
     */
    public static ApplicationInfo getApplicationInfo_shadow(PackageManager packageManager, String str, int i)
            throws PackageManager.NameNotFoundException {

        return PackageManagerInvokeRedirect.getApplicationInfo(BillingLibraryChecker.class.getClassLoader(), str, i);
    }
}
