package app.support;

import java.io.Serializable;
import kotlin.random.Random;

/*
 * Serialized form that resolves to the shared instance on deserialization.
 */
public final class SerialSingleton implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final SerialSingleton INSTANCE = new SerialSingleton();

    /**
     * Deserialization yields Random.Default, not a new SerialSingleton.
     */
    private final Object readResolve() {
        return Random.Default;
    }
}
