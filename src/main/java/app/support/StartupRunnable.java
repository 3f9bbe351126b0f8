/*
 * Runnable that defers a call into StartupProcessorExecutor with a stored calendar and flag.
 * Action id 0 calls static method b and any other id calls a, each given the executor, calendar
 * and flag captured at construction.
 */
package app.support;

import java.util.Calendar;

import org.acra.startup.StartupProcessorExecutor;

public final class StartupRunnable implements Runnable {
    public final Calendar calendar;
    public final boolean enabled;
    public final int actionId;
    public final StartupProcessorExecutor executor;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                StartupProcessorExecutor.b(this.executor, this.calendar, this.enabled);
                return;
            default:
                StartupProcessorExecutor.a(this.executor, this.calendar, this.enabled);
                return;
        }
    }

    public StartupRunnable(StartupProcessorExecutor startupProcessorExecutor, Calendar calendar, boolean z, int i) {
        this.actionId = i;
        this.executor = startupProcessorExecutor;
        this.calendar = calendar;
        this.enabled = z;
    }
}
