/*
 * Prepares visibility tracking for a view. The constructor stores the tracked and anchor views,
 * builds a ViewBounds from the two limits, creates a Handler with a poll runnable and a pre-draw
 * listener, and then registers that listener on the root view's tree observer found from the
 * anchor. Registration is skipped, with a log message, when no root view is found or its observer
 * is not alive. The tracking and scheduled flags start false.
 */
package app.support;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

import com.mopub.common.Preconditions;
import com.mopub.common.logging.MoPubLog;
import com.mopub.common.util.Views;

import java.lang.ref.WeakReference;

public class VisibilityTracker2 {
    public final View anchorView;
    public VisibilityCallback callback;
    public final Handler handler;
    public final PollRunnable pollRunnable;
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;
    public WeakReference<ViewTreeObserver> rootObserverRef;
    public boolean scheduled;
    public final View trackedView;
    public boolean tracking;
    public final ViewBounds visibilityChecker;

    public VisibilityTracker2(Context context, View trackedView, View anchorView, int firstLimit, int secondLimit) {
        Preconditions.checkNotNull(trackedView);
        Preconditions.checkNotNull(anchorView);
        this.trackedView = trackedView;
        this.anchorView = anchorView;
        this.visibilityChecker = new ViewBounds(firstLimit, secondLimit);
        // new Handler() binds to the calling thread's Looper, so the constructor must run on a
        // thread that has one.
        this.handler = new Handler();
        this.pollRunnable = new PollRunnable(this);
        this.preDrawListener = new DelayedDrawListener(this);
        // Starts empty so that initRootView finds no live observer and goes on to register.
        this.rootObserverRef = new WeakReference<>(null);
        initRootView(context);
    }

    private void initRootView(Context context) {
        // Returns early when a live observer is already held, which keeps the listener from being
        // added twice.
        ViewTreeObserver rootObserver = this.rootObserverRef.get();
        if (rootObserver != null && rootObserver.isAlive()) {
            return;
        }
        View rootView = Views.getTopmostView(context, this.anchorView);
        // A null root leaves rootObserverRef empty, so no pre-draw callbacks arrive.
        if (rootView == null) {
            MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, "Unable to set Visibility Tracker due to no available root view.");
            return;
        }
        ViewTreeObserver rootViewTreeObserver = rootView.getViewTreeObserver();
        if (!rootViewTreeObserver.isAlive()) {
            MoPubLog.log(MoPubLog.SdkLogEvent.CUSTOM, "Visibility Tracker was unable to track views because the root view tree observer was not alive");
        } else {
            // Held weakly so the tracker does not keep the observer alive.
            this.rootObserverRef = new WeakReference<>(rootViewTreeObserver);
            rootViewTreeObserver.addOnPreDrawListener(this.preDrawListener);
        }
    }
}
