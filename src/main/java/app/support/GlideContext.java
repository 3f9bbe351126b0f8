/*
 * A context wrapper that bundles the shared objects a loading pipeline needs, and hands out the
 * component registry through a supplier wrapper.
 */
package app.support;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;

public class GlideContext extends ContextWrapper {
    public static final CopyableValue DEFAULT_VALUE = new CopyableValue();
    public final int level;
    public final ArrayPool arrayPool;
    public final AppLog2 appLog;
    public final AdHolder adHolder;
    public final List entryList;
    public final Map entryMap;
    public final SignalCache signalCache;
    public final LoadEngine engine;
    public final ValueSupplier indexEntries;
    public RequestSettings secondCacheProvider;

    public GlideContext(Context context, ArrayPool arrayPool, ValueSupplier valueSupplier, AppLog2 appLog2, AdHolder adHolder, Map map, List list, LoadEngine loadEngine, SignalCache signalCache, int i) {
        // Wraps the application context rather than the one passed in, so this object doesn't keep
        // a shorter-lived context reachable.
        super(context.getApplicationContext());
        this.arrayPool = arrayPool;
        this.appLog = appLog2;
        this.adHolder = adHolder;
        this.entryList = list;
        this.entryMap = map;
        this.engine = loadEngine;
        this.signalCache = signalCache;
        this.level = i;
        this.indexEntries = new LazyValue(valueSupplier);
    }

    public ComponentRegistry getRegistry() {
        // Whatever the wrapper yields is cast to ComponentRegistry, so the supplier must produce
        // one.
        return (ComponentRegistry) this.indexEntries.get();
    }
}
