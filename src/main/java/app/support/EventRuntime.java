/*
 * Process-wide event runtime created lazily: initialize builds a RuntimeComponent once under
 * double-checked locking, and getInstance fetches the EventRuntime from that component's provider,
 * throwing until initialize has run. Each runtime holds two clocks, an event store and a config,
 * and on construction queues an InitializeTask on the uploader's executor. newFactory turns a
 * destination into an EncodingAwareFactory that carries the supported encodings, an EventRecord
 * for the fixed backend, and this runtime.
 */
package app.support;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public class EventRuntime implements TransportFactoryProvider {

    /**
     * Volatile so that the unlocked reads in initialize and getInstance see a fully built
     * component published by another thread.
     */
    public static volatile RuntimeComponent instance;
    public final CompressorMarker eventStore;
    public final TransportConfig config;
    public final MarkerInterface2 wallClock;
    public final MarkerInterface2 uptimeClock;

    public EventRuntime(
            MarkerInterface2 wallClock,
            MarkerInterface2 uptimeClock,
            CompressorMarker eventStore,
            TransportConfig config,
            ServiceDependencies uploader) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.eventStore = eventStore;
        this.config = config;
        // The constructor only queues this task, so initialization may still be running when the
        // constructor returns.
        uploader.executor.execute(new InitializeTask(uploader, 11));
    }

    public static EventRuntime getInstance() {
        RuntimeComponent instance = EventRuntime.instance;
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return (EventRuntime) instance.provider.get();
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (EventRuntime.class) {
                if (instance == null) {
                    Objects.requireNonNull(context);
                    instance =
                            new RuntimeComponent(context, null);
                }
            }
        }
    }

    public EventFactory newFactory(Marker3 destination) {
        Set encodings;

        // Only a backend destination passes this test. Others take the else branch, and a null
        // one then fails requireNonNull below.
        if (destination instanceof BackendDestination) {
            Objects.requireNonNull((BackendDestination) destination);
            encodings =
                    Collections.unmodifiableSet(BackendDestination.ENCODINGS);
        } else {
            encodings = Collections.singleton(new Encoding("proto"));
        }

        RecordBuilder builder = EventRecord.builder();
        Objects.requireNonNull(destination);
        builder.backend("cct");
        BackendDestination ctx =
                destination instanceof BackendDestination ? (BackendDestination) destination : null;
        String backendName = ctx == null ? null : ctx.backendName;
        byte[] payload;
        // No payload for a destination that is not a backend, or for a backend with neither a name
        // nor extras.
        if (ctx == null || (backendName == null && ctx.extras == null)) {
            payload = null;
        } else {
            // Joins the fixed prefix, the extras, a single backslash and the name: extras "a" with
            // name "b" yields 1$a\b, and a null name adds nothing after the backslash.
            String extras =
                    String.format(
                            "%s%s%s%s",
                            "1$",
                            ctx.extras,
                            "\\",
                            backendName == null ? "" : backendName);
            payload = extras.getBytes(Charset.forName("UTF-8"));
        }
        RecordBuilderImpl builderImpl = (RecordBuilderImpl) builder;
        builderImpl.payload = payload;
        EventRecord record = builderImpl.build();
        return new EncodingAwareFactory(encodings, record, this);
    }
}
