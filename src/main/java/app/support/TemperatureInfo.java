/*
 * Both fields start at 0; toString shows only value, so percent never appears in logs or string
 * joins.
 */
package app.support;

import java.io.Serializable;

/**
 * Mutable holder shared with listeners and coroutine bodies: a float reading (temperature or
 * progress) and a percent.
 */
public final class TemperatureInfo implements Serializable {
    public float value;
    public float percent;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
