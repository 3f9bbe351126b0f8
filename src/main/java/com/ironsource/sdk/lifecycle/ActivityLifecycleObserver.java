/*
 * Passes resume and pause events for activities running under the Shadow plugin runtime on to one
 * listener. Activities that SDKUtils.isIronSourceActivity matches are skipped. Create, start,
 * stop, save-state and destroy events are accepted and dropped.
 */
package com.ironsource.sdk.lifecycle;

import android.os.Bundle;

import com.ironsource.sdk.utils.SDKUtils;
import com.tencent.shadow.core.runtime.ShadowActivity;
import com.tencent.shadow.core.runtime.ShadowActivityLifecycleCallbacks;

public final class ActivityLifecycleObserver implements ShadowActivityLifecycleCallbacks {

    /**
     * Used without a null check, so a null listener throws on the first resume or pause that
     * passes the filter.
     */
    public ActivityLifecycleListener listener;

    public ActivityLifecycleObserver(ActivityLifecycleListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onActivityCreated(final ShadowActivity activity, final Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(final ShadowActivity activity) {
    }

    @Override
    public final void onActivityResumed(final ShadowActivity activity) {
        // Pause applies the same check, so the listener sees matched resume and pause pairs for
        // the same set of activities.
        if (!SDKUtils.isIronSourceActivity(activity)) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public final void onActivityPaused(final ShadowActivity activity) {
        if (!SDKUtils.isIronSourceActivity(activity)) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public final void onActivityStopped(final ShadowActivity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(final ShadowActivity activity, final Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(final ShadowActivity activity) {
    }
}
