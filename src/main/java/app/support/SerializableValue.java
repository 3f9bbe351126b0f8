package app.support;

import java.io.Serializable;

/**
 * Serializable single-value holder; toString prints "null" when value is null.
 */
public final class SerializableValue implements Serializable {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
