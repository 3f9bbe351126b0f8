/*
 * Holds a name, a label and a list of items, and exposes the name, a copy of the items and a
 * shared static listener set. Every getter uses the CrashShield guard pattern: it returns null at
 * once when CrashShield tracks the instance or class, and it reports any Throwable to CrashShield
 * and returns null instead of throwing.
 */
package app.support;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContentBundle {

    public static final Set listeners = new CopyOnWriteArraySet<>();
    public static final CoroutineKeys lock = new CoroutineKeys();
    public final List<Object> items;
    public final String label;
    public final String name;

    public ContentBundle(String name, List items, String label, DefaultConstructorMarker marker) {
        this.name = name;
        this.label = label;
        this.items = items;
    }

    public static final Set getListeners() {
        Set set = null;
        if (CrashShield.isTracked(ContentBundle.class)) {
            return null;
        }
        try {
            return listeners;
        } catch (Throwable th) {
            CrashShield.report(th, ContentBundle.class);
            return set;
        }
    }

    /**
     * Returns a new ArrayList copy, so callers can change the result without touching items.
     * Callers must handle null, which comes back when this instance is tracked or the copy throws.
     */
    public final List getItems() {
        List list = null;
        if (CrashShield.isTracked(this)) {
            return null;
        }
        try {
            return new ArrayList(this.items);
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return list;
        }
    }

    public final String getName() {
        String str = null;
        if (CrashShield.isTracked(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return str;
        }
    }
}
