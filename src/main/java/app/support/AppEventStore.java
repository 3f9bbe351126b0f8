/*
 * Collects lists of app events keyed by AppKey. A new key gets a mutable copy of the given events,
 * and a known key has them appended to its list. Java serialization writes a ProxyEventsHolder
 * wrapping the map in place of this object. Each guarded method first asks CrashShield.isTracked
 * and skips its work if that is true. Any Throwable raised inside is passed to CrashShield.report
 * instead of propagating.
 */
package app.support;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppEventStore implements Serializable {
    private static final long serialVersionUID = 20160629001L;
    /**
     * Maps each AppKey to a mutable List of events, filled by addEvents or copied from the
     * constructor argument.
     */
    public final HashMap eventsByKey;

    // Serializes through a proxy object holding the event map
    private final Object writeReplace() throws ObjectStreamException {
        if (CrashShield.isTracked(this)) {
            // A null from writeReplace makes the stream record null in place of this object.
            return null;
        } else {
            try {
                return new ProxyEventsHolder(this.eventsByKey);
            } catch (Throwable e) {
                CrashShield.report(e, this);
                return null;
            }
        }
    }

    public AppEventStore() {
        this.eventsByKey = new HashMap();
    }

    public AppEventStore(HashMap appEventMap) {
        Intrinsics.checkNotNullParameter(appEventMap, "appEventMap");
        // Copies the entries into a new map, so later puts here do not change the caller's map;
        // the list values themselves are shared.
        this.eventsByKey = new HashMap();
        this.eventsByKey.putAll(appEventMap);
    }

    public final void addEvents(AppKey accessTokenAppId, List appEvents) {
        if (CrashShield.isTracked(this)) {
            return;
        }

        try {
            Intrinsics.checkNotNullParameter(appEvents, "appEvents");
            // A first call for key K with two events stores a new two-element list. A later call
            // with three more grows it to five.
            if (!eventsByKey.containsKey(accessTokenAppId)) {
                eventsByKey.put(accessTokenAppId, CollectionsKt.toMutableList(appEvents));
                return;
            }
            List currentReferences = (List) eventsByKey.get(accessTokenAppId);
            // A key that is present but mapped to null stays null, and the new events are not
            // stored.
            if (currentReferences != null) {
                currentReferences.addAll(appEvents);
            }
        } catch (Throwable exc) {
            CrashShield.report(exc, this);
        }
    }
}
