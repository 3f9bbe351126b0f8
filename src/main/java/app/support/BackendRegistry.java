/*
 * Keeps a name-keyed map of transport backends next to the configuration holder it was built with.
 */
package app.support;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the transport backends by name.
 */
public class BackendRegistry {
    public final Map<String, TransportBackend> backends;
    public final ContextHolder3 config;

    public BackendRegistry(Context context, ContextHolder3 contextHolder3) {
        // The map starts empty on every construction, and the Context argument is not stored.
        this.backends = new HashMap();
        this.config = contextHolder3;
    }
}
