/*
 * Holds a shared default ConverterSet whose single entry maps Object to Object, plus a
 * per-instance ArrayMap cache and an AtomicReference, both starting empty.
 */
package app.support;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class TypeAdapterRegistry {
    public static final ConverterSet DEFAULT = new ConverterSet(Object.class, Object.class, Object.class, Collections.singletonList(new ConverterEntry(Object.class, Object.class, Object.class, Collections.emptyList(), new ActionHolder(), null)), null);
    public final ArrayMap cache = new ArrayMap<>();
    public final AtomicReference pending = new AtomicReference<>();
}
