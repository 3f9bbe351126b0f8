/*
 * Holds an executor and four collaborators, each set once by the constructor into a public final
 * field, and has no methods of its own. LOGGER is a static logger named after the TransportRuntime
 * class.
 */
package app.support;

import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventDispatcher implements CompressorMarker {
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    public final Executor executor;
    public final BackendRegistry store;
    public final Observer3 serializer;
    public final JobRunner clock;
    public final EventBus scheduler;


    public EventDispatcher(Executor executor, BackendRegistry backendRegistry, Observer3 workScheduler, JobRunner guard, EventBus workInitializer) {
        this.executor = executor;
        this.store = backendRegistry;
        this.serializer = workScheduler;
        this.clock = guard;
        this.scheduler = workInitializer;
    }
}
