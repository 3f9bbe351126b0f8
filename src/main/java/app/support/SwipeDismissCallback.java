/*
 * ViewDragHelper callback that drives horizontal swipe-to-dismiss for a SwipeDismissBehavior. It
 * lets one pointer capture the view at a time and records the view's starting left edge. Alpha
 * follows the drag, and on release the view either flies off one full width or settles back.
 * Movement is clamped by the behavior's direction setting in a_6, and vertical movement is locked.
 * While dragging or settling, it pauses the TimedMessageManager timeout of the DismissHandler's
 * bar, and restores it when idle.
 */
package app.support;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.Objects;

public class SwipeDismissCallback extends ViewDragHelper.Callback {
    /**
     * −1 means no pointer holds the view. It is reset on release.
     */
    public int activePointerId = -1;
    public final SwipeDismissBehavior behavior;
    public int originalLeft;

    public SwipeDismissCallback(SwipeDismissBehavior swipeDismissBehavior) {
        this.behavior = swipeDismissBehavior;
    }

    @Override
    public boolean tryCaptureView(View view, int i) {
        int i2 = this.activePointerId;
        // Capture is allowed only when no pointer is active or the same pointer asks again, and
        // behavior.a accepts the view.
        return (i2 == -1 || i2 == i) && this.behavior.a(view);
    }

    @Override
    public void onViewCaptured(View view, int i) {
        this.activePointerId = i;
        // originalLeft is the reference for the fade, the clamp and the release distance.
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // Stops ancestors from stealing the gesture while the view is dragged.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public void onViewDragStateChanged(int i) {
        SwipeDismissListener listener = this.behavior.a_4;
        if (listener != null) {
            DismissHandler handler = (DismissHandler) listener;

            Objects.requireNonNull(handler);
            // ViewDragHelper states: 0 is idle, 1 is dragging and 2 is settling.
            if (i != 0) {
                if (i == 1 || i == 2) {
                    TimedMessageManager.getInstance().pauseTimeout(handler.bar.managerCallback);
                }
            } else {
                TimedMessageManager.getInstance().restoreTimeout(handler.bar.managerCallback);
            }
        }
    }

    @Override
    public void onViewPositionChanged(View view, int i, int i2, int i3, int i4) {
        float f = (float) this.originalLeft;
        float width = ((float) view.getWidth()) * this.behavior.b;
        float width2 = ((float) view.getWidth()) * this.behavior.c;
        float f2 = (float) i;
        // Alpha is 1 up to originalLeft + width×b and 0 from originalLeft + width×c, falling
        // linearly between them. For example, with width 400, b 0.1, c 0.6 and originalLeft 0, a
        // left edge of 140 gives 1 − 100/200 = 0.5.
        if (f2 <= f + width) {
            view.setAlpha(1.0f);
        } else if (f2 >= f + width2) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(SwipeDismissBehavior.b(0.0f, 1.0f - (f2 - (f + width)) / ((f + width2) - (f + width)), 1.0f));
        }
    }

    @Override
    public void onViewReleased(View view, float f, float f2) {
        int targetLeft;
        boolean dismissed = false;
        boolean shouldDismiss;
        this.activePointerId = -1;
        int width = view.getWidth();
        // A nonzero fling velocity decides by direction: a_6 value 2 always dismisses. Value 0
        // needs a fling toward the end side (rightward in LTR, leftward in RTL). Value 1 needs the
        // opposite.
        if (f != 0.0f) {
            boolean isRtl = ViewCompat.getLayoutDirection(view) == 1;
            int direction = this.behavior.a_6;
            if (direction == 2) {
                shouldDismiss = true;
            } else if (direction == 0) {
                shouldDismiss = isRtl ? f < 0.0f : f > 0.0f;
            } else if (direction == 1) {
                shouldDismiss = isRtl ? f > 0.0f : f < 0.0f;
            } else {
                shouldDismiss = false;
            }
        } else {
            // With no velocity, distance decides. For example, width 400 and a_7 of 0.5 give a
            // threshold of 200, so a drag of 250 dismisses.
            int left = view.getLeft() - this.originalLeft;
            int round = Math.round(((float) view.getWidth()) * this.behavior.a_7);
            shouldDismiss = Math.abs(left) >= round;
        }
        if (shouldDismiss) {
            // The view exits on the side it was dragged toward, one full width from its start.
            targetLeft = view.getLeft() < this.originalLeft ? this.originalLeft - width : this.originalLeft + width;
            dismissed = true;
        } else {
            targetLeft = this.originalLeft;
        }
        // A true result means the settle animation still has frames to run, so a runnable is
        // posted for the next frame. Otherwise a dismissed view is already in place and is
        // reported at once.
        if (((SwipeDismissBehavior) this.behavior).a.settleCapturedViewAt(targetLeft, view.getTop())) {
            ViewCompat.postOnAnimation(view, new SwipeSettleRunnable(this.behavior, view, dismissed));
        } else if (dismissed) {
            SwipeDismissListener listener = this.behavior.a_4;
            if (listener != null) {
                ((DismissHandler) listener).onDismiss(view);
            }
        }
    }

    @Override
    public int clampViewPositionHorizontal(View view, int i, int i2) {
        int i3;
        int i4;
        int layoutDirection = ViewCompat.getLayoutDirection(view);
        int i5 = this.behavior.a_6;
        // a_6 value 0 allows only [left, left+width] in LTR and [left−width, left] in RTL. Value 1
        // mirrors this, and any other value allows both sides.
        if (i5 == 0) {
            if (layoutDirection == 1) {
                i3 = this.originalLeft - view.getWidth();
                i4 = this.originalLeft;
            } else {
                i3 = this.originalLeft;
                i4 = view.getWidth() + this.originalLeft;
            }
        } else if (i5 != 1) {
            i3 = this.originalLeft - view.getWidth();
            i4 = this.originalLeft + view.getWidth();
        } else if (layoutDirection == 1) {
            i3 = this.originalLeft;
            i4 = view.getWidth() + this.originalLeft;
        } else {
            i3 = this.originalLeft - view.getWidth();
            i4 = this.originalLeft;
        }
        // For example, originalLeft 0, width 400 and LTR mode 0 clamp a requested −50 to 0 and 450
        // to 400.
        return Math.min(Math.max(i3, i), i4);
    }

    @Override
    public int clampViewPositionVertical(View view, int i, int i2) {
        // Returning the current top pins the view vertically.
        return view.getTop();
    }

    @Override
    public int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }
}
