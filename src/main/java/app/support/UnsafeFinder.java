package app.support;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

/**
 * Looks up the Unsafe instance from its static fields, or returns null if none holds one.
 */
public final class UnsafeFinder implements PrivilegedExceptionAction<Unsafe> {
    public UnsafeFinder() {
    }

    @Override
    public Unsafe run() throws IllegalAccessException {
        // Takes the first declared field whose value is an Unsafe, so no field name is relied on.
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            Object obj = field.get((Object) null);
            if (Unsafe.class.isInstance(obj)) {
                return (Unsafe) Unsafe.class.cast(obj);
            }
        }
        return null;
    }
}
