/*
 * Externalizable carrier for a Map. It writes a zero flag byte, the entry count and then
 * alternating keys and values. readExternal checks the flag and the count, rebuilds the entries
 * into a presized BuildableMap and marks it read-only. readResolve then makes deserialization
 * return that map instead of this wrapper.
 */
package app.support;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SerializableMap implements Externalizable {
    private static final long serialVersionUID = 0;
    public Map map;

    /**
     * Externalizable requires a public no-argument constructor; the empty map is replaced once
     * readExternal runs.
     */
    public SerializableMap() {
        this(Collections.emptyMap());
    }

    public SerializableMap(Map mapToSerialize) {
        this.map = mapToSerialize;
    }

    private final Object readResolve() {
        return this.map;
    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        Intrinsics.checkNotNullParameter(objectInput, "input");
        byte flags = objectInput.readByte();
        // Any flag byte other than the 0 that writeExternal emits is rejected.
        if (flags != 0) {
            throw new InvalidObjectException(StringBuilders.concatWithInt("Unsupported flags value: ", flags));
        }
        int size = objectInput.readInt();
        // A negative count means a corrupt stream and is refused before any allocation.
        if (size < 0) {
            throw new InvalidObjectException("Illegal size value: " + size + ".");
        }
        BuildableMap map = new BuildableMap(size);
        for (int i = 0; i < size; i++) {
            map.put(objectInput.readObject(), objectInput.readObject());
        }
        map.checkMutable();
        map.readOnly = true;
        this.map = map;
    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        Intrinsics.checkNotNullParameter(objectOutput, "output");
        objectOutput.writeByte(0);
        objectOutput.writeInt(this.map.size());
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            objectOutput.writeObject(entry.getKey());
            objectOutput.writeObject(entry.getValue());
        }
    }
}
