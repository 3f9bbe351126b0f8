/*
 * Immutable value pairing a non-null payload with a non-null Priority. Equality, hashing and the
 * printed form use only these two fields, and the event code is always absent.
 */
package app.support;

import java.util.Objects;

public final class PrioritizedEvent {
    public final Object payload;
    public final Priority priority;

    /**
     * The Integer argument is never stored, so any code passed is dropped. A null payload or
     * priority throws NullPointerException with the given message.
     */
    public PrioritizedEvent(Integer num, Object obj, Priority priority) {
        Objects.requireNonNull(obj, "Null payload");
        this.payload = obj;
        Objects.requireNonNull(priority, "Null priority");
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrioritizedEvent)) {
            return false;
        }
        PrioritizedEvent prioritizedEvent = (PrioritizedEvent) obj;
        Objects.requireNonNull(prioritizedEvent);
        return this.payload.equals(prioritizedEvent.payload) && this.priority.equals(prioritizedEvent.priority);
    }

    @Override
    public final int hashCode() {
        // the constant already folds in the absent (null) code
        int i = (0xd5009d89 ^ this.payload.hashCode()) * 1000003;
        return this.priority.hashCode() ^ i;
    }

    @Override
    public final String toString() {
        // The code is always null, so the output reads, for example, Event{code=null, payload=x,
        // priority=y}.
        String str = null;
        StringBuilder sb = new StringBuilder();
        sb.append("Event{code=");
        sb.append(str);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append("}");
        return sb.toString();
    }
}
