/*
 * Runnable that advances the b_4 counter of an a_2 object.
 */
package app.support;

import com.ironsource.environment.a_2;

public final class IncrementTask implements Runnable {
    public a_2 deviceStatus;

    public IncrementTask(a_2 deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    @Override
    public final void run() {
        a_2 deviceStatus = this.deviceStatus;
        // From Integer.MAX_VALUE - 1 the next run stores 0 instead of reaching MAX_VALUE.
        deviceStatus.b_4 = (deviceStatus.b_4 + 1) % Integer.MAX_VALUE;
    }
}
