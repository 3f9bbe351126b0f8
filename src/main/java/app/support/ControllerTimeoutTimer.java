/*
 * CountDownTimer that logs every tick through the controller's log tag and, when it finishes,
 * calls controller.e with a download-timeout message.
 */
package app.support;

import android.os.CountDownTimer;

import com.ironsource.sdk.utils.Logger;

public final class ControllerTimeoutTimer
extends CountDownTimer {
    public com.ironsource.sdk.controller.g controller;

    public ControllerTimeoutTimer(com.ironsource.sdk.controller.g g1) {
        // The timer runs 200000 ms in 1000 ms steps, so it finishes after 200 seconds with about
        // 200 ticks between.
        super(200000L, 1000L);
        this.controller = g1;
    }

    @Override
    public final void onFinish() {
        Logger.i(this.controller.a_4, "Global Controller Timer Finish");
        this.controller.e("controller html - download timeout");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        Logger.i(this.controller.a_4, "Global Controller Timer Tick " + millisUntilFinished);
    }
}
