// Stand-in for Tencent Shadow's plug-in runtime interface
// com.tencent.shadow.core.runtime.ShadowActivityLifecycleCallbacks (no registry serves it): the
// activity lifecycle callbacks, told about the app's ShadowActivity screens.
package com.tencent.shadow.core.runtime;

import android.os.Bundle;

public interface ShadowActivityLifecycleCallbacks {
    void onActivityCreated(ShadowActivity activity, Bundle savedInstanceState);

    void onActivityStarted(ShadowActivity activity);

    void onActivityResumed(ShadowActivity activity);

    void onActivityPaused(ShadowActivity activity);

    void onActivityStopped(ShadowActivity activity);

    void onActivitySaveInstanceState(ShadowActivity activity, Bundle outState);

    void onActivityDestroyed(ShadowActivity activity);
}
