package com.calvetec.saver.controller.service;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.support.LifecycleObserverDefaults;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lifecycle observer that forwards only onStart to a callback; every other event gets the default
 * handling.
 */
public final class MyActivityObserver implements DefaultLifecycleObserver {
    public final Function0 onStartCallback;

    /**
     * The callback must not be null, because onStart invokes it without a check.
     */
    public MyActivityObserver(Function0 onStartCallback) {
        this.onStartCallback = onStartCallback;
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        LifecycleObserverDefaults.onStart(this, lifecycleOwner);
        // The callback runs after the default onStart handling, once on each start of the observed
        // owner.
        onStartCallback.invoke();
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onCreate(this, lifecycleOwner);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onDestroy(this, lifecycleOwner);
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onPause(this, lifecycleOwner);
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onResume(this, lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        LifecycleObserverDefaults.onStop(this, lifecycleOwner);
    }
}
