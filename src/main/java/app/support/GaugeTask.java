/*
 * Runnable that stores a gauge manager, session id and process state and, when run, passes them to
 * one of two static GaugeManager methods chosen by kind.
 */
package app.support;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeTask implements Runnable {
    public final int kind;
    public final String sessionId;
    public final ApplicationProcessState processState;
    public final GaugeManager manager;

    public GaugeTask(
            final GaugeManager gaugeManager,
            final String sessionId,
            final ApplicationProcessState applicationProcessState,
            final int kind) {
        this.kind = kind;
        this.manager = gaugeManager;
        this.sessionId = sessionId;
        this.processState = applicationProcessState;
    }

    @Override
    public final void run() {
        // kind 0 calls GaugeManager.c; every other value, including negative ones, calls
        // GaugeManager.a.
        switch (this.kind) {
            case 0:
                GaugeManager.c(this.manager, this.sessionId, this.processState);
                return;

            default:
                GaugeManager.a(this.manager, this.sessionId, this.processState);
                return;
        }
    }
}
