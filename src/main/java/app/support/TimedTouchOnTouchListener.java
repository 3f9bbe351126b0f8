/*
 * Checks each finger lift on a view against a corner rectangle: its size comes from two dp values
 * on the controller, and its corner is named by controller.h_6. A hit restarts the controller's
 * CountDownTimer in a_8 with a new CloseTouchTimer. Events are never consumed.
 */
package app.support;

import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import com.ironsource.sdk.utils.Logger;
import com.ironsource.sdk.utils.SDKUtils;

public final class TimedTouchOnTouchListener implements View.OnTouchListener {
    public final com.ironsource.sdk.controller.x controller;

    public TimedTouchOnTouchListener(com.ironsource.sdk.controller.x xVar, byte b2) {
        this.controller = xVar;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so only the end of a touch is measured.
        if (motionEvent.getAction() == 1) {
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            String logTag = this.controller.a_24;
            int touchX = (int) x;
            int touchY = (int) y;
            Logger.i(logTag, "X:" + touchX + " Y:" + touchY);
            int deviceWidth = com.ironsource.environment.h.m();
            int deviceHeight = com.ironsource.environment.h.n();
            Logger.i(this.controller.a_24, "Width:" + deviceWidth + " Height:" + deviceHeight);
            // a_25 limits the horizontal distance and b_4 the vertical one, both converted from dp
            // to pixels.
            int dpToPx = SDKUtils.dpToPx(this.controller.a_25);
            int dpToPx2 = SDKUtils.dpToPx(this.controller.b_4);
            // Measure the touch distance from the corner named by the close button position
            if ("top-right".equalsIgnoreCase(this.controller.h_6)) {
                touchX = deviceWidth - touchX;
            } else if (!"top-left".equalsIgnoreCase(this.controller.h_6)) {
                if ("bottom-right".equalsIgnoreCase(this.controller.h_6)) {
                    touchX = deviceWidth - touchX;
                    touchY = deviceHeight - touchY;
                } else if (!"bottom-left".equalsIgnoreCase(this.controller.h_6)) {
                    // An unrecognised position sets both distances to 0, so the hit test passes
                    // whenever both pixel limits are non-negative.
                    touchX = 0;
                    touchY = 0;
                } else {
                    touchY = deviceHeight - touchY;
                }
            }
            // Example: top-right on a 1080 px wide screen with a touch at x 1040 gives a distance
            // of 40. That is a hit if the width limit is at least 40 and y is within the height
            // limit.
            if (touchX <= dpToPx && touchY <= dpToPx2) {
                com.ironsource.sdk.controller.x xVar = this.controller;
                xVar.b_3 = false;
                // The running timer is cancelled first, so a repeated hit restarts the countdown
                // instead of adding a second timer.
                CountDownTimer countDownTimer = xVar.a_8;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                this.controller.a_8 = new CloseTouchTimer(this).start();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
