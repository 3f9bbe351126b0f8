/*
 * Callable that runs one of two static DefaultHeartBeatController helpers on the stored
 * controller, chosen by kind, and returns that helper's result. This lets either operation be
 * handed to an executor.
 */
package app.support;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatTask implements Callable {
    public final int kind;
    public final DefaultHeartBeatController controller;

    public HeartBeatTask(DefaultHeartBeatController defaultHeartBeatController, int kind) {
        this.kind = kind;
        this.controller = defaultHeartBeatController;
    }

    @Override
    public final Object call() {
        Object result;
        // Kind 0 falls out of the switch and calls e; every other kind returns the result of c.
        switch (this.kind) {
            default: {
                result = DefaultHeartBeatController.c(this.controller);
                return result;
            }
            case 0: 
        }
        result = DefaultHeartBeatController.e(this.controller);
        return result;
    }
}
