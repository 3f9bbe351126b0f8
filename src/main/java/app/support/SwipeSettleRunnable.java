/*
 * Per-frame task that drives a SwipeDismissBehavior's drag helper until the view settles. While
 * continueSettling reports more movement, it posts itself again on the view's next animation
 * frame. Once settling ends, and only when dismissOnSettle is set, it calls the behavior's
 * listener onDismiss for the view. Without a drag helper, settling counts as finished at once.
 */
package app.support;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeSettleRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final boolean dismissOnSettle;
    public final View view;

    public SwipeSettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismissOnSettle) {
        this.behavior = behavior;
        this.view = view;
        this.dismissOnSettle = dismissOnSettle;
    }

    @Override
    public void run() {
        ViewDragHelper dragHelper = ((SwipeDismissBehavior)this.behavior).viewDragHelper;
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(this.view, this);
        } else if (this.dismissOnSettle) {
            Tagged2 listener = this.behavior.listener;
            if (listener != null) {
                // The listener must be a DismissHandler; any other listener type fails this cast.
                DismissHandler handler = (DismissHandler)listener;
                View target = this.view;
                handler.onDismiss(target);
            }
        }
    }
}
