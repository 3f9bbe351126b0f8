package app.support;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates one backend per name on demand and caches it.
 */
public class BackendRegistry {
    public final Map<String, Backend> backends;
    public final BackendFactoryRegistry factories;
    public final ContextHolder3 config;

    public BackendRegistry(Context context, ContextHolder3 contextHolder3) {
        BackendFactoryRegistry backendFactoryRegistry = new BackendFactoryRegistry(context);
        this.backends = new HashMap();
        this.factories = backendFactoryRegistry;
        this.config = contextHolder3;
    }

    /**
     * Synchronized so two callers asking for the same new name cannot each create a backend.
     */
    public synchronized Backend getBackend(String str) {
        if (this.backends.containsKey(str)) {
            return this.backends.get(str);
        }
        CctBackendFactory factory = this.factories.getFactory(str);
        // A name with no factory returns null and is not cached, so every later call looks it up
        // again.
        if (factory == null) {
            return null;
        }
        ContextHolder3 contextHolder3 = this.config;
        Backend create = factory.create(new BackendRequest(contextHolder3.context, contextHolder3.primaryCache, contextHolder3.secondaryCache, str));
        // Whatever create returns is cached, even null, and every later call for this name returns
        // it.
        this.backends.put(str, create);
        return create;
    }
}
