/*
 * Keeps a lazily loaded set of feature numbers, refreshed under the instance lock, and logs a
 * warning when nothing was loaded for a launcher of kind 2 that targets API 30 or above. Loading
 * goes through PackageInfoHelper and is guarded by CrashGuard, so a throw leaves the set null
 * instead of propagating. refreshFeatures casts this to PlatformAppLauncher whenever the set is
 * null or empty, so any subclass reaching that path must be one.
 */
package app.support;

import android.util.Log;

import java.util.Collection;
import java.util.TreeSet;
import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAppLauncher {

    public TreeSet<Integer> enabledFeatures;

    public final void refreshFeatures(boolean forceRequery) {
        synchronized (this) {
            String tag = null;
            TreeSet<Integer> features;
            // Reload when forced, not loaded yet, or empty
            if (forceRequery || (features = this.enabledFeatures) == null || !Intrinsics.areEqual(features.isEmpty(), Boolean.FALSE)) {
                PackageInfoHelper helper = PackageInfoHelper.instance;
                TreeSet<Integer> loaded;
                // While CrashGuard flags PackageInfoHelper, loading is skipped entirely and the
                // set becomes null.
                if (!CrashGuard.isCrashing(PackageInfoHelper.class)) {
                    try {
                        loaded = helper.loadFeatures(this);
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(e, PackageInfoHelper.class);
                        loaded = null;
                    }
                } else {
                    loaded = null;
                }
                // A null result is stored as is, so the next call tries to load again.
                this.enabledFeatures = loaded;
            }
            Collection<Integer> current = this.enabledFeatures;
            if (current == null || current.isEmpty()) {
                PlatformAppLauncher launcher = (PlatformAppLauncher) this;
                switch (launcher.kind) {
                    case 2:
                        if (launcher.isTargetingApi30OrAbove()) {
                            if (!CrashGuard.isCrashing(PackageInfoHelper.class)) {
                                try {
                                    // If PackageInfoHelper is flagged, the tag stays null and the
                                    // warning is still logged.
                                    tag = "ax.bx.cx.ng1";
                                } catch (Throwable e) {
                                    CrashGuard.handleThrowable(e, PackageInfoHelper.class);
                                }
                            }
                            Log.w(tag, "Apps that target Android API 30+ (Android 11+) cannot call Facebook native apps unless the package visibility needs are declared. Please follow https://developers.facebook.com/docs/android/troubleshooting/#faq_267321845055988 to make the declaration.");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public abstract String getProtocolName();
}
