/*
 * Lifecycle observer that runs a supplied callback each time the observed owner reaches the
 * started state; every other lifecycle event only falls through to the interface default.
 */
package com.calvetec.saver.controller.service;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MyActivityObserver implements DefaultLifecycleObserver {
    /**
     * Called with no arguments and its result ignored; it must be non-null, since onStart calls it
     * unguarded.
     */
    public final Function0 onStartCallback;

    public MyActivityObserver(Function0 onStartCallback) {
        this.onStartCallback = onStartCallback;
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        // The default runs first, so the callback follows it, and it runs again each time the
        // owner starts after having been stopped.
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
        onStartCallback.invoke();
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onCreate(lifecycleOwner);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }
}
