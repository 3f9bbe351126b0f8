/*
 * Serialized form of an event map: readResolve replaces each deserialized holder with a new
 * AppEventStore built from proxyEvents, so readers get that type back.
 */
package app.support;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ProxyEventsHolder implements Serializable {
    public final HashMap proxyEvents;
    private static final long serialVersionUID = 20160629001L;

    public ProxyEventsHolder(HashMap proxyEvents) {
        Intrinsics.checkNotNullParameter(proxyEvents, "proxyEvents");
        this.proxyEvents = proxyEvents;
    }

    private final Object readResolve() throws ObjectStreamException {
        return new AppEventStore(this.proxyEvents);
    }
}
