/*
 * Holds the collaborators for pack extraction together with a stop flag. Error handling submits
 * two session tasks for the failed session id to the executor.
 */
package app.support;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractorLooper {
    public static final ServiceLogger LOG = new ServiceLogger("ExtractorLooper");

    public final TaskExecutor executor;

    public final ProviderHolder fileSource;

    public final PackExtractor extractor;

    public final ConfigDelegate storage;

    public final ConfigService listener;

    public final ProgressReporter reporter;

    public final ProgressStore progress;

    public final PackPromoter flags;

    public final ExtractorSettings settings;

    /**
     * Starts false; as an AtomicBoolean it can be set and read from different threads without
     * locking.
     */
    public final AtomicBoolean stopped;

    public ExtractorLooper(
            TaskExecutor executor,
            ProviderHolder fileSource,
            PackExtractor extractor,
            ConfigDelegate storage,
            ConfigService listener,
            ProgressReporter reporter,
            ProgressStore progress,
            PackPromoter flags,
            ExtractorSettings settings
    ) {
        this.executor = executor;
        this.fileSource = fileSource;
        this.extractor = extractor;
        this.storage = storage;
        this.listener = listener;
        this.reporter = reporter;
        this.progress = progress;
        this.flags = flags;
        this.settings = settings;
        this.stopped = new AtomicBoolean(false);
    }

    public final void handleError(int id, Exception e) {
        try {
            // Tasks are submitted with mode 1 first, then mode 0; if the first submission throws,
            // the second is never submitted.
            this.executor.execute(new SessionTask(executor, id, 1));
            this.executor.execute(new SessionTask(executor, id, 0));
        } catch (CodedRuntimeException ex) {
            // Logs the message of the original exception e, not of the submission failure ex.
            LOG.e("Error during error handling: %s", e.getMessage());
        }
    }

}
