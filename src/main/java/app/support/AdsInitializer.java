/*
 * Runs the ad library's dynamic-loading setup on whatever thread executes it. It registers
 * activity lifecycle callbacks, tries to build a loader up to three times, then passes the loader
 * or the last failure to the factory's initialize step. Holding the factory class lock serializes
 * loader creation with any other code that synchronizes on that class. The shared initializing
 * flag is cleared only after initialization has been handed off.
 */
package app.support;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

/**
 * A Runnable that loads the Ads dynamic library.
 */
public class AdsInitializer implements Runnable {

    public final Context context;
    public final boolean silent;
    public final MultithreadedBundleWrapper bundle;
    public final AudienceNetworkAds.InitListener listener;


    public AdsInitializer(Context context,
                          boolean silent,
                          MultithreadedBundleWrapper bundleWrapper,
                          AudienceNetworkAds.InitListener initListener) {
        this.context = context;
        this.silent = silent;
        this.bundle = bundleWrapper;
        this.listener = initListener;
    }

    @Override
    public void run() {
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(this.context);

        DynamicLoader loader = null;
        Throwable t = null;

        // Attempts use indices 0, 1 and 2. The first two failures sleep 200 ms before retrying, so
        // a persistent failure holds the lock for at least 400 ms.
        synchronized (DynamicLoaderFactory.class) {
            int i = 0;
            while (i < 3) {
                try {
                    loader = DynamicLoaderFactory.doMakeLoader(this.context, false);
                    break;
                } catch (Throwable throwable) {
                    if (i == 2) {
                        if (!this.silent) {
                            // report the failed load
                            DexLoadErrorReporter.reportDexLoadingIssue(this.context,
                                    DynamicLoaderFactory.createErrorMessage(throwable),
                                    0.1);
                            // In silent mode the failure is neither reported nor switches the
                            // factory into fallback mode; only the throwable is kept.
                            DynamicLoaderFactory.setFallbackMode(true);
                        }
                        t = throwable;
                    } else {
                        SystemClock.sleep(200);
                    }
                }
                i++;
            }
        }

        // When all three attempts failed, loader is null and t holds the last error. On success t
        // stays null.
        DynamicLoaderFactory.doCallInitialize(this.context, loader, t, this.silent, this.bundle, this.listener);
        DynamicLoaderFactory.sInitializing.set(false);
    }
}
