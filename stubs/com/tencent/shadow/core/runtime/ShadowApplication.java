// Stand-in for Tencent Shadow's plug-in runtime class com.tencent.shadow.core.runtime.ShadowApplication
// (no registry serves it). Without the plug-in host the app's application is an ordinary Android
// Application; ShadowActivityLifecycleCallbacks are registered as platform callbacks that hear
// about the ShadowActivity screens.
package com.tencent.shadow.core.runtime;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public class ShadowApplication extends Application {
    /** The running application: PackageManagerInvokeRedirect asks its PackageManager. */
    static Context current;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        current = this;
    }

    public void registerActivityLifecycleCallbacks(final ShadowActivityLifecycleCallbacks callbacks) {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof ShadowActivity) {
                    callbacks.onActivityCreated((ShadowActivity) activity, savedInstanceState);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (activity instanceof ShadowActivity) {
                    callbacks.onActivityStarted((ShadowActivity) activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (activity instanceof ShadowActivity) {
                    callbacks.onActivityResumed((ShadowActivity) activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (activity instanceof ShadowActivity) {
                    callbacks.onActivityPaused((ShadowActivity) activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity instanceof ShadowActivity) {
                    callbacks.onActivityStopped((ShadowActivity) activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                if (activity instanceof ShadowActivity) {
                    callbacks.onActivitySaveInstanceState((ShadowActivity) activity, outState);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity instanceof ShadowActivity) {
                    callbacks.onActivityDestroyed((ShadowActivity) activity);
                }
            }
        });
    }
}
