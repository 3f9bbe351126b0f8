/*
 * Wraps the anchor view's existing touch listener. On each ACTION_UP while both the popup and
 * anchor views are still alive, it passes them with the callback to ViewEventLogger.logEvent, then
 * forwards every event to the wrapped listener. Both views are held through weak references, so
 * this listener does not keep them alive.
 */
package app.support;

import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class OutsideTouchDismissListener implements View.OnTouchListener {
    public final ViewEventMapping dismissCallback;
    public final WeakReference anchorViewRef;
    public final WeakReference popupViewRef;
    public final View.OnTouchListener delegateListener;
    public boolean dismissOnTouch;

    public OutsideTouchDismissListener(ViewEventMapping dismissCallback, View popupView, View anchorView) {
        this.dismissCallback = dismissCallback;
        this.anchorViewRef = new WeakReference<>(anchorView);
        this.popupViewRef = new WeakReference<>(popupView);
        ViewTreeUtils instance = ViewTreeUtils.instance;
        // The anchor's listener is captured once here, so a listener set on the anchor later is
        // not forwarded to.
        View.OnTouchListener listener = ViewTreeUtils.getOnTouchListener(anchorView);
        this.delegateListener = listener;
        this.dismissOnTouch = true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullParameter(v, "view");
        Intrinsics.checkNotNullParameter(event, "motionEvent");

        View popupView = (View) popupViewRef.get();
        View anchorView = (View) anchorViewRef.get();
        if (popupView != null &&
            anchorView != null &&
            event.getAction() == MotionEvent.ACTION_UP) {

            ViewEventLogger.logEvent(dismissCallback, popupView, anchorView);
        }

        // With no earlier listener, the event is reported as not consumed.
        return (delegateListener != null && delegateListener.onTouch(v, event));
    }
}
