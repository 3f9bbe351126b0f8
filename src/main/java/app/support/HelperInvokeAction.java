/*
 * Each instance holds one of two stop steps for a shared AdsManager. invoke always runs
 * invokeInternal and returns Unit. invokeInternal reads the controller's countDownTimer field at
 * the moment of the call, not at construction, so a timer set later is still cancelled.
 */
package app.support;

import android.os.CountDownTimer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Stops an AdsManager's countdown. Type 0 only cancels the timer; other types also mark the
 * controller inactive.
 */
public final class HelperInvokeAction extends Lambda implements Invokable {

    public final int type;
    public final AdsManager host;

    public HelperInvokeAction(AdsManager adController, int i) {
        // super(0) marks this as a zero-argument lambda, which matches the invoke override.
        super(0);
        this.type = i;
        this.host = adController;
    }

    @Override
    public Object invoke() {
        // Both types run invokeInternal and return Unit.
        switch (this.type) {
            case 0:
                invokeInternal();
                return Unit.INSTANCE;
            default:
                invokeInternal();
                return Unit.INSTANCE;
        }
    }


    @Override
    public final void invokeInternal() {
        switch (this.type) {
            case 0:
                AdsManager adController = this.host;
                CountDownTimer countDownTimer = adController.countDownTimer;
                // A null timer means there is nothing to stop, so the call simply returns.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    return;
                }
                return;
            default:
                AdsManager adController2 = this.host;
                // updateState(false) runs before the timer check, so the state changes even when
                // no timer exists.
                adController2.updateState(false);
                CountDownTimer countDownTimer2 = adController2.countDownTimer;
                if (countDownTimer2 != null) {
                    countDownTimer2.cancel();
                    return;
                }
                return;
        }
    }
}
