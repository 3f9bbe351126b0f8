/*
 * Runnable that, only while the lifecycle's b_10 field is zero, sets a_6, passes a new
 * LifecycleTask2 to com.ironsource.environment.e.c.a.c and sets c_7; c() then runs in every case.
 */
package app.support;

import com.ironsource.lifecycle.d;

public final class LifecycleStartTask implements Runnable {
    public d lifecycle;

    public LifecycleStartTask(d lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final void run() {
        d lifecycle = this.lifecycle;
        if (lifecycle.b_10 == 0) {
            lifecycle.a_6 = true;
            com.ironsource.environment.e.c.a.c(new LifecycleTask2(lifecycle));
            lifecycle.c_7 = com.ironsource.lifecycle.e.d;
        }
        this.lifecycle.c();
    }
}
