/*
 * Subclasses the app so that Robolectric records each activity's lifecycle state and hands a real
 * ServiceController binder to bindService. onCreate registers the tracking callbacks, builds the
 * service and registers its binder, calls super, and then creates the service. onTerminate uses
 * the recorded states to unwind each activity only through the steps it reached, then destroys the
 * service, cancels the ads coroutine jobs and waits for busy workers.
 */
package com.calvetec.saver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;

import app.support.AdsManager;

import com.calvetec.saver.controller.service.ServiceController;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.JobKt;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The app as Robolectric hosts it (Robolectric picks Test + the manifest's application class).
 * A phone creates a service bound with BIND_AUTO_CREATE and hands its onBind binder to the
 * connection; Robolectric hands on only what it is told, so this tells it the same.
 *
 * <p>Robolectric ends every test with onTerminate (on the main thread, before the next test's
 * application). There this ends what the test left running, as a phone does when the app's
 * screens and service go: what is due on the main looper runs; every activity still alive is
 * paused, stopped and destroyed (which cancels its and its fragments' lifecycleScope); the
 * service is destroyed; the ads manager's jobs (one scope for the whole JVM) are cancelled; a task
 * still running on a coroutine worker thread is waited for, and the main looper runs what is due
 * again. Else a coroutine or callback of one test would run on inside the next test, where a
 * crash on the app's threads ends the whole test JVM through ACRA, or hold the few worker threads
 * of a 2-core machine. Tests need no teardown of their own for this.
 */
public class TestMyBatteryApp extends MyBatteryApp {

    /**
     * The Robolectric controller of the one ServiceController this app binds to; onCreate builds
     * it and onTerminate destroys it, so onTerminate relies on onCreate having run.
     */
    private org.robolectric.android.controller.ServiceController<ServiceController> service;

    /** The activities alive, each with how far it came: 1 created, 2 started, 3 resumed. */
    private final Map<Activity, Integer> alive = new LinkedHashMap<>();

    @Override
    public void onCreate() {
        // Registered before super.onCreate, so every activity created from then on is recorded
        // with its state.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { alive.put(activity, 1); }
            @Override public void onActivityStarted(Activity activity) { alive.put(activity, 2); }
            @Override public void onActivityResumed(Activity activity) { alive.put(activity, 3); }
            @Override public void onActivityPaused(Activity activity) { alive.put(activity, 2); }
            @Override public void onActivityStopped(Activity activity) { alive.put(activity, 1); }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { alive.remove(activity); }
        });
        service = Robolectric.buildService(ServiceController.class);
        shadowOf(this).setComponentNameAndServiceForBindService(
                new ComponentName(this, ServiceController.class), service.get().onBind(null));
        super.onCreate();
        // create runs after super.onCreate, so the service's onCreate runs with the application
        // already set up.
        service.create();
    }

    @Override
    public void onTerminate() {
        // Runs what is already due first, so callbacks the test left posted run while the screens
        // still exist.
        shadowOf(Looper.getMainLooper()).idle();
        Instrumentation instrumentation = ShadowInstrumentation.getInstrumentation();
        // Iterates a copy because destroying an activity fires onActivityDestroyed, which removes
        // it from alive during the loop; the null check skips any entry removed that way.
        for (Activity activity : new ArrayList<>(alive.keySet())) {
            Integer state = alive.get(activity);
            if (state == null) continue;
            // Each activity is unwound only as far as it came: state 3 is paused, state 2 or more
            // is stopped, and every one is destroyed. For example, an activity only created (1)
            // goes straight to destroy.
            if (state == 3) instrumentation.callActivityOnPause(activity);
            if (state >= 2) {
                // performStop is not public, so it is called by reflection with the signature
                // (boolean, String); a different signature in the Android version Robolectric runs
                // would make this call throw.
                ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performStop",
                        ClassParameter.from(boolean.class, true), ClassParameter.from(String.class, "test end"));
            }
            instrumentation.callActivityOnDestroy(activity);
        }
        alive.clear();
        service.destroy();
        // cancelChildren cancels the jobs under the scope's context but not the scope's own job,
        // so the one scope stays usable for later tests in the same JVM.
        JobKt.cancelChildren(AdsManager.getInstance().scope.getCoroutineContext(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // A task already on a coroutine worker (a Thread.sleep, a scan) is not stopped by the
        // cancel: wait (at most 6 s) until it ends, running what it hands to the main thread.
        long end = System.currentTimeMillis() + 6000;
        // Each 20 ms pause is followed by an idle, so a worker waiting on the main thread can
        // finish. The loop ends when no worker is busy, after 6 s, or on interrupt.
        while (workerBusy() && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        super.onTerminate();
    }

    /** Whether a kotlinx coroutine worker thread (Dispatchers.Default and IO) is running a task. */
    private static boolean workerBusy() {
        // A worker counts as busy when runSafely is on its stack; the coroutine scheduler runs
        // each task inside that method, so a worker waiting for work has no such frame.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            // Only threads of the shared Default/IO pool carry this name prefix; all other threads
            // are ignored.
            if (!thread.getKey().getName().startsWith("DefaultDispatcher-worker")) continue;
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getMethodName().equals("runSafely")) return true;
            }
        }
        return false;
    }
}
