/*
 * Event record holding a transport name, an optional code, a payload, two timestamps and a
 * metadata map whose values are read as strings. newBuilder starts a builder with an empty
 * metadata map, while toBuilder seeds one from an existing event. equals and hashCode cover all
 * six fields, so equal events hash alike.
 */
package app.support;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {

    public final String transportName;

    public final Integer code;

    public final EncodedPayload encodedPayload;

    public final long eventMillis;

    public final long uptimeMillis;

    public final Map autoMetadata;

    /**
     * The marker argument is not stored, and autoMetadata is kept as given, without a copy.
     */
    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis,
            long uptimeMillis, Map autoMetadata, BuilderMarker marker) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    public static EventBuilder newBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.autoMetadata = new HashMap();
        return builder;
    }

    /**
     * Missing keys yield 0; a stored value that is not a decimal int makes Integer.valueOf throw
     * NumberFormatException, and a non-String value fails the cast.
     */
    public final int getAutoMetadataInt(String key) {
        String value = (String) autoMetadata.get(key);
        if (value == null) {
            return 0;
        }
        return Integer.valueOf(value).intValue();
    }

    public EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.setTransportName(transportName);
        builder.code = code;
        builder.setEncodedPayload(encodedPayload);
        builder.setEventMillis(eventMillis);
        builder.setUptimeMillis(uptimeMillis);
        // A new HashMap means metadata added through the builder never alters this event's map.
        builder.autoMetadata = new HashMap(autoMetadata);
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventInternal) {
            EventInternal eventInternal = (EventInternal) o;
            // Only code is compared null-safely; a null transport name, payload or metadata map
            // here throws NullPointerException.
            return transportName.equals(eventInternal.transportName)
                    && (code == null
                    ? eventInternal.code == null
                    : code.equals(eventInternal.code))
                    && encodedPayload.equals(eventInternal.encodedPayload)
                    && eventMillis == eventInternal.eventMillis
                    && uptimeMillis == eventInternal.uptimeMillis
                    && autoMetadata.equals(eventInternal.autoMetadata);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= transportName.hashCode()
                ;
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        h *= 1000003;
        h ^= encodedPayload.hashCode();
        h *= 1000003;
        // The long is folded to an int by XOR of its high and low halves, and the compound
        // assignment keeps the low 32 bits; for example 2^32 + 5 contributes 1 ^ (2^32 + 5), whose
        // low bits are 4.
        h ^= (eventMillis >>> 32) ^ eventMillis;
        h *= 1000003;
        h ^= (uptimeMillis >>> 32) ^ uptimeMillis;
        h *= 1000003;
        h ^= autoMetadata.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "EventInternal{"
                + "transportName="
                + transportName
                + ", "
                + "code="
                + code
                + ", "
                + "encodedPayload="
                + encodedPayload
                + ", "
                + "eventMillis="
                + eventMillis
                + ", "
                + "uptimeMillis="
                + uptimeMillis
                + ", "
                + "autoMetadata="
                + autoMetadata
                + "}";
    }
}
