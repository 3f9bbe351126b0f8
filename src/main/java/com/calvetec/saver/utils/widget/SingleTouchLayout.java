/*
 * Frame layout that takes touch events away from its children when a gesture has two or more
 * pointers, or when a new press arrives while the previous press's 500 ms window is still open.
 * The tapPending field is the shared state: each accepted ACTION_DOWN sets it, and a callback
 * posted on the main looper clears it.
 */
package com.calvetec.saver.utils.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class SingleTouchLayout extends FrameLayout {
    public static final int TOUCH_STATE_IDLE = 0;
    public boolean tapPending;

    // Intercepts multi-touch gestures and a second tap arriving within 500 ms of the first
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Integer pointerCount = ev != null ? ev.getPointerCount() : null;
        if (pointerCount == null || pointerCount < 2) {
            if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
                if (tapPending) {
                    // Returning true sends the rest of this rapid second gesture to this layout's
                    // own onTouchEvent instead of to the children.
                    return true;
                }
                tapPending = true;
                // Each accepted press posts its own reset, so the window always counts from the
                // most recent accepted press.
                new Handler(Looper.getMainLooper()).postDelayed(() -> tapPending = false, 500L);
            }
            return super.onInterceptTouchEvent(ev);
        }
        return true;
    }

    public SingleTouchLayout(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
    }

    public SingleTouchLayout(Context context, AttributeSet attr) {
        this(context, attr,0);
    }
}
